/*
 * Describes one unit as seventeen private fields, seven ints and ten Strings, each with a plain
 * getter and setter, plus a toString that prints them all. Numeric province, city and area codes
 * sit beside their name Strings, but no method links a code to its name, so a caller that changes
 * one must keep the other in step.
 */
package com.example.ganzhou.gzylxue.mvp.ui.entity;

public class UnitListBean {

    /**
     * The region codes are ints, so a code written with leading zeros loses them when stored, and
     * 0 reads the same whether the code was unset or really 0.
     */
    private int i_areaCode;
    private int i_cityCode;
    private int i_createId;
    private int i_id;
    private int i_provinceCode;
    /**
     * A count stored as an int; nothing here keeps it non-negative, and it changes only through
     * its setter.
     */
    private int i_register_count;
    private int i_state;
    /**
     * Starts with a capital C, unlike the other fields, and its accessors follow it as
     * getS_Contacts and setS_Contacts, so any mapping by field or accessor name must use that
     * exact casing.
     */
    private String s_Contacts;
    private String s_areaName;
    private String s_cityName;
    private String s_createName;
    /**
     * Kept as text with no parsing, so units sorted by this String are ordered character by
     * character rather than by time.
     */
    private String s_createTime;
    /**
     * Unlike the region codes, the department code is a String, so it keeps its exact text and
     * must be compared with equals rather than ==.
     */
    private String s_departmentCode;
    private String s_departmentName;
    private String s_description;
    /**
     * Stored as free text; no format or length check happens in this class.
     */
    private String s_mobile;
    private String s_provinceName;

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

    public int getI_createId() {
        return i_createId;
    }

    public void setI_createId(int i_createId) {
        this.i_createId = i_createId;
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

    public int getI_register_count() {
        return i_register_count;
    }

    public void setI_register_count(int i_register_count) {
        this.i_register_count = i_register_count;
    }

    public int getI_state() {
        return i_state;
    }

    public void setI_state(int i_state) {
        this.i_state = i_state;
    }

    public String getS_Contacts() {
        return s_Contacts;
    }

    public void setS_Contacts(String s_Contacts) {
        this.s_Contacts = s_Contacts;
    }

    public String getS_areaName() {
        return s_areaName;
    }

    public void setS_areaName(String s_areaName) {
        this.s_areaName = s_areaName;
    }

    public String getS_cityName() {
        return s_cityName;
    }

    public void setS_cityName(String s_cityName) {
        this.s_cityName = s_cityName;
    }

    public String getS_createName() {
        return s_createName;
    }

    public void setS_createName(String s_createName) {
        this.s_createName = s_createName;
    }

    public String getS_createTime() {
        return s_createTime;
    }

    public void setS_createTime(String s_createTime) {
        this.s_createTime = s_createTime;
    }

    public String getS_departmentCode() {
        return s_departmentCode;
    }

    public void setS_departmentCode(String s_departmentCode) {
        this.s_departmentCode = s_departmentCode;
    }

    public String getS_departmentName() {
        return s_departmentName;
    }

    public void setS_departmentName(String s_departmentName) {
        this.s_departmentName = s_departmentName;
    }

    public String getS_description() {
        return s_description;
    }

    public void setS_description(String s_description) {
        this.s_description = s_description;
    }

    public String getS_mobile() {
        return s_mobile;
    }

    public void setS_mobile(String s_mobile) {
        this.s_mobile = s_mobile;
    }

    public String getS_provinceName() {
        return s_provinceName;
    }

    public void setS_provinceName(String s_provinceName) {
        this.s_provinceName = s_provinceName;
    }

    @Override
    public String toString() {
        // Prints all seventeen fields in declaration order, Strings quoted, so a unit with only
        // i_id 7 set starts UnitListBean{i_areaCode=0, i_cityCode=0, i_createId=0, i_id=7, ... and
        // shows each unset String as 'null'.
        return "UnitListBean{" +
                "i_areaCode=" + i_areaCode +
                ", i_cityCode=" + i_cityCode +
                ", i_createId=" + i_createId +
                ", i_id=" + i_id +
                ", i_provinceCode=" + i_provinceCode +
                ", i_register_count=" + i_register_count +
                ", i_state=" + i_state +
                ", s_Contacts='" + s_Contacts + '\'' +
                ", s_areaName='" + s_areaName + '\'' +
                ", s_cityName='" + s_cityName + '\'' +
                ", s_createName='" + s_createName + '\'' +
                ", s_createTime='" + s_createTime + '\'' +
                ", s_departmentCode='" + s_departmentCode + '\'' +
                ", s_departmentName='" + s_departmentName + '\'' +
                ", s_description='" + s_description + '\'' +
                ", s_mobile='" + s_mobile + '\'' +
                ", s_provinceName='" + s_provinceName + '\'' +
                '}';
    }
}
