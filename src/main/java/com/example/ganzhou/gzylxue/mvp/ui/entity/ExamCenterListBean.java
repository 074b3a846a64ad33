/*
 * Mutable data holder for one exam entry: full and qualifying marks as floats, a minute value kept
 * as a string, counts, ids, a qualified flag, and three more strings. It stores what it is given
 * and computes nothing, so the qualified flag is not derived from the two marks here.
 */
package com.example.ganzhou.gzylxue.mvp.ui.entity;

import java.io.Serializable;

/**
 * Serializable without a serialVersionUID, so any change to its fields changes the computed id and
 * stops older serialized copies from loading.
 */
public class ExamCenterListBean implements Serializable {

    /**
     * Floats here, while ExamResultBean declares the same two names as int; copying from this
     * class to that one needs a cast that truncates, e.g. 59.5 becomes 59.
     */
    private float f_examfullmarks;
    private float f_qualifiedScore;
    /**
     * Declared String, unlike the int fields around it, so callers must parse it before doing
     * arithmetic, and toString quotes it.
     */
    private String i_examMinute;
    private int i_examNum;
    private int i_isqualified;
    private int i_rid;
    private int i_surpluscount;
    private int i_tid;
    private int i_trainContent;
    /**
     * Kept as raw text; nothing here parses or checks its format.
     */
    private String s_etime;
    private String s_majorName;
    private String s_trainClassName;

    public float getF_examfullmarks() {
        return f_examfullmarks;
    }

    public void setF_examfullmarks(float f_examfullmarks) {
        this.f_examfullmarks = f_examfullmarks;
    }

    public float getF_qualifiedScore() {
        return f_qualifiedScore;
    }

    public void setF_qualifiedScore(float f_qualifiedScore) {
        this.f_qualifiedScore = f_qualifiedScore;
    }

    public String getI_examMinute() {
        return i_examMinute;
    }

    public void setI_examMinute(String i_examMinute) {
        this.i_examMinute = i_examMinute;
    }

    public int getI_examNum() {
        return i_examNum;
    }

    public void setI_examNum(int i_examNum) {
        this.i_examNum = i_examNum;
    }

    public int getI_isqualified() {
        return i_isqualified;
    }

    public void setI_isqualified(int i_isqualified) {
        this.i_isqualified = i_isqualified;
    }

    public int getI_rid() {
        return i_rid;
    }

    public void setI_rid(int i_rid) {
        this.i_rid = i_rid;
    }

    public int getI_surpluscount() {
        return i_surpluscount;
    }

    public void setI_surpluscount(int i_surpluscount) {
        this.i_surpluscount = i_surpluscount;
    }

    public int getI_tid() {
        return i_tid;
    }

    public void setI_tid(int i_tid) {
        this.i_tid = i_tid;
    }

    public int getI_trainContent() {
        return i_trainContent;
    }

    public void setI_trainContent(int i_trainContent) {
        this.i_trainContent = i_trainContent;
    }

    public String getS_etime() {
        return s_etime;
    }

    public void setS_etime(String s_etime) {
        this.s_etime = s_etime;
    }

    public String getS_majorName() {
        return s_majorName;
    }

    public void setS_majorName(String s_majorName) {
        this.s_majorName = s_majorName;
    }

    public String getS_trainClassName() {
        return s_trainClassName;
    }

    public void setS_trainClassName(String s_trainClassName) {
        this.s_trainClassName = s_trainClassName;
    }

    /**
     * Floats print with a decimal point, so an unset instance starts
     * ExamCenterListBean{f_examfullmarks=0.0, f_qualifiedScore=0.0, i_examMinute='null'.
     */
    @Override
    public String toString() {
        return "ExamCenterListBean{" +
                "f_examfullmarks=" + f_examfullmarks +
                ", f_qualifiedScore=" + f_qualifiedScore +
                ", i_examMinute='" + i_examMinute + '\'' +
                ", i_examNum=" + i_examNum +
                ", i_isqualified=" + i_isqualified +
                ", i_rid=" + i_rid +
                ", i_surpluscount=" + i_surpluscount +
                ", i_tid=" + i_tid +
                ", i_trainContent=" + i_trainContent +
                ", s_etime='" + s_etime + '\'' +
                ", s_majorName='" + s_majorName + '\'' +
                ", s_trainClassName='" + s_trainClassName + '\'' +
                '}';
    }
}
