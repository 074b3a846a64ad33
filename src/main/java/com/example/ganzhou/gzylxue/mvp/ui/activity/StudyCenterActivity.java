/*
 * Shows one training class's e-books as a list and opens a book's detail page from each row's
 * button. The class id comes from the int extra "tid", and with the stored user id it forms the
 * query getData sends through the injected presenter. The presenter replies through onSuccess or
 * showMessage, keyed by the endpoint text. Coming back from the detail page, which is opened for a
 * result, calls getData again.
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
import com.example.ganzhou.gzylxue.mvp.ui.adapter.StudyListRvAdapter;
import com.example.ganzhou.gzylxue.mvp.ui.entity.BookListBean;
import com.example.ganzhou.gzylxue.utils.AdapterLoadUtils;
import com.example.ganzhou.gzylxue.utils.JudgeUtils;
import com.example.ganzhou.gzylxue.utils.LogsUtils;
import com.example.ganzhou.gzylxue.widget.StatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 学习中心：培训班的电子书列表
 */
public class StudyCenterActivity extends BaseActivity<LrePresenter> implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.mStatusView)
    StatusView statusView;
    @BindView(R.id.view_back_title)
    TextView titleTv;
    @BindView(R.id.study_center_mRvs)
    RecyclerView mRv;

    /**
     * The backing list shared with the adapter. It is created in setData and refilled in place,
     * never replaced.
     */
    private List<BookListBean> list = null;
    private StudyListRvAdapter adapter = null;
    /**
     * Training-class id from the launching intent, or 0 when the extra is absent. It is sent in
     * the query and also passed to the detail page.
     */
    private int tid;

    @Override
    protected void setupActivityComponent() {
        // Builds the component with a module holding this activity and injects it, which supplies
        // the mPresenter that getData uses.
        DaggerLreComponent.builder()
                .lreModule(new LreModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_study_center;
    }

    @Override
    protected void setData() {
        list = new ArrayList<>();
        tid = getIntent().getIntExtra("tid", 0);
        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", spUtils.getInt("user_id"));
        map.put("tid", tid);
        // The endpoint text is also the request code. onSuccess compares against this exact
        // string, so the two must change together.
        mPresenter.netWorkData(map, "UserTraineBook/GetUserLearningeBookList_dzs");
    }

    @Override
    protected void setView() {
        JudgeUtils.statusBarView(statusView);
        titleTv.setText("学习中心");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(manager);
        adapter = new StudyListRvAdapter(R.layout.item_frag_study_list, list);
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
        if (requestCode.equals("UserTraineBook/GetUserLearningeBookList_dzs")) {
            List<BookListBean> bookListBeans = (List<BookListBean>) entity.getData();
            LogsUtils.e("电子书列表 ：" + bookListBeans.toString());
            // Clearing first matters because getData runs again after each return from the detail
            // page. Without it, every refresh would append a second copy of the books.
            list.clear();
            list.addAll(bookListBeans);
            adapter.setNewData(list);
        }
    }

    @Override
    public void showMessage(@NonNull String message, String requestCode) {
        LogsUtils.e(message);
        // Any failed request, whatever its code, replaces the list with an error view that shows
        // the message.
        AdapterLoadUtils.showErrorView(this, adapter, "加载失败原因：" + message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdapterLoadUtils.removEmptyView(adapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the row's button reacts. Other child views registered on the adapter fall through.
        if (view.getId() == R.id.item_study_list_btn) {
            List<BookListBean> adapterData = adapter.getData();
            Intent intent = new Intent(this, BooksDetailActivity.class);
            intent.putExtra("tid", tid);
            // The chosen BookListBean travels as an intent extra, so it has to be Serializable or
            // Parcelable.
            intent.putExtra("bookBean", adapterData.get(position));
            startActivityForResult(intent, ActStartRequestCode.STUDYCENTER_LIST_CODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 读书回来后刷新阅读章节数
        if (requestCode == ActStartRequestCode.STUDYCENTER_LIST_CODE) {
            // resultCode and data are ignored, so leaving the detail page with back also triggers
            // a new request.
            getData();
        }
    }
}
