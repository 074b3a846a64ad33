/*
 * Pairs a detail payload, typed through the BaseEntitys type argument, with a list of class
 * resources, each a plain record of ids, counts and strings. The resource type is a non-static
 * inner class, so every resource instance is tied to an enclosing TrainClassDetailsBean. Apart
 * from accessors, the only code is the resource toString.
 */
package com.example.ganzhou.gzylxue.mvp.ui.entity;

import com.example.ganzhou.gzylxue.base.BaseEntitys;

import java.util.List;

/**
 * ClassDetailsBean is passed as the type argument to BaseEntitys, which fixes the detail type for
 * this class.
 */
public class TrainClassDetailsBean extends BaseEntitys<ClassDetailsBean> {

    /**
     * The field is named List, like the java.util.List type; Java keeps type names and variable
     * names apart, so List<ClassResourceBean> in a signature still means the type, while the bare
     * List in the setter means this field. Tools that read fields see the name List, while getList
     * and setList give bean tools the property name list.
     */
    private List<ClassResourceBean> List;

    public List<ClassResourceBean> getList() {
        return List;
    }

    public void setList(List<ClassResourceBean> list) {
        List = list;
    }

    /**
     * Not static, so code outside this class needs an existing TrainClassDetailsBean to build one
     * (outer.new ClassResourceBean()), and each instance keeps a hidden reference to that outer
     * object; unlike the test question types, it is not Serializable.
     */
    public class ClassResourceBean{

        private int i_clrId;
        private int i_courseId;
        private int i_id;
        private int i_isfirst;
        /**
         * A plain int with no range check, so a negative value is stored exactly as given, as are
         * the other int fields here.
         */
        private int i_lasttime;
        private int i_numbers;
        private int i_timelength;
        private String s_author;
        private String s_className;
        private String s_pic;
        /**
         * Held as a String rather than a number, so it keeps whatever text arrives, and any
         * arithmetic on it needs parsing first.
         */
        private String s_size;
        private String s_videoPath;

        @Override
        public String toString() {
            // Prints all twelve fields in declaration order, Strings quoted, so an unset
            // s_videoPath shows as s_videoPath='null'.
            return "ClassResourceBean{" +
                    "i_clrId=" + i_clrId +
                    ", i_courseId=" + i_courseId +
                    ", i_id=" + i_id +
                    ", i_isfirst=" + i_isfirst +
                    ", i_lasttime=" + i_lasttime +
                    ", i_numbers=" + i_numbers +
                    ", i_timelength=" + i_timelength +
                    ", s_author='" + s_author + '\'' +
                    ", s_className='" + s_className + '\'' +
                    ", s_pic='" + s_pic + '\'' +
                    ", s_size='" + s_size + '\'' +
                    ", s_videoPath='" + s_videoPath + '\'' +
                    '}';
        }

        public int getI_clrId() {
            return i_clrId;
        }

        public void setI_clrId(int i_clrId) {
            this.i_clrId = i_clrId;
        }

        public int getI_courseId() {
            return i_courseId;
        }

        public void setI_courseId(int i_courseId) {
            this.i_courseId = i_courseId;
        }

        public int getI_id() {
            return i_id;
        }

        public void setI_id(int i_id) {
            this.i_id = i_id;
        }

        public int getI_isfirst() {
            return i_isfirst;
        }

        public void setI_isfirst(int i_isfirst) {
            this.i_isfirst = i_isfirst;
        }

        public int getI_lasttime() {
            return i_lasttime;
        }

        public void setI_lasttime(int i_lasttime) {
            this.i_lasttime = i_lasttime;
        }

        public int getI_numbers() {
            return i_numbers;
        }

        public void setI_numbers(int i_numbers) {
            this.i_numbers = i_numbers;
        }

        public int getI_timelength() {
            return i_timelength;
        }

        public void setI_timelength(int i_timelength) {
            this.i_timelength = i_timelength;
        }

        public String getS_author() {
            return s_author;
        }

        public void setS_author(String s_author) {
            this.s_author = s_author;
        }

        public String getS_className() {
            return s_className;
        }

        public void setS_className(String s_className) {
            this.s_className = s_className;
        }

        public String getS_pic() {
            return s_pic;
        }

        public void setS_pic(String s_pic) {
            this.s_pic = s_pic;
        }

        public String getS_size() {
            return s_size;
        }

        public void setS_size(String s_size) {
            this.s_size = s_size;
        }

        public String getS_videoPath() {
            return s_videoPath;
        }

        public void setS_videoPath(String s_videoPath) {
            this.s_videoPath = s_videoPath;
        }
    }

}
