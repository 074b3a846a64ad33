/*
 * Turns a request code, written as a server path such as "Course/GetCenterList", into the matching
 * call on the API object from RetrofitClient.creatApi(), and passes the caller's parameter map
 * through. Both methods only build and return the Observable; they never subscribe to it. Threads,
 * subscription and result handling are left to the presenter. The merged variant starts several
 * calls for one screen and joins them into one stream.
 */
package com.example.ganzhou.gzylxue.mvp.model;

import com.example.ganzhou.gzylxue.app.ActivityScope;
import com.example.ganzhou.gzylxue.http.RetrofitClient;
import com.example.ganzhou.gzylxue.mvp.contract.LreContract;
import com.example.ganzhou.gzylxue.utils.LogsUtils;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Activity-scoped and built by injection through its empty constructor; it declares no fields, so
 * each call depends only on its arguments.
 */
@ActivityScope
public class LreModel extends BaseModel implements LreContract.Model {

    @Inject
    public LreModel() {

    }

    /**
     * 单独访问数据
     * @param map
     * @param requestCode
     * @return
     */
    @Override
    public Observable postAllData(Map<String, Object> map,String requestCode) {
        LogsUtils.e("postAllData ,requestCode : " + requestCode);
        Observable ob = null;
        // A switch on a String calls requestCode.hashCode(), so a null code throws
        // NullPointerException. Codes must match exactly, case included, and a code not listed
        // below leaves ob null.
        switch (requestCode) {
            case "UsersInfo/GetLogin":
                ob = RetrofitClient.creatApi().postLogin(map);
                break;
            //推荐课程
            case "Course/GetCenterList":
                ob = RetrofitClient.creatApi().postClassRecommendList(map);
                break;
            //课程详情
            case "Course/GetEntityById_GZ":
                ob = RetrofitClient.creatApi().postClassDetailsList(map);
                break;
            //培训课程
            case "Trainclass/GetUsersTrainClass_dzs":
                ob = RetrofitClient.creatApi().postTrainClassList(map);
                break;
            //电子书列表
            case "UserTraineBook/GetUserLearningeBookList_dzs":
                ob = RetrofitClient.creatApi().postBookList(map);
                break;
            //学习章节
            case "eBookChapter/GetUserChapterList":
                ob = RetrofitClient.creatApi().postBookChapterList(map);
                break;
            //练习章节
            case "eBookChapter/GetUserPracticeChapter":
                ob = RetrofitClient.creatApi().postBookExercisesChapterList(map);
                break;
            //提交学习成绩
            case "ChapterLearningRecord/SaveLearningRecord":
                ob = RetrofitClient.creatApi().postBookUpdateScore(map);
                break;
            //练习电子书列表
            case "Trainclass/GetTrainPracticeeBook":
                ob = RetrofitClient.creatApi().postBookExercisesList(map);
                break;
            //考试中心电子书列表
            case "StuExamResult/GetUserExameBook":
                ob = RetrofitClient.creatApi().postBookExamCenterList(map);
                break;
            case "ChapterQuestion/GetExamsQuestion":
                ob = RetrofitClient.creatApi().postExamQuestionList(map);
                break;
            //练习题目
            case "ChapterQuestion/GetTrainPracticeQuestion":
                ob = RetrofitClient.creatApi().postPracticeQuestionList(map);
                break;
            //考试提交
            case "ChapterQuestion/SaveExamsQuestion":
                ob = RetrofitClient.creatApi().postSubmitExamList(map);
                break;
            //练习提交
            case "OnlinePractice/SaveOnlinePractice":
                ob = RetrofitClient.creatApi().postSubmitPracticeList(map);
                break;
            //考试记录
            case "StuExamRecord/GetUserExamRecord":
                ob = RetrofitClient.creatApi().postExamRecordList(map);
                break;
            //错题解析
            case "ChapterQuestion/GetWorngQuestion":
                ob = RetrofitClient.creatApi().postWrongQuestionList(map);
                break;
            //通知公告列表
            case "Notice/GetListByPage_dzs":
                ob = RetrofitClient.creatApi().postNotifyList(map);
                break;
            //修改头像
            case "UsersInfo/UploadHeadPic":
                ob = RetrofitClient.creatApi().postChangeHeadImg(map);
                break;
            //修改登陆密码
            case "UsersInfo/ResetPassWord":
                ob = RetrofitClient.creatApi().postChangeLoginPwd(map);
                break;
            //省份
            case "Province/GetListByWhere":
                // The province list and the latest-version lookup take no parameters, so map is
                // ignored for these two codes.
                ob = RetrofitClient.creatApi().postProvinceList();
                break;
            //城市
            case "City/GetListByWhere":
                ob = RetrofitClient.creatApi().postCityList(map);
                break;
            //区县
            case "Area/GetListByWhere":
                ob = RetrofitClient.creatApi().postAreaList(map);
                break;
            //单位
            case "Department/GetListByWhere_dzs":
                ob = RetrofitClient.creatApi().postUnitList(map);
                break;
            //更新个人信息
            case "UsersInfo/ModificationUser":
                ob = RetrofitClient.creatApi().postUpdateUserInfo(map);
                break;
            //个人学习记录
            case "Trainclass/GetUsersLearn":
                ob = RetrofitClient.creatApi().postStudyRecordInfo(map);
                break;
            //证书信息
            case "Trainclass/CreateUserCert":
                ob = RetrofitClient.creatApi().postCertificateInfo(map);
                break;
            //获取版本号
            case "APPVersions/GetLatestVersions":
                ob = RetrofitClient.creatApi().postUpdateVersionCode();
                break;
            //获取验证码
            case "SendMobile/SendMobileCode":
                ob = RetrofitClient.creatApi().postSendMobileCode(map);
                break;
            //验证用户信息
            case "UsersInfo/ValidateUser":
                ob = RetrofitClient.creatApi().postValidateUserInfo(map);
                break;
            case "UsersInfo/ReturnPassWord":
                ob = RetrofitClient.creatApi().postFindPwd(map);
                break;
            case "UsersInfo/GetdlGuidById":
                ob = RetrofitClient.creatApi().postGetGuidInfo(map);
                break;
        }
        return ob;
    }
    /**
     * 合并访问数据
     * @param maps
     * @param requestCode
     * @return
     */
    @Override
    public Observable postAllMergeData(List<Map<String, Object>> maps, String requestCode) {

        Observable ob = null;
        // Only "home_code" is handled; any other code returns null, and a null code throws as in
        // postAllData.
        switch (requestCode){
            //首页合成
            case "home_code":
                // maps must hold at least two entries: index 0 is the parameter map for the
                // training class list and index 1 the map for the notice list. The version request
                // takes no map, so a third entry is never read.
                Observable trainClassOb = RetrofitClient.creatApi().postTrainClassList(maps.get(0));
                Observable notifyOb = RetrofitClient.creatApi().postNotifyList(maps.get(1));
                Observable versionOb = RetrofitClient.creatApi().postUpdateVersionCode();
                // merge subscribes to all three at once and emits each response as it arrives, so
                // the order follows network timing, not argument order. It completes only after
                // all three complete, and an error from any one ends the whole stream. This is why
                // the presenter identifies each item by the type of its data.
                ob = Observable.merge(trainClassOb,notifyOb,versionOb);
                break;
        }
        return ob;

    }
}
