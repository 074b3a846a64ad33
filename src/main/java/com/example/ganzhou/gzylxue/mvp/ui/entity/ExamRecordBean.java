/*
 * Mutable data holder for one exam attempt record: a score, ids, a qualified flag, and two
 * strings, with unchecked setters and a toString for logging.
 */
package com.example.ganzhou.gzylxue.mvp.ui.entity;

/**
 * Not Serializable, unlike ExamCenterListBean.
 */
public class ExamRecordBean {

    /**
     * The score is an int here, while ExamCenterListBean keeps its marks as floats, so a
     * fractional score cannot be stored without a cast that truncates it, e.g. 87.5 to 87.
     */
    private int f_exam_score;
    private int i_SpecialtyId;
    private int i_id;
    private int i_isqualified;
    private int i_tid;
    private int i_uid;
    /**
     * Stays a raw string; nothing here parses or validates it, and it is null until set.
     */
    private String s_createTime;
    private String s_operateDevice;

    public int getF_exam_score() {
        return f_exam_score;
    }

    public void setF_exam_score(int f_exam_score) {
        this.f_exam_score = f_exam_score;
    }

    public int getI_SpecialtyId() {
        return i_SpecialtyId;
    }

    public void setI_SpecialtyId(int i_SpecialtyId) {
        this.i_SpecialtyId = i_SpecialtyId;
    }

    public int getI_id() {
        return i_id;
    }

    public void setI_id(int i_id) {
        this.i_id = i_id;
    }

    public int getI_isqualified() {
        return i_isqualified;
    }

    public void setI_isqualified(int i_isqualified) {
        this.i_isqualified = i_isqualified;
    }

    public int getI_tid() {
        return i_tid;
    }

    public void setI_tid(int i_tid) {
        this.i_tid = i_tid;
    }

    public int getI_uid() {
        return i_uid;
    }

    public void setI_uid(int i_uid) {
        this.i_uid = i_uid;
    }

    public String getS_createTime() {
        return s_createTime;
    }

    public void setS_createTime(String s_createTime) {
        this.s_createTime = s_createTime;
    }

    public String getS_operateDevice() {
        return s_operateDevice;
    }

    public void setS_operateDevice(String s_operateDevice) {
        this.s_operateDevice = s_operateDevice;
    }

    /**
     * An unset instance prints f_exam_score=0 and s_createTime='null', the same as a real zero
     * score or the literal text null.
     */
    @Override
    public String toString() {
        return "ExamRecordBean{" +
                "f_exam_score=" + f_exam_score +
                ", i_SpecialtyId=" + i_SpecialtyId +
                ", i_id=" + i_id +
                ", i_isqualified=" + i_isqualified +
                ", i_tid=" + i_tid +
                ", i_uid=" + i_uid +
                ", s_createTime='" + s_createTime + '\'' +
                ", s_operateDevice='" + s_operateDevice + '\'' +
                '}';
    }
}
