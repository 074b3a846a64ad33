/*
 * Shows the chapters of one exercise book and lets the user open a chapter's pre-chapter
 * exercises. setData reads the book's id, name, description and credits from the launching Intent,
 * then asks the presenter for the user's chapter list. onSuccess refills the one shared list, and
 * hands it to the adapter that setView built around it. A chapter button starts the exercise
 * screen for a result. Any return with that request code reloads the list, so the learned and
 * practised flags shown come back fresh. The list must exist before setView passes it to the
 * adapter, and the adapter before initListener attaches to it.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.base.BaseActivity;
import com.example.ganzhou.gzylxue.base.BaseEntitys;
import com.example.ganzhou.gzylxue.di.component.DaggerLreComponent;
import com.example.ganzhou.gzylxue.di.module.LreModule;
import com.example.ganzhou.gzylxue.http.ActStartRequestCode;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.mvp.ui.adapter.BookPracticeDetailsRvAdapter;
import com.example.ganzhou.gzylxue.mvp.ui.entity.BookChapterListBean;
import com.example.ganzhou.gzylxue.mvp.ui.entity.ExercisesListBean;
import com.example.ganzhou.gzylxue.utils.AdapterLoadUtils;
import com.example.ganzhou.gzylxue.utils.JudgeUtils;
import com.example.ganzhou.gzylxue.utils.LogsUtils;
import com.example.ganzhou.gzylxue.utils.ToastUtils;
import com.example.ganzhou.gzylxue.widget.StatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 习题库
 */
public class PracticeDetailActivity extends BaseActivity<LrePresenter> implements BaseQuickAdapter
        .OnItemChildClickListener {

    @BindView(R.id.mStatusView)
    StatusView statusView;
    @BindView(R.id.book_details_bookName_tv)
    TextView bNameTV;
    @BindView(R.id.books_detail_catalogue)
    RecyclerView mRv;
    @BindView(R.id.book_details_ms_tv)
    TextView msTv;
    @BindView(R.id.book_details_scoreNum_tv)
    TextView scoreNumTv;

    /**
     * Book fields copied from the ExercisesListBean extra; they keep their defaults, 0 or null,
     * when getIntentData finds no matching extra.
     */
    private int eBookId;
    private String eBookName;
    private String eDescription;
    private int total_score;

    /**
     * The adapter wraps the same list instance that onSuccess clears and refills.
     */
    private BookPracticeDetailsRvAdapter adapter = null;
    private List<BookChapterListBean> list = null;

    @Override
    protected void setupActivityComponent() {
        DaggerLreComponent.builder()
                .lreModule(new LreModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_books_details;
    }

    @Override
    protected void setData() {
        // Created here so that setView's adapter and onSuccess work on one instance.
        list = new ArrayList<>();
        getIntentData();
        // The user id and tid come from spUtils and eid is the book id; the endpoint string also
        // serves as the request code that onSuccess matches.
        Map<String, Object> map = new HashMap();
        map.put("uid", spUtils.getInt("user_id"));
        map.put("tid", spUtils.getString("tid_id"));
        map.put("eid", eBookId);
        mPresenter.netWorkData(map, "eBookChapter/GetUserChapterList");
    }

    private void getIntentData() {
        // Both conditions must hold; otherwise eBookId stays 0 and the chapter request is sent
        // with eid 0.
        if (getIntent().hasExtra("bookDetailsBean")
                && getIntent().getStringExtra("flag").equals("习题库")) {
            ExercisesListBean exercisesListBean =
                    (ExercisesListBean) getIntent().getSerializableExtra("bookDetailsBean");
            eBookId = exercisesListBean.getI_id();
            eBookName = exercisesListBean.getS_eBookName();
            eDescription = exercisesListBean.getS_description();
            total_score = exercisesListBean.getI_total_score();
        }
    }

    @Override
    protected void setView() {
        // 动态修改状态栏高度
        JudgeUtils.statusBarView(statusView);

        bNameTV.setText(eBookName);
        // For example, total_score 12 displays "共12学分".
        scoreNumTv.setText("共" + total_score + "学分");
        msTv.setText(eDescription);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(manager);
        adapter = new BookPracticeDetailsRvAdapter(R.layout.item_books_practice_details, list);
        mRv.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // 设置item按钮的点击方法
        adapter.setOnItemChildClickListener(this);
    }

    @OnClick({R.id.books_detail_backLin})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.books_detail_backLin:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {
        if (requestCode.equals("eBookChapter/GetUserChapterList")) {
            // Clearing first makes each reload, including the one after onActivityResult, replace
            // the rows rather than append to them.
            list.clear();
            // Unchecked cast: it relies on the response data for this endpoint being a list of
            // BookChapterListBean.
            List<BookChapterListBean> chapterListBeans = (List<BookChapterListBean>) entity
                    .getData();
            LogsUtils.e("章节目录 返回数据： " + chapterListBeans.toString());
            list.addAll(chapterListBeans);
            adapter.setNewData(list);
        }
    }

    @Override
    public void showMessage(@NonNull String message, String requestCode) {
        LogsUtils.e(message);
        // Runs for a failure on any request code and shows the message as the adapter's error view
        // rather than as a toast.
        AdapterLoadUtils.showErrorView(this, adapter, "加载失败原因：" + message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches whatever empty or error view AdapterLoadUtils placed on the adapter.
        AdapterLoadUtils.removEmptyView(adapter);
    }

    /**
     * Item按钮的点击方法
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the adapter passed in, so position indexes the rows that adapter currently shows.
        List<BookChapterListBean> adapterData = adapter.getData();
        BookChapterListBean bean = adapterData.get(position);

        switch (view.getId()) {
            case R.id.item_books_details_btn2:
                // 阅读完本章才能进行章前练习
                if (bean.getI_isLearn() == 0) {
                    ToastUtils.showToast(this, "请先阅读完本章");
                } else {
                    Intent intent = new Intent(this, ExamExerciseActivity.class);
                    // The values "2", "cid" and "state" form the contract ExamExerciseActivity
                    // reads; the request code must match the check in onActivityResult().
                    intent.putExtra("flag", "2");
                    intent.putExtra("cid", bean.getI_id());
                    // 章前是否练习题目
                    intent.putExtra("state", bean.getI_isPractice());
                    startActivityForResult(intent, ActStartRequestCode.EXERCISES_CODE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads whatever resultCode is, so leaving the exercise screen by back also
        // refreshes the chapter flags.
        if (requestCode == ActStartRequestCode.EXERCISES_CODE) {
            Map<String, Object> map = new HashMap();
            map.put("uid", spUtils.getInt("user_id"));
            map.put("tid", spUtils.getString("tid_id"));
            map.put("eid", eBookId);
            mPresenter.netWorkData(map, "eBookChapter/GetUserChapterList");
        }
    }

    /**
     * 返回上一级-目录
     */
    @Override
    public void onBackPressed() {
        // 设置回传结果
        setResult(RESULT_OK);
        // setResult is called before super.onBackPressed, because the result has to be set before
        // the activity finishes if the caller is to receive it.
        super.onBackPressed();
    }
}
