/*
 * Holds one province entry as an id, a province code and a name, with plain accessors and a
 * toString that prints all three.
 */
package com.example.ganzhou.gzylxue.mvp.ui.entity;

public class ProvinceListBean {


    /**
     * The row id and the province code are separate ints; nothing here ties them together, and
     * both read 0 until set.
     */
    private int i_id;
    private int i_provinceCode;
    private String s_provinceName;

    public int getI_id() {
        return i_id;
    }

    public void setI_id(int i_id) {
        this.i_id = i_id;
    }

    public int getI_provinceCode() {
        return i_provinceCode;
    }

    public void setI_provinceCode(int i_provinceCode) {
        this.i_provinceCode = i_provinceCode;
    }

    public String getS_provinceName() {
        return s_provinceName;
    }

    public void setS_provinceName(String s_provinceName) {
        this.s_provinceName = s_provinceName;
    }

    @Override
    public String toString() {
        return "ProvinceListBean{" +
                "i_id=" + i_id +
                ", i_provinceCode=" + i_provinceCode +
                ", s_provinceName='" + s_provinceName + '\'' +
                '}';
    }
}
