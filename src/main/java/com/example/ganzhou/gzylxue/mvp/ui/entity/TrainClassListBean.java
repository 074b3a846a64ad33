/*
 * Holds one training-class entry as sixteen private fields, each with a getter and setter and
 * nothing else. It carries the same fourteen fields as StudyRecordBean plus two time Strings, but
 * the two classes have no shared parent, so values must be copied field by field between them. It
 * has no toString of its own, so printing one shows only the class name and a hash code.
 */
package com.example.ganzhou.gzylxue.mvp.ui.entity;

/**
 * 我的培训班
 */
public class TrainClassListBean {

    /**
     * All twelve int fields read 0 until set, so an entry built without data looks the same as one
     * with real zero values.
     */
    private int f_Learning_Progress;
    private int f_exam_score;
    private int i_LearningClassNum;
    private int i_examSettings;
    private int i_id;
    private int i_isPrintCert;
    private int i_isqualified;
    private int i_learn_score;
    private int i_practice_score;
    private int i_state;
    private int i_total_score;
    private String s_welcome;
    private String s_name;
    /**
     * s_etime and s_stime are stored as raw Strings with no parsing, so no order between them is
     * checked, and a malformed value only surfaces in code that reads it.
     */
    private String s_etime;
    private String s_stime;
    /**
     * Declared after the Strings rather than beside the other ints; field order has no effect on
     * the accessors.
     */
    private int i_learn_chapter;


    public int getF_Learning_Progress() {
        return f_Learning_Progress;
    }

    public void setF_Learning_Progress(int f_Learning_Progress) {
        this.f_Learning_Progress = f_Learning_Progress;
    }

    public int getF_exam_score() {
        return f_exam_score;
    }

    public void setF_exam_score(int f_exam_score) {
        this.f_exam_score = f_exam_score;
    }

    public int getI_LearningClassNum() {
        return i_LearningClassNum;
    }

    public void setI_LearningClassNum(int i_LearningClassNum) {
        this.i_LearningClassNum = i_LearningClassNum;
    }

    public int getI_examSettings() {
        return i_examSettings;
    }

    public void setI_examSettings(int i_examSettings) {
        this.i_examSettings = i_examSettings;
    }

    public int getI_id() {
        return i_id;
    }

    public void setI_id(int i_id) {
        this.i_id = i_id;
    }

    public int getI_isPrintCert() {
        return i_isPrintCert;
    }

    public void setI_isPrintCert(int i_isPrintCert) {
        this.i_isPrintCert = i_isPrintCert;
    }

    public int getI_isqualified() {
        return i_isqualified;
    }

    public void setI_isqualified(int i_isqualified) {
        this.i_isqualified = i_isqualified;
    }

    public int getI_learn_score() {
        return i_learn_score;
    }

    public void setI_learn_score(int i_learn_score) {
        this.i_learn_score = i_learn_score;
    }

    public int getI_practice_score() {
        return i_practice_score;
    }

    public void setI_practice_score(int i_practice_score) {
        this.i_practice_score = i_practice_score;
    }

    public int getI_state() {
        return i_state;
    }

    public void setI_state(int i_state) {
        this.i_state = i_state;
    }

    public int getI_total_score() {
        return i_total_score;
    }

    public void setI_total_score(int i_total_score) {
        this.i_total_score = i_total_score;
    }

    public String getS_name() {
        return s_name;
    }

    public void setS_name(String s_name) {
        this.s_name = s_name;
    }

    public String getS_welcome() {
        return s_welcome;
    }

    public void setS_welcome(String s_welcome) {
        this.s_welcome = s_welcome;
    }

    public String getS_etime() {
        return s_etime;
    }

    public void setS_etime(String s_etime) {
        this.s_etime = s_etime;
    }

    public String getS_stime() {
        return s_stime;
    }

    public void setS_stime(String s_stime) {
        this.s_stime = s_stime;
    }

    public int getI_learn_chapter() {
        return i_learn_chapter;
    }

    public void setI_learn_chapter(int i_learn_chapter) {
        this.i_learn_chapter = i_learn_chapter;
    }

}
