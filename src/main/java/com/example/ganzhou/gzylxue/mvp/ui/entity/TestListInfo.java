/*
 * Carries a set of test questions split into four lists, all holding the same question type,
 * alongside whatever BaseEntitys supplies. Each question holds its own scoring, text and answer
 * fields plus a nested list of answer options. Both the question type and the option type are
 * Serializable, so one question and its options can be written as a single object graph. Beyond
 * plain accessors, the only behaviour is the option's toString and a per-option boolean that
 * callers can toggle through isCheck and setCheck.
 */
package com.example.ganzhou.gzylxue.mvp.ui.entity;

import com.example.ganzhou.gzylxue.base.BaseEntitys;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseEntitys without a type argument. The four lists start as null and stay null until
 * set, so a caller must check each one before iterating it.
 */
public class TestListInfo extends BaseEntitys {

    /**
     * Each setter stores the list reference it is given, so later changes the caller makes to that
     * same list show through the matching getter.
     */
    private List<TestQuestionsBean> blankSingle;
    private List<TestQuestionsBean> checkSingle;
    private List<TestQuestionsBean> judgeSingle;
    private List<TestQuestionsBean> listSingle;

    public List<TestQuestionsBean> getBlankSingle() {
        return blankSingle;
    }

    public void setBlankSingle(List<TestQuestionsBean> blankSingle) {
        this.blankSingle = blankSingle;
    }

    public List<TestQuestionsBean> getCheckSingle() {
        return checkSingle;
    }

    public void setCheckSingle(List<TestQuestionsBean> checkSingle) {
        this.checkSingle = checkSingle;
    }

    public List<TestQuestionsBean> getJudgeSingle() {
        return judgeSingle;
    }

    public void setJudgeSingle(List<TestQuestionsBean> judgeSingle) {
        this.judgeSingle = judgeSingle;
    }

    public List<TestQuestionsBean> getListSingle() {
        return listSingle;
    }

    public void setListSingle(List<TestQuestionsBean> listSingle) {
        this.listSingle = listSingle;
    }

    /**
     * Static nested, so it can be created without a TestListInfo instance. Java serialization of a
     * question also writes its answerList, which succeeds only if the List implementation stored
     * there is itself serializable.
     */
    public static class TestQuestionsBean implements Serializable{

        /**
         * The only floating-point field here; every other number is an int, so a fractional score
         * such as 2.5 survives in this field but becomes 2 if cast into one of the int fields.
         */
        private double d_score;
        private int i_chapterId;
        private int i_createId;
        private int i_eid;
        private int i_id;
        private int i_state;
        /**
         * A raw int with no check; nothing in this class ties its value to which of the four lists
         * holds the question, because the lists are filled by whoever calls the setters.
         */
        private int i_type;
        /**
         * The question and each answer option have separate s_answers Strings, and nothing here
         * keeps the two in step.
         */
        private String s_answers;
        private String s_code;
        private String s_createName;
        private String s_createTime;
        private String s_remark;
        private String s_resolution;
        private String s_title;
        /**
         * Null until set; a null list and an empty list are different states for any caller that
         * iterates it.
         */
        private List<AnswerListBean> answerList;

        public double getD_score() {
            return d_score;
        }

        public void setD_score(double d_score) {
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

        public List<AnswerListBean> getAnswerList() {
            return answerList;
        }

        public void setAnswerList(List<AnswerListBean> answerList) {
            this.answerList = answerList;
        }

        /**
         * Serializable like the question that holds it, so a question passes whole between screens.
         */
        public static class AnswerListBean implements Serializable {
            /**
             * The only boolean field, and the only field left out of toString, so a logged option
             * never shows it. It starts false, and because its accessors are isCheck() and
             * setCheck(), bean-style tools see the property as check rather than isCheck.
             */
            private boolean isCheck;
            private int i_createId;
            private int i_id;
            /**
             * Kept as an int, so it holds whatever number was stored; nothing in this class
             * compares it with isCheck.
             */
            private int i_iscorrect;
            /**
             * Set independently of the enclosing question, so nothing guarantees it equals the
             * i_id of the question whose answerList holds this option.
             */
            private int i_qid;
            private int i_state;
            private String s_answers;
            private String s_createName;
            private String s_createTime;
            private String s_remark;

            @Override
            public String toString() {
                // Prints nine of the ten fields in declaration order, Strings quoted, so a fresh
                // option with only i_id set to 3 prints as AnswerListBean{i_createId=0, i_id=3,
                // ... s_answers='null', ...}.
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

            public boolean isCheck() {
                return isCheck;
            }

            public void setCheck(boolean check) {
                isCheck = check;
            }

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
        }
    }
}
