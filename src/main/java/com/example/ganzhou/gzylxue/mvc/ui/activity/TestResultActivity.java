/*
 * Shows an exam result from three intent extras (the score, the pass mark and the full mark) and
 * whether the score passes. The screen injects nothing and sends no requests; the back icon and
 * the back button both call onBackPressed.
 */
package com.example.ganzhou.gzylxue.mvc.ui.activity;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.base.BaseActivity;
import com.example.ganzhou.gzylxue.base.BaseEntitys;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.utils.JudgeUtils;
import com.example.ganzhou.gzylxue.widget.StatusView;

/**
 * 考试成绩：得分、合格分与满分，是否合格
 */
public class TestResultActivity extends BaseActivity<LrePresenter> {

    @BindView(R.id.mStatusView)
    StatusView statusView;
    @BindView(R.id.view_back_title)
    TextView titleTv;
    @BindView(R.id.test_result_scoreTv)
    TextView scoreTv;
    @BindView(R.id.test_result_markTv)
    TextView markTv;
    @BindView(R.id.test_result_stateTv)
    TextView stateTv;

    private int score;
    private int markScore;
    private int sumScore;

    @Override
    protected void setupActivityComponent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_result;
    }

    @Override
    protected void setData() {
        // Each missing extra reads as 0; with no extras at all, the score is 0 against a pass mark
        // of 0, which counts as passed.
        score = getIntent().getIntExtra("score", 0);
        markScore = getIntent().getIntExtra("markScore", 0);
        sumScore = getIntent().getIntExtra("sumScore", 0);
    }

    @Override
    protected void setView() {
        JudgeUtils.statusBarView(statusView);
        titleTv.setText("考试成绩");
        scoreTv.setText(score + "分");
        // sumScore is only displayed; it plays no part in the pass decision.
        markTv.setText("合格分：" + markScore + "分 / 满分：" + sumScore + "分");
        // Reaching the pass mark exactly is a pass: 60 against 60 passes, while 59 against 60
        // fails.
        if (score >= markScore) {
            stateTv.setText("恭喜您，考试合格！");
        } else {
            stateTv.setText("很遗憾，考试未合格");
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.view_back_icon, R.id.test_result_backBtn})
    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {

    }

    @Override
    public void showMessage(@NonNull String message, String requestCode) {

    }
}
