/*
 * Mutable data holder for one book's list entry: id, chapter and learned-chapter counts, an int
 * progress value, a total score, and description, name and image strings. Values are stored as
 * given with no range or consistency checks, e.g. the learned-chapter count is never compared with
 * the chapter count.
 */
package com.example.ganzhou.gzylxue.mvp.ui.entity;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so changing the field set changes the computed
 * id and breaks reading older serialized copies.
 */
public class BookListBean implements Serializable {

    private int i_chapter_num;
    private int i_id;
    private int i_learningChapterCount;
    /**
     * Held as an int, unlike BookChapterListBean's double progress, so any fraction must be
     * dropped or rounded before it is set.
     */
    private int i_learningProgress;
    private int i_total_score;
    private String s_description;
    private String s_eBookName;
    private String s_pcImg;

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

    public int getI_learningChapterCount() {
        return i_learningChapterCount;
    }

    public void setI_learningChapterCount(int i_learningChapterCount) {
        this.i_learningChapterCount = i_learningChapterCount;
    }

    public int getI_learningProgress() {
        return i_learningProgress;
    }

    public void setI_learningProgress(int i_learningProgress) {
        this.i_learningProgress = i_learningProgress;
    }

    public int getI_total_score() {
        return i_total_score;
    }

    public void setI_total_score(int i_total_score) {
        this.i_total_score = i_total_score;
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

    /**
     * Strings are wrapped in single quotes and numbers are not, e.g. s_eBookName='null' for an
     * unset name.
     */
    @Override
    public String toString() {
        return "BookListBean{" +
                "i_chapter_num=" + i_chapter_num +
                ", i_id=" + i_id +
                ", i_learningChapterCount=" + i_learningChapterCount +
                ", i_learningProgress=" + i_learningProgress +
                ", i_total_score=" + i_total_score +
                ", s_description='" + s_description + '\'' +
                ", s_eBookName='" + s_eBookName + '\'' +
                ", s_pcImg='" + s_pcImg + '\'' +
                '}';
    }
}
