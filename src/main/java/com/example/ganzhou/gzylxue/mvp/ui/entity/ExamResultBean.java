/*
 * Mutable data holder for an exam result: full, qualifying and achieved marks as ints, a qualified
 * flag, and one more int, with no logic tying them together.
 */
package com.example.ganzhou.gzylxue.mvp.ui.entity;

public class ExamResultBean {

    /**
     * Ints here but floats in ExamCenterListBean; assigning from there needs a cast, e.g. 59.5
     * becomes 59.
     */
    private int f_examfullmarks;
    private int f_qualifiedScore;
    private int f_testScores;
    /**
     * Stored as given; nothing here compares f_testScores with f_qualifiedScore, so a caller can
     * set a flag that disagrees with the scores.
     */
    private int i_isqualified;
    private int i_surpluscount;

    public int getF_examfullmarks() {
        return f_examfullmarks;
    }

    public void setF_examfullmarks(int f_examfullmarks) {
        this.f_examfullmarks = f_examfullmarks;
    }

    public int getF_qualifiedScore() {
        return f_qualifiedScore;
    }

    public void setF_qualifiedScore(int f_qualifiedScore) {
        this.f_qualifiedScore = f_qualifiedScore;
    }

    public int getF_testScores() {
        return f_testScores;
    }

    public void setF_testScores(int f_testScores) {
        this.f_testScores = f_testScores;
    }

    public int getI_isqualified() {
        return i_isqualified;
    }

    public void setI_isqualified(int i_isqualified) {
        this.i_isqualified = i_isqualified;
    }

    public int getI_surpluscount() {
        return i_surpluscount;
    }

    public void setI_surpluscount(int i_surpluscount) {
        this.i_surpluscount = i_surpluscount;
    }

    @Override
    public String toString() {
        return "ExamResultBean{" +
                "f_examfullmarks=" + f_examfullmarks +
                ", f_qualifiedScore=" + f_qualifiedScore +
                ", f_testScores=" + f_testScores +
                ", i_isqualified=" + i_isqualified +
                ", i_surpluscount=" + i_surpluscount +
                '}';
    }
}
