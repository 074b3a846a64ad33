/*
 * Holds one notice as 17 fields, 8 ints and 9 strings, exposed only through getters and setters
 * that store and return values unchanged. Unset ints read 0 and unset strings read null.
 * Implementing Serializable lets a whole notice be passed through Java serialization, for example
 * in an Intent extra.
 */
package com.example.ganzhou.gzylxue.mvp.ui.entity;

import java.io.Serializable;

public class NotifyListBean implements Serializable{

    private int i_createId;
    private int i_customerId;
    /**
     * This flag-like int and the two show flags take any int; nothing limits them to 0 and 1, so
     * callers decide how other values are read.
     */
    private int i_hot;
    private int i_id;
    private int i_isShowCenter;
    private int i_isShowIndex;
    private int i_state;
    private int i_type;
    /**
     * The attachment is a bare string; this class neither splits it nor checks its form.
     */
    private String s_attachment;
    /**
     * The content is stored as given, with no length limit or escaping.
     */
    private String s_content;
    private String s_createName;
    /**
     * Both time fields are unparsed strings, so sorting or comparing them by date is left to the
     * caller.
     */
    private String s_createTime;
    private String s_customerName;
    private String s_customerNo;
    private String s_etime;
    private String s_source;
    private String s_title;

    public int getI_createId() {
        return i_createId;
    }

    public void setI_createId(int i_createId) {
        this.i_createId = i_createId;
    }

    public int getI_customerId() {
        return i_customerId;
    }

    public void setI_customerId(int i_customerId) {
        this.i_customerId = i_customerId;
    }

    public int getI_hot() {
        return i_hot;
    }

    public void setI_hot(int i_hot) {
        this.i_hot = i_hot;
    }

    public int getI_id() {
        return i_id;
    }

    public void setI_id(int i_id) {
        this.i_id = i_id;
    }

    public int getI_isShowCenter() {
        return i_isShowCenter;
    }

    public void setI_isShowCenter(int i_isShowCenter) {
        this.i_isShowCenter = i_isShowCenter;
    }

    public int getI_isShowIndex() {
        return i_isShowIndex;
    }

    public void setI_isShowIndex(int i_isShowIndex) {
        this.i_isShowIndex = i_isShowIndex;
    }

    public int getI_state() {
        return i_state;
    }

    public void setI_state(int i_state) {
        this.i_state = i_state;
    }

    /**
     * The type is returned as stored; nothing here maps it to named kinds.
     */
    public int getI_type() {
        return i_type;
    }

    public void setI_type(int i_type) {
        this.i_type = i_type;
    }

    public String getS_attachment() {
        return s_attachment;
    }

    public void setS_attachment(String s_attachment) {
        this.s_attachment = s_attachment;
    }

    public String getS_content() {
        return s_content;
    }

    public void setS_content(String s_content) {
        this.s_content = s_content;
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

    public String getS_customerName() {
        return s_customerName;
    }

    public void setS_customerName(String s_customerName) {
        this.s_customerName = s_customerName;
    }

    public String getS_customerNo() {
        return s_customerNo;
    }

    public void setS_customerNo(String s_customerNo) {
        this.s_customerNo = s_customerNo;
    }

    public String getS_etime() {
        return s_etime;
    }

    public void setS_etime(String s_etime) {
        this.s_etime = s_etime;
    }

    public String getS_source() {
        return s_source;
    }

    public void setS_source(String s_source) {
        this.s_source = s_source;
    }

    public String getS_title() {
        return s_title;
    }

    public void setS_title(String s_title) {
        this.s_title = s_title;
    }

    @Override
    public String toString() {
        // Prints all 17 fields in declaration order with strings in single quotes; a long
        // s_content is printed in full, so the output can be large.
        return "NotifyListBean{" +
                "i_createId=" + i_createId +
                ", i_customerId=" + i_customerId +
                ", i_hot=" + i_hot +
                ", i_id=" + i_id +
                ", i_isShowCenter=" + i_isShowCenter +
                ", i_isShowIndex=" + i_isShowIndex +
                ", i_state=" + i_state +
                ", i_type=" + i_type +
                ", s_attachment='" + s_attachment + '\'' +
                ", s_content='" + s_content + '\'' +
                ", s_createName='" + s_createName + '\'' +
                ", s_createTime='" + s_createTime + '\'' +
                ", s_customerName='" + s_customerName + '\'' +
                ", s_customerNo='" + s_customerNo + '\'' +
                ", s_etime='" + s_etime + '\'' +
                ", s_source='" + s_source + '\'' +
                ", s_title='" + s_title + '\'' +
                '}';
    }
}
