/*
 * Holds one entry of the practice history list as eight fields, five ints and three strings, each
 * reached only through its getter and setter. The accessors do no checking, so ints read 0 and
 * strings read null until set, and whatever a caller passes, null included, is stored as given.
 * Implementing Serializable lets an instance be written with Java serialization, for example into
 * an Android Bundle or Intent extra.
 */
package com.example.ganzhou.gzylxue.mvp.ui.entity;

import java.io.Serializable;

/**
 * 历史练习 列表
 */

public class ExercisesListBean implements Serializable{

    /**
     * No range is enforced on the score or chapter counts; a negative value is stored and returned
     * unchanged.
     */
    private int i_total_score;
    private int i_chapter_num;
    private int i_id;
    private int i_practice_chapter;
    private int i_tid;
    private String s_description;
    private String s_eBookName;
    private String s_pcImg;

    public int getI_total_score() {
        return i_total_score;
    }

    public void setI_total_score(int i_total_score) {
        this.i_total_score = i_total_score;
    }

    public int getI_chapter_num() {
        return i_chapter_num;
    }

    public void setI_chapter_num(int i_chapter_num) {
        this.i_chapter_num = i_chapter_num;
    }

    public int getI_id() {
        return i_id;
    }

    public void setI_id(int i_id) {
        this.i_id = i_id;
    }

    public int getI_practice_chapter() {
        return i_practice_chapter;
    }

    public void setI_practice_chapter(int i_practice_chapter) {
        this.i_practice_chapter = i_practice_chapter;
    }

    public int getI_tid() {
        return i_tid;
    }

    public void setI_tid(int i_tid) {
        this.i_tid = i_tid;
    }

    public String getS_description() {
        return s_description;
    }

    public void setS_description(String s_description) {
        this.s_description = s_description;
    }

    public String getS_eBookName() {
        return s_eBookName;
    }

    public void setS_eBookName(String s_eBookName) {
        this.s_eBookName = s_eBookName;
    }

    public String getS_pcImg() {
        return s_pcImg;
    }

    public void setS_pcImg(String s_pcImg) {
        this.s_pcImg = s_pcImg;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order and puts the strings in single quotes, so an
        // unset description shows as s_description='null'.
        return "ExercisesListBean{" +
                "i_total_score=" + i_total_score +
                ", i_chapter_num=" + i_chapter_num +
                ", i_id=" + i_id +
                ", i_practice_chapter=" + i_practice_chapter +
                ", i_tid=" + i_tid +
                ", s_description='" + s_description + '\'' +
                ", s_eBookName='" + s_eBookName + '\'' +
                ", s_pcImg='" + s_pcImg + '\'' +
                '}';
    }
}
