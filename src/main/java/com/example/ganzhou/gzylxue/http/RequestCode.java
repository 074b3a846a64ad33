/*
 * Collects the relative endpoint paths that Api's @POST annotations use, along with absolute base
 * addresses for files and images and two plain key strings. The paths carry no leading slash, so
 * they resolve under the api/ path of Api.APP_DOMAIN. Each must stay a compile-time constant,
 * because an annotation accepts nothing else.
 */
package com.example.ganzhou.gzylxue.http;

/*
 *描述:网络请求code
 *
 */
public class RequestCode {

    public static final String LOGIN_CODE="UsersInfo/GetLogin";                     //登录

    public static final String VALIDATE_USER_INFO_CODE="UsersInfo/ValidateUser";      //校验用户输入注册信息

    public static final String SEND_MOBILE_CODE="SendMobile/SendMobileCode";           //获取验证码

    public static final String UPDATE_USERINFO_CODE="UsersInfo/ModificationUser";      //注册

    public static final String AREA_CODE="Area/GetListByWhere";          //县区（市、区）列表

    public static final String CITY_CODE="City/GetListByWhere";          //城市（地、州）列表

    public static final String PROVINCE_CODE="Province/GetListByWhere";           //省份列表


    /**
     * Suffixes such as _dzs and _GZ are part of the server path itself, so these strings must
     * match the server's routes exactly.
     */
    public static final String UNIT_CODE="Department/GetListByWhere_dzs";         //用户所在单位列表

    public static final String FIND_PWD_CODE="UsersInfo/ReturnPassWord";    //找回密码

    public static final String HOME_CODE="home_code";                // 本地tab id+_+国际化语言

    public static final String LOAD_NEWAPK_CODE="LOAD_NEWAPK_CODE";      //下载最新APK

    /**
     * Absolute address on its own host, independent of APP_DOMAIN; its trailing slash lets a
     * relative path be joined directly after it.
     */
    public static final String PDF_LOAD_PATH="http://admin.edu-platform.example/";   //拼接网址

    /**
     * Points at the same host as APP_DOMAIN but over plain http and without the api/ segment, so
     * the two must be changed separately.
     */
    public static final String HEAD_IMG_PATH="http://api.edu-platform.example/";  //用户头像路径

    public static final String UPDATE_VERSION_CODE="APPVersions/GetLatestVersions";   //检查更新

    public static final String CHANGE_HEAD_IMG_CODE="UsersInfo/UploadHeadPic";  //修改用户头像

    public static final String CHANGE_LOGINPWD_CODE="UsersInfo/ResetPassWord";  //修改密码

    public static final String STUDY_RECORD_CODE="Trainclass/GetUsersLearn";     //培训班学习记录查询


    public static final String CLASS_DETAILS_CODE="Course/GetEntityById_GZ";     //课程详情

    public static final String TRAIN_CLASS_CODE="Trainclass/GetUsersTrainClass_dzs";    //获取培训中心列表数据列表

    public static final String BOOKLIST_CODE="UserTraineBook/GetUserLearningeBookList_dzs";    //获取书籍列表

    public static final String NOTIFY_LIST_CODE="Notice/GetListByPage_dzs";  //获取通知列表

    public static final String CLASS_RECOMMEND_CODE="Course/GetCenterList";  //课程推荐列表


    public static final String BOOK_CHAPTERLIST_CODE="eBookChapter/GetUserChapterList";  //章节列表

    /**
     * IMG_PATH and COURSE_IMG_PATH end in upload folders with trailing slashes, so an image file
     * name can be appended as is.
     */
    public static final String IMG_PATH="http://admin.edu-platform.example/UploadPath/eBook/";  //书籍图片路径

    public static final String GET_EXAM_QUESTION_LIST_CODE="ChapterQuestion/GetExamsQuestion";  //模拟考试习题列表

    public static final String GET_PRACTICE_QUESTION_LIST_CODE="ChapterQuestion/GetTrainPracticeQuestion";  //练习题列表

    public static final String SUBMIT_EXAM_LIST_CODE="ChapterQuestion/SaveExamsQuestion";  //提交考试答案

    public static final String SUBMIT_PRACTICE_QUESTION_CODE="OnlinePractice/SaveOnlinePractice";    //提交练习题答案


    public static final String BOOK_UPDATE_SCORE_CODE="ChapterLearningRecord/SaveLearningRecord";  //更新书籍学习时间及进度

    public static final String COURSE_IMG_PATH="http://newadmin.edu-platform.example/UploadPath/course/";  //公需课，选修课图片路径


    public static final String BOOK_EXAMCENTER_LIST_CODE="StuExamResult/GetUserExameBook";              //获取考试中心信息

    public static final String BOOK_EXERCISES_LIST_CODE="Trainclass/GetTrainPracticeeBook";             //练习中心列表

    public static final String EXERCISES_CHAPTERLIST_CODE="eBookChapter/GetUserPracticeChapter";   //练习中心章节列表


    public static final String CERTIFICATE_INFO_CODE="Trainclass/CreateUserCert";        //证书信息


    public static final String WRONG_QUESTION_CODE="ChapterQuestion/GetWorngQuestion";  //错题集

    public static final String EXAM_RECORD_LIST_CODE="StuExamRecord/GetUserExamRecord";  //考试记录

    public static final String GET_GUIID_CODE="UsersInfo/GetdlGuidById";         //获取用户登录账号GUID


}
