/*
 * Mutable data holder for one recommended course, carrying the same sixteen fields as
 * ClassDetailsBean: ten ints for price, counts, ids and flags, and six strings for names,
 * descriptions and an image. Setters store values without checks, getters return them unchanged,
 * and toString lists them all in declaration order. Because the two classes share no supertype,
 * code filling one from the other must copy each field, and a field added to one is not added to
 * the other.
 */
package com.example.ganzhou.gzylxue.mvp.ui.entity;

/**
 * Not Serializable, unlike the book and exam-center beans, so it cannot be passed through Java
 * object serialization without change.
 */
public class ClassRecommendBean {

    /**
     * Declared int: toString shows e.g. 120 with no decimals, and assigning a double needs a cast
     * that truncates 19.99 to 19.
     */
    private int d_price;
    private int i_SalesNum;
    private int i_classesNum;
    /**
     * Counts are ints with no lower bound enforced, so negative values are stored as given.
     */
    private int i_collectionCount;
    private int i_expertId;
    private int i_id;
    private int i_incenter;
    /**
     * i_isBuy and i_isCollection are plain ints; no check keeps them to two values.
     */
    private int i_isBuy;
    private int i_isCollection;
    private int i_timelength;
    private String s_courseName;
    private String s_description;
    private String s_edescription;
    private String s_expertName;
    private String s_phoneImg;
    /**
     * Every string field is null until its setter runs, and getters pass null through.
     */
    private String s_secondTypeName;

    public int getD_price() {
        return d_price;
    }

    public void setD_price(int d_price) {
        this.d_price = d_price;
    }

    /**
     * Getters and setters follow the field names exactly, including the capital S in
     * getI_SalesNum.
     */
    public int getI_SalesNum() {
        return i_SalesNum;
    }

    public void setI_SalesNum(int i_SalesNum) {
        this.i_SalesNum = i_SalesNum;
    }

    public int getI_classesNum() {
        return i_classesNum;
    }

    public void setI_classesNum(int i_classesNum) {
        this.i_classesNum = i_classesNum;
    }

    public int getI_collectionCount() {
        return i_collectionCount;
    }

    public void setI_collectionCount(int i_collectionCount) {
        this.i_collectionCount = i_collectionCount;
    }

    public int getI_expertId() {
        return i_expertId;
    }

    public void setI_expertId(int i_expertId) {
        this.i_expertId = i_expertId;
    }

    public int getI_id() {
        return i_id;
    }

    public void setI_id(int i_id) {
        this.i_id = i_id;
    }

    public int getI_incenter() {
        return i_incenter;
    }

    public void setI_incenter(int i_incenter) {
        this.i_incenter = i_incenter;
    }

    public int getI_isBuy() {
        return i_isBuy;
    }

    public void setI_isBuy(int i_isBuy) {
        this.i_isBuy = i_isBuy;
    }

    public int getI_isCollection() {
        return i_isCollection;
    }

    public void setI_isCollection(int i_isCollection) {
        this.i_isCollection = i_isCollection;
    }

    public int getI_timelength() {
        return i_timelength;
    }

    public void setI_timelength(int i_timelength) {
        this.i_timelength = i_timelength;
    }

    public String getS_courseName() {
        return s_courseName;
    }

    public void setS_courseName(String s_courseName) {
        this.s_courseName = s_courseName;
    }

    public String getS_description() {
        return s_description;
    }

    public void setS_description(String s_description) {
        this.s_description = s_description;
    }

    public String getS_edescription() {
        return s_edescription;
    }

    public void setS_edescription(String s_edescription) {
        this.s_edescription = s_edescription;
    }

    public String getS_expertName() {
        return s_expertName;
    }

    public void setS_expertName(String s_expertName) {
        this.s_expertName = s_expertName;
    }

    public String getS_phoneImg() {
        return s_phoneImg;
    }

    public void setS_phoneImg(String s_phoneImg) {
        this.s_phoneImg = s_phoneImg;
    }

    public String getS_secondTypeName() {
        return s_secondTypeName;
    }

    public void setS_secondTypeName(String s_secondTypeName) {
        this.s_secondTypeName = s_secondTypeName;
    }

    /**
     * Output runs in field order with strings single-quoted, e.g. i_timelength=0,
     * s_courseName='null' for an unset instance.
     */
    @Override
    public String toString() {
        return "ClassRecommendBean{" +
                "d_price=" + d_price +
                ", i_SalesNum=" + i_SalesNum +
                ", i_classesNum=" + i_classesNum +
                ", i_collectionCount=" + i_collectionCount +
                ", i_expertId=" + i_expertId +
                ", i_id=" + i_id +
                ", i_incenter=" + i_incenter +
                ", i_isBuy=" + i_isBuy +
                ", i_isCollection=" + i_isCollection +
                ", i_timelength=" + i_timelength +
                ", s_courseName='" + s_courseName + '\'' +
                ", s_description='" + s_description + '\'' +
                ", s_edescription='" + s_edescription + '\'' +
                ", s_expertName='" + s_expertName + '\'' +
                ", s_phoneImg='" + s_phoneImg + '\'' +
                ", s_secondTypeName='" + s_secondTypeName + '\'' +
                '}';
    }
}
