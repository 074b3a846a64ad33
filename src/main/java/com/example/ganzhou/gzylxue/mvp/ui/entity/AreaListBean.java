/*
 * Plain mutable holder for one area record's codes, id and name, with getters and setters that
 * store values unchecked and a toString for debugging.
 */
package com.example.ganzhou.gzylxue.mvp.ui.entity;

public class AreaListBean {

    private int i_areaCode;
    private int i_cityCode;
    private int i_id;
    private String s_areaName;

    public int getI_areaCode() {
        return i_areaCode;
    }

    public void setI_areaCode(int i_areaCode) {
        this.i_areaCode = i_areaCode;
    }

    public int getI_cityCode() {
        return i_cityCode;
    }

    public void setI_cityCode(int i_cityCode) {
        this.i_cityCode = i_cityCode;
    }

    public int getI_id() {
        return i_id;
    }

    public void setI_id(int i_id) {
        this.i_id = i_id;
    }

    public String getS_areaName() {
        return s_areaName;
    }

    public void setS_areaName(String s_areaName) {
        this.s_areaName = s_areaName;
    }

    /**
     * An unset instance prints AreaListBean{i_areaCode=0, i_cityCode=0, i_id=0,
     * s_areaName='null'}, so a null name and the text null look the same.
     */
    @Override
    public String toString() {
        return "AreaListBean{" +
                "i_areaCode=" + i_areaCode +
                ", i_cityCode=" + i_cityCode +
                ", i_id=" + i_id +
                ", s_areaName='" + s_areaName + '\'' +
                '}';
    }
}
