/*
 * Holds the int request codes passed when one screen starts another for a result, so the returned
 * result can be matched to its request; the values run from 1001 to 1008 and must stay distinct.
 */
package com.example.ganzhou.gzylxue.http;

/*
 *描述:界面跳转时传递requestCode
 *
 */
public class ActStartRequestCode {

    public static final int TRAIN_CLASS_LIST_CODE=1001;     //培训班列表

    public static final int STUDYCENTER_LIST_CODE=1002;     //选修课列表

    public static final int READ_BOOK_CODE=1003;            //阅读书籍

    public static final int EXERCISES_CODE=1004;            //跳转练习页面

    public static final int EXAM_CENTER_CODE=1005;           //选择考试站点

    public static final int EXERCISES_LIST_CODE=1006;        //章节练习列表

    public static final int RESULT_ADDRESS_CODE=1007;        //预留地址信息回传code

    public static final int RESULT_UNIT_CODE=1008;        //预留单位信息回传code
}
