/*
 * Lists the user's exam records and opens the wrong-question page for a record from its row
 * button. setData sends the user id and the class id, both read from preferences, through the
 * injected presenter. The reply reaches onSuccess keyed by the endpoint text, and its records are
 * appended to the list the adapter shares. A "flag" extra from the launching intent is passed to
 * the adapter unchanged.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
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
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.mvp.ui.adapter.TestRecordsAdapter;
import com.example.ganzhou.gzylxue.mvp.ui.entity.ExamRecordBean;
import com.example.ganzhou.gzylxue.utils.AdapterLoadUtils;
import com.example.ganzhou.gzylxue.utils.JudgeUtils;
import com.example.ganzhou.gzylxue.utils.LogsUtils;
import com.example.ganzhou.gzylxue.widget.StatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 考试记录：每次考试的得分与时间，可查看该次考试的错题
 */
public class TestRecordsActivity extends BaseActivity<LrePresenter> implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.mStatusView)
    StatusView statusView;
    @BindView(R.id.view_back_title)
    TextView titleTv;
    @BindView(R.id.test_records_mRvs)
    RecyclerView mRv;

    /**
     * Shared with the adapter built in setView; onSuccess adds to it in place.
     */
    private List<ExamRecordBean> list = null;
    private TestRecordsAdapter adapter = null;

    @Override
    protected void setupActivityComponent() {
        DaggerLreComponent.builder()
                .lreModule(new LreModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test_records;
    }

    @Override
    protected void setData() {
        list = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        map.put("uid", spUtils.getInt("user_id"));
        // Here the class id is the text stored under "tid_id" in preferences, not an int intent
        // extra as on the study center page.
        map.put("tid", spUtils.getString("tid_id"));
        // The endpoint text doubles as the request code tested in onSuccess, so the two strings
        // must match exactly.
        mPresenter.netWorkData(map, "StuExamRecord/GetUserExamRecord");
    }

    @Override
    protected void setView() {
        JudgeUtils.statusBarView(statusView);
        titleTv.setText("考试记录");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(manager);
        adapter = new TestRecordsAdapter(R.layout.item_test_records, list);
        // Passed as read. It is null when the launching intent has no "flag" extra.
        adapter.setFlag(getIntent().getStringExtra("flag"));
        mRv.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        adapter.setOnItemChildClickListener(this);
    }

    @OnClick({R.id.view_back_icon})
    public void onClick(View view) {
        onBackPressed();
    }

    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {
        if (requestCode.equals("StuExamRecord/GetUserExamRecord")) {
            List<ExamRecordBean> recordBeans = (List<ExamRecordBean>) entity.getData();
            LogsUtils.e("考试记录 ：" + recordBeans.toString());
            // Records are appended rather than replacing earlier rows. Here the list is requested
            // only once, from setData.
            list.addAll(recordBeans);
            adapter.setNewData(list);
        }
    }

    @Override
    public void showMessage(@NonNull String message, String requestCode) {
        LogsUtils.e(message);
        // Any failure shows an error view in the list, with the message appended to a fixed
        // prefix.
        AdapterLoadUtils.showErrorView(this, adapter, "加载失败原因：" + message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdapterLoadUtils.removEmptyView(adapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.records_btn) {
            List<ExamRecordBean> adapterData = adapter.getData();
            Intent intent = new Intent(this, WrongSubjectActivity.class);
            // The record's I_id is what the wrong-question page receives as "rid".
            intent.putExtra("rid", adapterData.get(position).getI_id());
            activityCollector.startPage(this, intent, true);
        }
    }
}
