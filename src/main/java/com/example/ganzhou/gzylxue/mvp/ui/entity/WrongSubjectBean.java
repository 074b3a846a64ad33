/*
 * Carries one question and its answer options as plain data: each field is read and written only
 * through its getter and setter, with nothing computed, checked or converted. A question holds its
 * options as a list of the nested option class. Its toString prints every option inline through
 * that class's own toString, giving one line that covers the whole record for logging.
 */
package com.example.ganzhou.gzylxue.mvp.ui.entity;

import java.util.List;

/**
 * No constructor is declared, so a new instance has every int at 0 and every String and the option
 * list at null until a setter runs.
 */
public class WrongSubjectBean {

    private int d_score;                            // 得分
    private int i_chapterId;                        // 考试专业类型ID
    private int i_createId;                         // 创建者ID
    private int i_eid;                              // 考试id
    private int i_id;                               // 题目ID
    private int i_state;                            // 状态
    private int i_type;                             // 题目的类型
    private String s_answers;                       // 如果是填空题，是本人填写的内容
    private String s_code;                          // 题目唯一标码
    private String s_createName;                    // 创建者姓名
    private String s_createTime;                    // 考试创建时间
    private String s_remark;                        // 备注
    private String s_resolution;                    // 解析
    private String s_title;                         // 题目

    private List<AnswerListBean> answerList;        // 题目选项

    public int getD_score() {
        return d_score;
    }

    public void setD_score(int d_score) {
        this.d_score = d_score;
    }

    public int getI_chapterId() {
        return i_chapterId;
    }

    public void setI_chapterId(int i_chapterId) {
        this.i_chapterId = i_chapterId;
    }

    public int getI_createId() {
        return i_createId;
    }

    public void setI_createId(int i_createId) {
        this.i_createId = i_createId;
    }

    public int getI_eid() {
        return i_eid;
    }

    public void setI_eid(int i_eid) {
        this.i_eid = i_eid;
    }

    public int getI_id() {
        return i_id;
    }

    public void setI_id(int i_id) {
        this.i_id = i_id;
    }

    public int getI_state() {
        return i_state;
    }

    public void setI_state(int i_state) {
        this.i_state = i_state;
    }

    public int getI_type() {
        return i_type;
    }

    public void setI_type(int i_type) {
        this.i_type = i_type;
    }

    /**
     * The question's own s_answers is separate from each option's s_answers; reading or setting
     * one never touches the other.
     */
    public String getS_answers() {
        return s_answers;
    }

    public void setS_answers(String s_answers) {
        this.s_answers = s_answers;
    }

    public String getS_code() {
        return s_code;
    }

    public void setS_code(String s_code) {
        this.s_code = s_code;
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

    public String getS_remark() {
        return s_remark;
    }

    public void setS_remark(String s_remark) {
        this.s_remark = s_remark;
    }

    public String getS_resolution() {
        return s_resolution;
    }

    public void setS_resolution(String s_resolution) {
        this.s_resolution = s_resolution;
    }

    public String getS_title() {
        return s_title;
    }

    public void setS_title(String s_title) {
        this.s_title = s_title;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing options through it changes
     * this bean; it is null until setAnswerList is called.
     */
    public List<AnswerListBean> getAnswerList() {
        return answerList;
    }

    /**
     * Keeps the caller's list by reference, so the caller's later changes also show here and in
     * toString.
     */
    public void setAnswerList(List<AnswerListBean> answerList) {
        this.answerList = answerList;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, and a null prints as null between them. The option
        // list is appended with the list's own toString, which calls AnswerListBean.toString for
        // each element, or prints null when no list was set.
        return "WrongSubjectBean{" +
                "d_score=" + d_score +
                ", i_chapterId=" + i_chapterId +
                ", i_createId=" + i_createId +
                ", i_eid=" + i_eid +
                ", i_id=" + i_id +
                ", i_state=" + i_state +
                ", i_type=" + i_type +
                ", s_answers='" + s_answers + '\'' +
                ", s_code='" + s_code + '\'' +
                ", s_createName='" + s_createName + '\'' +
                ", s_createTime='" + s_createTime + '\'' +
                ", s_remark='" + s_remark + '\'' +
                ", s_resolution='" + s_resolution + '\'' +
                ", s_title='" + s_title + '\'' +
                ", answerList=" + answerList +
                '}';
    }

    /**
     * One answer option, held in the outer bean's answerList. Being static, it can be created
     * without an outer instance, and like the outer class it only stores values.
     */
    public static class AnswerListBean {
        private int i_createId;
        private int i_id;
        private int i_iscorrect;
        private int i_qid;
        private int i_state;
        private String s_answers;
        private String s_createName;
        private String s_createTime;
        private String s_remark;

        public int getI_createId() {
            return i_createId;
        }

        public void setI_createId(int i_createId) {
            this.i_createId = i_createId;
        }

        public int getI_id() {
            return i_id;
        }

        public void setI_id(int i_id) {
            this.i_id = i_id;
        }

        /**
         * Kept as an int; nothing in this class limits it to particular values.
         */
        public int getI_iscorrect() {
            return i_iscorrect;
        }

        public void setI_iscorrect(int i_iscorrect) {
            this.i_iscorrect = i_iscorrect;
        }

        public int getI_qid() {
            return i_qid;
        }

        public void setI_qid(int i_qid) {
            this.i_qid = i_qid;
        }

        public int getI_state() {
            return i_state;
        }

        public void setI_state(int i_state) {
            this.i_state = i_state;
        }

        public String getS_answers() {
            return s_answers;
        }

        public void setS_answers(String s_answers) {
            this.s_answers = s_answers;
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

        public String getS_remark() {
            return s_remark;
        }

        public void setS_remark(String s_remark) {
            this.s_remark = s_remark;
        }

        @Override
        public String toString() {
            // For a freshly created option this yields AnswerListBean{i_createId=0, i_id=0,
            // i_iscorrect=0, i_qid=0, i_state=0, s_answers='null', s_createName='null',
            // s_createTime='null', s_remark='null'}.
            return "AnswerListBean{" +
                    "i_createId=" + i_createId +
                    ", i_id=" + i_id +
                    ", i_iscorrect=" + i_iscorrect +
                    ", i_qid=" + i_qid +
                    ", i_state=" + i_state +
                    ", s_answers='" + s_answers + '\'' +
                    ", s_createName='" + s_createName + '\'' +
                    ", s_createTime='" + s_createTime + '\'' +
                    ", s_remark='" + s_remark + '\'' +
                    '}';
        }
    }
}
