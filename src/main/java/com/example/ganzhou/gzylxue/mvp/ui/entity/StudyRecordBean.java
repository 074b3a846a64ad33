/*
 * Holds one study record as fourteen private fields, twelve ints and two Strings, each reached
 * through its own getter and setter with no checks and no derived values. Nothing is computed from
 * another field, so any agreement between the scores, counts and state values must come from
 * whoever fills the object; toString is the only method that reads every field together.
 */
package com.example.ganzhou.gzylxue.mvp.ui.entity;

/**
 * 培训申报列表
 */
public class StudyRecordBean {

    /**
     * Stored as an int, so any fractional value is lost before it reaches this object; an unset
     * record reads 0 and cannot be told apart from a real 0.
     */
    private int f_Learning_Progress;
    /**
     * The exam, learn and practice scores and i_total_score are stored independently; setting a
     * part never updates i_total_score, so a caller that changes one part must also set the total
     * if the two are meant to agree.
     */
    private int f_exam_score;
    private int i_LearningClassNum;
    private int i_examSettings;
    private int i_id;
    /**
     * Kept as int rather than boolean, as is i_isqualified, so any number can be stored and read
     * back unchanged, not just 0 and 1.
     */
    private int i_isPrintCert;
    private int i_isqualified;
    private int i_learn_chapter;
    private int i_learn_score;
    private int i_practice_score;
    private int i_state;
    private int i_total_score;
    /**
     * Both String fields start as null until set; toString then prints s_name='null' rather than
     * failing.
     */
    private String s_name;
    private String s_welcome;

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

    public int getI_learn_chapter() {
        return i_learn_chapter;
    }

    public void setI_learn_chapter(int i_learn_chapter) {
        this.i_learn_chapter = i_learn_chapter;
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

    @Override
    public String toString() {
        // Prints all fourteen fields in declaration order, ints bare and Strings in single quotes,
        // so i_id 5 and s_name Math appear as i_id=5 and s_name='Math'; a new field must be added
        // here by hand.
        return "StudyRecordBean{" +
                "f_Learning_Progress=" + f_Learning_Progress +
                ", f_exam_score=" + f_exam_score +
                ", i_LearningClassNum=" + i_LearningClassNum +
                ", i_examSettings=" + i_examSettings +
                ", i_id=" + i_id +
                ", i_isPrintCert=" + i_isPrintCert +
                ", i_isqualified=" + i_isqualified +
                ", i_learn_chapter=" + i_learn_chapter +
                ", i_learn_score=" + i_learn_score +
                ", i_practice_score=" + i_practice_score +
                ", i_state=" + i_state +
                ", i_total_score=" + i_total_score +
                ", s_name='" + s_name + '\'' +
                ", s_welcome='" + s_welcome + '\'' +
                '}';
    }
}
