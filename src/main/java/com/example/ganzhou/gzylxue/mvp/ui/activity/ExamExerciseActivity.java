/*
 * Shows a paged set of questions, one ExamFragment per question, and submits the answers to the
 * presenter's endpoints. The "flag" extra picks the path: "1" loads the questions from
 * GetExamsQuestion, shows a countdown and posts every answer with a computed score, while "2"
 * loads practice questions for a chapter id, lets the user move on only once the current answer is
 * marked correct, and posts a single save call. setData sends the load request, and onSuccess
 * turns the reply into the three index-aligned lists that onClick, isCorrectAnswer and commit all
 * read by page index. Replies to the save calls either open the result screen or close this one.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.base.BaseActivity;
import com.example.ganzhou.gzylxue.base.BaseEntitys;
import com.example.ganzhou.gzylxue.callback.CountDownRunable;
import com.example.ganzhou.gzylxue.callback.CountDownTimerCallBack;
import com.example.ganzhou.gzylxue.di.component.DaggerLreComponent;
import com.example.ganzhou.gzylxue.di.module.LreModule;
import com.example.ganzhou.gzylxue.mvc.ui.activity.TestResultActivity;
import com.example.ganzhou.gzylxue.mvc.ui.fragment.ExamFragment;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.mvp.ui.adapter.MyViewPagerAdapter;
import com.example.ganzhou.gzylxue.mvp.ui.entity.ExamCenterListBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.ExamResultBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.TestListInfo;
import com.example.ganzhou.gzylxue.mvp.ui.entity.TestPutJsonInfo;
import com.example.ganzhou.gzylxue.utils.DateUtils;
import com.example.ganzhou.gzylxue.utils.JudgeUtils;
import com.example.ganzhou.gzylxue.utils.LogsUtils;
import com.example.ganzhou.gzylxue.utils.MessageDialog;
import com.example.ganzhou.gzylxue.utils.MyHandler;
import com.example.ganzhou.gzylxue.utils.RefreshManager;
import com.example.ganzhou.gzylxue.utils.ToastUtils;
import com.example.ganzhou.gzylxue.widget.NoScrollViewPager;
import com.example.ganzhou.gzylxue.widget.StatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ExamExerciseActivity extends BaseActivity<LrePresenter> {


    @BindView(R.id.mStatusView)
    StatusView statusView;
    @BindView(R.id.view_back_title)
    TextView titleTv;
    @BindView(R.id.btn_commit)
    TextView commitTv;
    @BindView(R.id.erro_msg_view)
    TextView msgView;

    @BindView(R.id.view_back_icon)
    ImageView backBtn;
    @BindView(R.id.exam_exercise_Vp)
    NoScrollViewPager mViewPager;
    @BindView(R.id.exam_exercise_time_lin)
    LinearLayout time_lin;
    @BindView(R.id.exam_exercise_time)
    TextView timeTv;

    /**
     * list, fragmentList and answerList are filled in the same loop in onSuccess, so index i in
     * each refers to the same question and matches ViewPager page i.
     */
    private List<TestListInfo.TestQuestionsBean> list = null;
    private List<Fragment> fragmentList = null;
    private MyViewPagerAdapter viewPagerAdapter = null;
    /**
     * One entry per question, starting as empty answers with iscorrect "0". commit and
     * isCorrectAnswer read these entries.
     */
    private ArrayList<TestPutJsonInfo> answerList;
    private int cid;
    private int score;
    private ExamCenterListBean examCenterData = null;
    /**
     * Stays "" when the intent has no "flag" extra. In that case setData sends no request and
     * every flag check below is false.
     */
    private String flag = "";
    /**
     * Whole seconds of exam time, set from the exam data in getFlag and handed to the countdown in
     * countDownTime.
     */
    private long examSeconds = 0;
    private MyHandler myHandler;
    /**
     * Only read on the flag "2" path. A value of 1 stops submission and replaces the last-page
     * dialog with a toast.
     */
    private int state = -1;

    @Override
    protected void setupActivityComponent() {
        // Builds the Dagger component around an LreModule for this activity and injects it, which
        // supplies mPresenter before any netWorkData call.
        DaggerLreComponent.builder()
                .lreModule(new LreModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_exercise;
    }

    @Override
    protected void setData() {
        myHandler = MyHandler.getInstance();
        if (getIntent().hasExtra("flag")) flag = getIntent().getStringExtra("flag");
        fragmentList = new ArrayList<>();
        list = new ArrayList<>();
        answerList = new ArrayList<>();
        if (flag.equals("1")) {
            // Only the flag "1" path reads this object; getFlag dereferences it for the title and
            // the exam length.
            examCenterData = (ExamCenterListBean) getIntent().getSerializableExtra("examCenterData");
        }

        Map<String, Object> map = new HashMap<>();
        if (flag.equals("1")) {
            map.put("uid", spUtils.getInt("user_id"));
            map.put("tid", spUtils.getString("tid_id"));
            mPresenter.netWorkData(map, "ChapterQuestion/GetExamsQuestion");
        } else if (flag.equals("2")) {
            // Defaults to -1 when the extra is missing, and that value would be sent as the
            // chapter id here and again in commitPractice.
            cid = getIntent().getIntExtra("cid", -1);
            state = getIntent().getIntExtra("state", -1);
            map.put("cid", cid);
            mPresenter.netWorkData(map, "ChapterQuestion/GetTrainPracticeQuestion");
        }
    }

    @Override
    protected void setView() {
        JudgeUtils.statusBarView(statusView);
        titleTv.setText("我要练习");
        titleTv.setVisibility(View.VISIBLE);
        backBtn.setVisibility(View.VISIBLE);
        // For flag "1" this depends on examCenterData having been read from the intent in setData.
        getFlag();
        msgView.setVisibility(View.GONE);
    }

    private void getFlag() {
        if (flag.equals("1")) {
            mViewPager.setScroll(true);
            time_lin.setVisibility(View.VISIBLE);
            titleTv.setText(examCenterData.getS_majorName());
            // The exam length arrives as a minute string, for example "90" gives 5400 seconds,
            // which becomes 5,400,000 ms for the first timer text.
            examSeconds = Long.parseLong(examCenterData.getI_examMinute()) * 60;
            LogsUtils.e("剩余时间 long ： " + examSeconds);
            long time = examSeconds * 1000;
            String examMinute = DateUtils.LongToString(time);
            LogsUtils.e("剩余时间 String ： " + examMinute);
            timeTv.setText(examMinute);
        } else if (flag.equals("2")) {
            // Practice passes false to setScroll, so moving between pages is left to the last/next
            // buttons, which check the answer first.
            mViewPager.setScroll(false);
            time_lin.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.btn_commit, R.id.view_back_icon, R.id.btn_last, R.id.btn_next})
    public void onClick(View view) {
        // Without questions (the empty message shows) there is nothing to page through or hand in.
        if (list.isEmpty() && view.getId() != R.id.view_back_icon) {
            return;
        }
        switch (view.getId()) {

            case R.id.view_back_icon:
                onBackPressed();
                break;
            case R.id.btn_last:
                // Page 0 shows a toast instead of moving back.
                if (mViewPager.getCurrentItem() == 0) {
                    ToastUtils.showToast(this, "已经是第一题！");
                } else {
                    // On the practice path even moving back requires the current answer to be
                    // marked correct.
                    if (flag.equals("2")) {
                        if (isCorrectAnswer())
                            mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                    } else {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1);
                    }
                }
                break;
            case R.id.btn_next:
                boolean isCorrect = true;
                if (flag.equals("2"))
                    isCorrect = isCorrectAnswer();
                if (isCorrect) {
                    // On the last page "next" becomes a prompt to submit, or just a toast when
                    // this chapter is already practised.
                    if (mViewPager.getCurrentItem() == fragmentList.size() - 1) {
                        if (flag.equals("2") && state == 1) {
                            ToastUtils.showToast(this, "已经是最后一题！");
                        } else {
                            new MessageDialog(this).setTitleTv("温馨提示")
                                    .setMsgTv("已是最后一题，是否交卷？")
                                    .setSureClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The confirm action depends on the path: the full
                                            // answer upload for flag "1" and the chapter save for
                                            // flag "2". Cancel does nothing.
                                            if (flag.equals("1"))
                                                commit();
                                            else if (flag.equals("2")) {
                                                commitPractice();
                                            }
                                        }
                                    }).setCancelClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).build().show();
                        }
                    } else {
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1);
                    }
                }
                break;

            case R.id.btn_commit:
                LogsUtils.e("交卷 ：state : " + state + " , flag :" + flag);
                if (flag.equals("1")) {
                    LogsUtils.e("提交 练习考卷");
                    new MessageDialog(this).setTitleTv("温馨提示")
                            .setMsgTv("请确定您已答完本次考试所有试题")
                            .setSureClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    commit();
                                }
                            }).setCancelClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).build().show();
                } else if (flag.equals("2")) {
                    // Practice submission needs a correct current answer, state not equal to 1,
                    // and the last page to be showing, for example page 9 of 10 questions.
                    if (isCorrectAnswer()) {
                        LogsUtils.e("提交 练习试卷");
                        //state 为 1 表示已练习过本章节
                        if (state == 1)
                            ToastUtils.showToast(this, "您已练习过本章节，无需提交！");
                        else {
                            if (mViewPager.getCurrentItem() == list.size() - 1) {
                                commitPractice();
                            } else
                                ToastUtils.showToast(this, "请您练习完再提交！");
                        }
                    }
                }
                break;
        }
    }

    public boolean isCorrectAnswer() {
        // Looks up the answer entry for the visible page, so answerList must hold at least
        // currentItem + 1 entries, which the empty-list check in onClick ensures.
        TestPutJsonInfo jsonInfo = answerList.get(mViewPager.getCurrentItem());
        boolean isCorrect = true;
        LogsUtils.e(" , 答案： " + jsonInfo.getAnswers() + " , 是否正确 ： " + jsonInfo.getIscorrect());
        if (jsonInfo.getIscorrect().equals("0")) {
            ToastUtils.showToast(this, "请输入正确答案后继续操作");
            isCorrect = false;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCorrect", isCorrect);
        // Broadcasts the result under "answerIsCorrect" whether it is true or false, so listeners
        // receive both outcomes.
        RefreshManager.getInstance().refresh("answerIsCorrect", bundle);
        return isCorrect;
    }

    /**
     * 练习提交接口
     */
    private void commitPractice() {
        // Sends only the user, the tid and the chapter id. The individual answers are not part of
        // this request.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", spUtils.getInt("user_id"));
        map.put("tid", spUtils.getString("tid_id"));
        map.put("cid", cid);
        mPresenter.netWorkData(map, "OnlinePractice/SaveOnlinePractice");
    }

    /**
     * 考试提交接口
     */
    private void commit() {
        // Reset first so a second submission does not add to the earlier total. For example,
        // entries scored 2, 2 and 5 with iscorrect "1", "0" and "1" give a score of 7.
        score = 0;
        JSONArray jsonArray = new JSONArray();
        try {
            for (TestPutJsonInfo testPutJsonInfo : answerList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("i_qid", testPutJsonInfo.getQid());
                jsonObject.put("s_answers", testPutJsonInfo.getAnswers());
                jsonObject.put("i_iscorrect", testPutJsonInfo.getIscorrect());
                if (testPutJsonInfo.getIscorrect().equals("1")) {
                    score += testPutJsonInfo.getScore();
                }
                jsonArray.put(jsonObject);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("uid", spUtils.getInt("user_id"));
        map.put("tid", spUtils.getString("tid_id"));
        map.put("operateDevice", "android");
        map.put("score", score);
        map.put("examJson", jsonArray.toString());
        mPresenter.netWorkData(map, "ChapterQuestion/SaveExamsQuestion");
    }

    @Override
    public void onSuccess(BaseEntitys entitys, String requestUrl) {
        msgView.setVisibility(View.GONE);
        // Both question-loading endpoints share this parsing. The other branches handle the two
        // save replies.
        if (requestUrl.equals("ChapterQuestion/GetExamsQuestion") || requestUrl.equals("ChapterQuestion/GetTrainPracticeQuestion")) {
            TestListInfo testListInfo = (TestListInfo) entitys;
            List<TestListInfo.TestQuestionsBean> blankSingle = testListInfo.getBlankSingle();
            List<TestListInfo.TestQuestionsBean> listSingle = testListInfo.getListSingle();
            List<TestListInfo.TestQuestionsBean> checkSingle = testListInfo.getCheckSingle();
            List<TestListInfo.TestQuestionsBean> judgeSingle = testListInfo.getJudgeSingle();
            // Questions are appended in a fixed group order, and on the practice path the blank
            // group comes last. That order decides the page index of each question.
            if (listSingle != null) list.addAll(listSingle);
            if (checkSingle != null) list.addAll(checkSingle);
            if (judgeSingle != null) list.addAll(judgeSingle);
            if (flag.equals("2")) {
                // The message appears only when every listed group is null. For flag "1" the blank
                // group is neither checked nor added.
                if (blankSingle == null && listSingle == null && checkSingle == null && judgeSingle == null) {
                    msgView.setVisibility(View.VISIBLE);
                    return;
                }
                if (blankSingle != null) list.addAll(blankSingle);
            } else if (flag.equals("1")) {
                if (listSingle == null && checkSingle == null && judgeSingle == null) {
                    msgView.setVisibility(View.VISIBLE);
                    return;
                }
            }
            for (TestListInfo.TestQuestionsBean questionsBean : list) {
                // This local answerList is the question's option list and shadows the field of the
                // same name. Every option is unchecked before its fragment is built.
                List<TestListInfo.TestQuestionsBean.AnswerListBean> answerList = questionsBean.getAnswerList();
                for (TestListInfo.TestQuestionsBean.AnswerListBean answerListBean : answerList) {
                    answerListBean.setCheck(false);
                }
            }
            for (int i = 0; i < list.size(); i++) {
                // Each question gets a fresh entry with empty answers and iscorrect "0", which is
                // also passed to its fragment along with its page position and the flag.
                TestPutJsonInfo jsonInfo = new TestPutJsonInfo();
                jsonInfo.setQid(list.get(i).getI_id());
                jsonInfo.setAnswers("");
                jsonInfo.setIscorrect("0");
                answerList.add(jsonInfo);

                ExamFragment examFragment = new ExamFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("listbean", list.get(i));
                bundle.putSerializable("putJsonInfo", jsonInfo);
                bundle.putInt("position", i);
                bundle.putString("flag", flag);
                examFragment.setArguments(bundle);
                fragmentList.add(examFragment);

            }

            viewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager(), fragmentList);
            mViewPager.setAdapter(viewPagerAdapter);
            // The countdown is started on both paths, using whatever examSeconds holds at that
            // point.
            countDownTime();

        } else if (requestUrl.equals("ChapterQuestion/SaveExamsQuestion")) {
            // The save reply carries the earned, pass and full scores, which go to the result
            // screen as extras.
            ExamResultBean examResultBean = (ExamResultBean) entitys.getData();
            Intent intent = new Intent(this, TestResultActivity.class);
            intent.putExtra("score", examResultBean.getF_testScores());
            intent.putExtra("markScore", examResultBean.getF_qualifiedScore());
            intent.putExtra("sumScore", examResultBean.getF_examfullmarks());
            activityCollector.startPage(this, intent, false);
        } else if (requestUrl.equals("OnlinePractice/SaveOnlinePractice")) {
            ToastUtils.showToast(this, "提交成功");
            // A successful practice save closes the screen through onBackPressed, which sets
            // RESULT_OK.
            onBackPressed();
        }
    }

    /**
     * 倒计时
     */

    CountDownRunable runables = new CountDownRunable(examSeconds, new CountDownTimerCallBack() {
        @Override
        public void onTick(long time) {
            // Each tick posts the same runnable again one second later, which keeps the countdown
            // going. The time value is in seconds and is scaled to milliseconds for display.
            myHandler.postDelayed(runables, 1000);
            String examMinute = DateUtils.LongToString(time * 1000);
            timeTv.setText(examMinute);
        }

        @Override
        public void onFinish() {
            // Running out of time submits automatically only on the flag "1" path.
            if (flag.equals("1")) {
                ToastUtils.showToast(ExamExerciseActivity.this, "考试时间已到，将为您自动提交试卷!");
                commit();
            }
        }
    });

    private void countDownTime() {
        // The field initializer ran while examSeconds was still 0, so the real length has to be
        // set here before the first post.
        runables.setTime(examSeconds);
        myHandler.post(runables);
    }

    @Override
    public void showMessage(@NonNull String message, String requestUrl) {
        // Failures are only logged. The error message view stays hidden and no page is added.
        LogsUtils.e(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MyHandler comes from getInstance and is shared, so the countdown runnable is removed
        // from it when this activity is destroyed.
        if (myHandler != null) {
            myHandler.removeRunable(runables);
            myHandler = null;
        }
    }

    @Override
    public void onBackPressed() {
        // The caller receives RESULT_OK whether or not anything was submitted.
        setResult(RESULT_OK);
        super.onBackPressed();
    }
}
