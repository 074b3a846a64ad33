/*
 * Declares the Retrofit service for the app's server calls: each method POSTs to a RequestCode
 * path resolved against APP_DOMAIN and returns an RxJava Observable that emits the parsed
 * response. Most methods are @FormUrlEncoded and send their Map as form fields, one field per
 * entry. postProvinceList and postUpdateVersionCode take no parameters and carry no
 * @FormUrlEncoded; Retrofit rejects a form-encoded method that has no @Field or @FieldMap
 * parameter. Most responses are wrapped in BaseEntitys around a bean or a list of beans. Three
 * methods return TestListInfo unwrapped, one returns TrainClassDetailsBean unwrapped, and several
 * use the raw BaseEntitys type with no declared payload.
 */
package com.example.ganzhou.gzylxue.http.api;

import com.example.ganzhou.gzylxue.base.BaseEntitys;
import com.example.ganzhou.gzylxue.http.RequestCode;
import com.example.ganzhou.gzylxue.mvp.ui.entity.AreaListBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.BookChapterListBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.BookListBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.CityListBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.ClassRecommendBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.ExamCenterListBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.ExamRecordBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.ExamResultBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.ExercisesListBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.LoginBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.NotifyListBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.ProvinceListBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.StudyRecordBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.TestListInfo;
import com.example.ganzhou.gzylxue.mvp.ui.entity.TrainClassDetailsBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.TrainClassListBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.UnitListBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.VersionCodeBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.WrongSubjectBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/*
 *描述:封装服务
 *
 */
public interface Api {

    public static final String APP_DOMAIN="https://api.edu-platform.example/api/";       //定义了网站域名

    /**
     * 登录
     */
    @FormUrlEncoded
    @POST(RequestCode.LOGIN_CODE)
    Observable<BaseEntitys<LoginBean>> postLogin(@FieldMap Map<String, Object> params);


    /**
     * 校验用户输入注册信息
     */
    @FormUrlEncoded
    @POST(RequestCode.VALIDATE_USER_INFO_CODE)
    Observable<BaseEntitys> postValidateUserInfo(@FieldMap Map<String, Object> params);


    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST(RequestCode.SEND_MOBILE_CODE)
    Observable<BaseEntitys> postSendMobileCode(@FieldMap Map<String, Object> params);


    /**
     * 更新注册信息
     */
    @FormUrlEncoded
    @POST(RequestCode.UPDATE_USERINFO_CODE)
    Observable<BaseEntitys> postUpdateUserInfo(@FieldMap Map<String, Object> params);


    /**
     * 县区（市、区）列表
     */
    @FormUrlEncoded
    @POST(RequestCode.AREA_CODE)
    Observable<BaseEntitys<List<AreaListBean>>> postAreaList(@FieldMap Map<String, Object> params);


    /**
     * 城市（地、州）列表
     */
    @FormUrlEncoded
    @POST(RequestCode.CITY_CODE)
    Observable<BaseEntitys<List<CityListBean>>> postCityList(@FieldMap Map<String, Object> params);


    /**
     * 用户所在单位列表
     */
    @FormUrlEncoded
    @POST(RequestCode.UNIT_CODE)
    Observable<BaseEntitys<List<UnitListBean>>> postUnitList(@FieldMap Map<String, Object> params);


    /**
     * 省份信息列表
     */
    @POST(RequestCode.PROVINCE_CODE)
    Observable<BaseEntitys<List<ProvinceListBean>>> postProvinceList();


    /**
     * 找回密码
     */
    @FormUrlEncoded
    @POST(RequestCode.FIND_PWD_CODE)
    Observable<BaseEntitys> postFindPwd(@FieldMap Map<String, Object> params);


    /**
     * 检查更新
     */
    @POST(RequestCode.UPDATE_VERSION_CODE)
    Observable<BaseEntitys<VersionCodeBean>> postUpdateVersionCode();


    /**
     * 修改用户头像
     */
    @FormUrlEncoded
    @POST(RequestCode.CHANGE_HEAD_IMG_CODE)
    Observable<BaseEntitys> postChangeHeadImg(@FieldMap Map<String, Object> params);


    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST(RequestCode.CHANGE_LOGINPWD_CODE)
    Observable<BaseEntitys> postChangeLoginPwd(@FieldMap Map<String, Object> params);


    /**
     * 培训班列表
     */
    @FormUrlEncoded
    @POST(RequestCode.TRAIN_CLASS_CODE)
    Observable<BaseEntitys<List<TrainClassListBean>>> postTrainClassList(@FieldMap Map<String, Object> params);


