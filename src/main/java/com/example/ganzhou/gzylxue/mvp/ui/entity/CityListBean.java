/*
 * Plain mutable holder for one city record's codes, id and name; it defines no toString, so
 * printing it shows only the class name and hash code.
 */
package com.example.ganzhou.gzylxue.mvp.ui.entity;

/**
 * Unlike the book beans, it is not Serializable, so it cannot go through Java object serialization
 * as it stands.
 */
public class CityListBean {

    private int i_cityCode;
    private int i_id;
    private int i_provinceCode;
    private String s_cityName;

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

    public int getI_provinceCode() {
        return i_provinceCode;
    }

    public void setI_provinceCode(int i_provinceCode) {
        this.i_provinceCode = i_provinceCode;
    }

    public String getS_cityName() {
        return s_cityName;
    }

    public void setS_cityName(String s_cityName) {
        this.s_cityName = s_cityName;
    }
}
