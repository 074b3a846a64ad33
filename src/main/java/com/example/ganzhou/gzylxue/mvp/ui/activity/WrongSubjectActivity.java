/*
 * Lists the user's wrong-answer records for one rid in a vertical list. setData reads rid from the
 * launching intent and requests the wrong-question endpoint with the stored user id. onSuccess,
 * matched by that endpoint string, appends the rows to list and hands list to the adapter, while
 * showMessage shows an error view. Only the back icon has a click handler.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.base.BaseActivity;
import com.example.ganzhou.gzylxue.base.BaseEntitys;
import com.example.ganzhou.gzylxue.di.component.DaggerLreComponent;
import com.example.ganzhou.gzylxue.di.module.LreModule;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.mvp.ui.adapter.WrongSubjectAdapter;
import com.example.ganzhou.gzylxue.mvp.ui.entity.WrongSubjectBean;
import com.example.ganzhou.gzylxue.utils.AdapterLoadUtils;
import com.example.ganzhou.gzylxue.utils.JudgeUtils;
import com.example.ganzhou.gzylxue.utils.LogsUtils;
import com.example.ganzhou.gzylxue.widget.StatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 错题记录
 */
public class WrongSubjectActivity extends BaseActivity<LrePresenter> {

    /**
     * These fields are filled by view binding from activity_wrong_subject; each id must exist
     * there.
     */
    @BindView(R.id.mStatusView)
    StatusView statusView;
    @BindView(R.id.view_back_title)
    TextView titleTv;
    @BindView(R.id.view_back_icon)
    ImageView backBtn;
    @BindView(R.id.wrong_subject_mRvs)
    RecyclerView mRv;


    /**
     * Created in setData and shared with the adapter built in setView.
     */
    private List<WrongSubjectBean> list = null;
    private WrongSubjectAdapter adapter = null;
    /**
     * Stays 0 when the intent has no "rid" extra; getIntExtra gives -1 only when the extra is
     * present but not an int.
     */
    private int rid;

    @Override
    protected void setupActivityComponent() {
        DaggerLreComponent.builder().lreModule(new LreModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wrong_subject;
    }

    @Override
    protected void setData() {
        list = new ArrayList<>();
        if (getIntent().hasExtra("rid")) {
            rid = getIntent().getIntExtra("rid", -1);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("uid", spUtils.getInt("user_id"));
        // rid is sent whatever its value, so 0 or -1 go to the server unchanged.
        map.put("rid", rid);
        // The endpoint string is also the request code that onSuccess matches.
        mPresenter.netWorkData(map, "ChapterQuestion/GetWorngQuestion");
    }

    @Override
    protected void setView() {
        JudgeUtils.statusBarView(statusView);
        titleTv.setText("错题记录");
        titleTv.setVisibility(View.VISIBLE);
        backBtn.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(manager);
        // The adapter is built over list, so setData must already have created it.
        adapter = new WrongSubjectAdapter(R.layout.item_wrong_subject, list);
        mRv.setAdapter(adapter);
    }

    /**
     * No row listeners are registered, so rows do not react to taps.
     */
    @Override
    protected void initListener() {

    }

    @OnClick({R.id.view_back_icon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_back_icon:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {
        if (requestCode.equals("ChapterQuestion/GetWorngQuestion")) {
            List<WrongSubjectBean> wrongSubjectBeanList = (List<WrongSubjectBean>) entity.getData();
            // The adapter is handed list itself after the append, so the displayed rows and list
            // are the same object.
            list.addAll(wrongSubjectBeanList);
            adapter.setNewData(list);
        }
    }

    @Override
    public void showMessage(@NonNull String message, String requestCode) {
        LogsUtils.e(message);
        // Every failure, whatever its request code, shows the error view with the message
        // appended.
        AdapterLoadUtils.showErrorView(this, adapter, "加载失败原因：" + message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the empty or error view that showMessage may have set.
        AdapterLoadUtils.removEmptyView(adapter);
    }
}