    /**
     * 课程详情
     */
    @FormUrlEncoded
    @POST(RequestCode.CLASS_DETAILS_CODE)
    Observable<TrainClassDetailsBean> postClassDetailsList(@FieldMap Map<String, Object> params);


    /**
     * 课程推荐列表
     */
    @FormUrlEncoded
    @POST(RequestCode.CLASS_RECOMMEND_CODE)
    Observable<BaseEntitys<List<ClassRecommendBean>>> postClassRecommendList(@FieldMap Map<String, Object> params);


    /**
     * 培训班学习记录查询
     */
    @FormUrlEncoded
    @POST(RequestCode.STUDY_RECORD_CODE)
    Observable<BaseEntitys<List<StudyRecordBean>>> postStudyRecordInfo(@FieldMap Map<String, Object> params);


    /**
     * 书籍列表
     */
    @FormUrlEncoded
    @POST(RequestCode.BOOKLIST_CODE)
    Observable<BaseEntitys<List<BookListBean>>> postBookList(@FieldMap Map<String, Object> params);


    /**
     * 通知列表
     */
    @FormUrlEncoded
    @POST(RequestCode.NOTIFY_LIST_CODE)
    Observable<BaseEntitys<List<NotifyListBean>>> postNotifyList(@FieldMap Map<String, Object> params);


    /**
     * 章节列表
     */
    @FormUrlEncoded
    @POST(RequestCode.BOOK_CHAPTERLIST_CODE)
    Observable<BaseEntitys<List<BookChapterListBean>>> postBookChapterList(@FieldMap Map<String, Object> params);


    /**
     * 模拟考试习题
     */
    @FormUrlEncoded
    @POST(RequestCode.GET_EXAM_QUESTION_LIST_CODE)
    Observable<TestListInfo> postExamQuestionList(@FieldMap Map<String, Object> params);


    /**
     * 练习题
     */
    @FormUrlEncoded
    @POST(RequestCode.GET_PRACTICE_QUESTION_LIST_CODE)
    Observable<TestListInfo> postPracticeQuestionList(@FieldMap Map<String, Object> params);

    /**
     * 提交考试答案
     */
    @FormUrlEncoded
    @POST(RequestCode.SUBMIT_EXAM_LIST_CODE)
    Observable<BaseEntitys<ExamResultBean>> postSubmitExamList(@FieldMap Map<String, Object>params);


    /**
     * 提交练习题答案
     */
    @FormUrlEncoded
    @POST(RequestCode.SUBMIT_PRACTICE_QUESTION_CODE)
    Observable<TestListInfo> postSubmitPracticeList(@FieldMap Map<String, Object>params);


    /**
     * 更新书籍学习时间及进度
     */
    @FormUrlEncoded
    @POST(RequestCode.BOOK_UPDATE_SCORE_CODE)
    Observable<BaseEntitys<Object>> postBookUpdateScore(@FieldMap Map<String, Object> params);


    /**
     * 考试中心信息
     */
    @FormUrlEncoded
    @POST(RequestCode.BOOK_EXAMCENTER_LIST_CODE)
    Observable<BaseEntitys<ExamCenterListBean>> postBookExamCenterList(@FieldMap Map<String, Object> params);


    /**
     * 练习中心列表
     */
    @FormUrlEncoded
    @POST(RequestCode.BOOK_EXERCISES_LIST_CODE)
    Observable<BaseEntitys<List<ExercisesListBean>>> postBookExercisesList(@FieldMap Map<String, Object> params);


    /**
     * 练习中心章节列表
     */
    @FormUrlEncoded
    @POST(RequestCode.EXERCISES_CHAPTERLIST_CODE)
    Observable<BaseEntitys<List<BookChapterListBean>>> postBookExercisesChapterList(@FieldMap Map<String, Object> params);


    /**
     * 证书信息
     */
    @FormUrlEncoded
    @POST(RequestCode.CERTIFICATE_INFO_CODE)
    Observable<BaseEntitys> postCertificateInfo(@FieldMap Map<String, Object> params);

    /**
     * 错题集
     */
    @FormUrlEncoded
    @POST(RequestCode.WRONG_QUESTION_CODE)
    Observable<BaseEntitys<List<WrongSubjectBean>>> postWrongQuestionList (@FieldMap Map<String, Object> params);


    /**
     * 考试记录
     */
    @FormUrlEncoded
    @POST(RequestCode.EXAM_RECORD_LIST_CODE)
    Observable<BaseEntitys<List<ExamRecordBean>>> postExamRecordList(@FieldMap Map<String, Object> params);




    /**
     * 获取用户登录账号guid
     */
    @FormUrlEncoded
    @POST(RequestCode.GET_GUIID_CODE)
    Observable<BaseEntitys> postGetGuidInfo(@FieldMap Map<String, Object> params);


}
