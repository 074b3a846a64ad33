/*
 * Mutable data holder for one book chapter: ids, flags, a score and a count as ints, one double
 * progress value, and name and path strings. Setters assign without checks, and toString renders
 * every field for logging.
 */
package com.example.ganzhou.gzylxue.mvp.ui.entity;

import java.io.Serializable;

/**
 * Implements Serializable without a serialVersionUID, so the id is computed from the class shape;
 * adding, removing or retyping a field makes earlier serialized instances fail to deserialize.
 */
public class BookChapterListBean implements Serializable {

    /**
     * The only floating-point field here, while BookListBean's i_learningProgress is an int, so
     * moving a value across needs an explicit cast that drops the fraction, e.g. 42.7 becomes 42.
     */
    private double d_learnProgress;
    private int i_clrId;
    private int i_eBookId;
    private int i_id;
    private int i_isLearn;
    private int i_isPractice;
    private int i_numbers;
    private int i_score;
    private String s_chapterName;
    private String s_filePath;
    /**
     * String fields stay null until set, and no getter substitutes a default, so callers must
     * handle null.
     */
    private String s_picFile;

    public double getD_learnProgress() {
        return d_learnProgress;
    }

    public void setD_learnProgress(double d_learnProgress) {
        this.d_learnProgress = d_learnProgress;
    }

    public int getI_clrId() {
        return i_clrId;
    }

    public void setI_clrId(int i_clrId) {
        this.i_clrId = i_clrId;
    }

    public int getI_eBookId() {
        return i_eBookId;
    }

    public void setI_eBookId(int i_eBookId) {
        this.i_eBookId = i_eBookId;
    }

    public int getI_id() {
        return i_id;
    }

    public void setI_id(int i_id) {
        this.i_id = i_id;
    }

    public int getI_isLearn() {
        return i_isLearn;
    }

    public void setI_isLearn(int i_isLearn) {
        this.i_isLearn = i_isLearn;
    }

    public int getI_isPractice() {
        return i_isPractice;
    }

    public void setI_isPractice(int i_isPractice) {
        this.i_isPractice = i_isPractice;
    }

    public int getI_numbers() {
        return i_numbers;
    }

    public void setI_numbers(int i_numbers) {
        this.i_numbers = i_numbers;
    }

    public int getI_score() {
        return i_score;
    }

    public void setI_score(int i_score) {
        this.i_score = i_score;
    }

    public String getS_chapterName() {
        return s_chapterName;
    }

    public void setS_chapterName(String s_chapterName) {
        this.s_chapterName = s_chapterName;
    }

    public String getS_filePath() {
        return s_filePath;
    }

    public void setS_filePath(String s_filePath) {
        this.s_filePath = s_filePath;
    }

    public String getS_picFile() {
        return s_picFile;
    }

    public void setS_picFile(String s_picFile) {
        this.s_picFile = s_picFile;
    }

    /**
     * Doubles print with a decimal point, so an unset instance starts
     * BookChapterListBean{d_learnProgress=0.0, i_clrId=0.
     */
    @Override
    public String toString() {
        return "BookChapterListBean{" +
                "d_learnProgress=" + d_learnProgress +
                ", i_clrId=" + i_clrId +
                ", i_eBookId=" + i_eBookId +
                ", i_id=" + i_id +
                ", i_isLearn=" + i_isLearn +
                ", i_isPractice=" + i_isPractice +
                ", i_numbers=" + i_numbers +
                ", i_score=" + i_score +
                ", s_chapterName='" + s_chapterName + '\'' +
                ", s_filePath='" + s_filePath + '\'' +
                ", s_picFile='" + s_picFile + '\'' +
                '}';
    }
}
