/*
 * Shows notices as a paged, pull-to-refresh list. getData requests the page in pageIndex, 15 rows
 * at a time, under "Notice/GetListByPage_dzs". onSuccess appends each page to the shared list and
 * hands it to the adapter. Refresh resets to page 1 and clears the list. Load-more advances the
 * page until the list holds recordCount items. Tapping an item opens NotifyDetailsActivity with
 * that bean.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.base.BaseActivity;
import com.example.ganzhou.gzylxue.base.BaseEntitys;
import com.example.ganzhou.gzylxue.di.component.DaggerLreComponent;
import com.example.ganzhou.gzylxue.di.module.LreModule;
import com.example.ganzhou.gzylxue.mvc.ui.activity.NotifyDetailsActivity;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.mvp.ui.adapter.HomeNotifyAdapter;
import com.example.ganzhou.gzylxue.mvp.ui.entity.NotifyListBean;
import com.example.ganzhou.gzylxue.utils.AdapterLoadUtils;
import com.example.ganzhou.gzylxue.utils.JudgeUtils;
import com.example.ganzhou.gzylxue.utils.LogsUtils;
import com.example.ganzhou.gzylxue.utils.ToastUtils;
import com.example.ganzhou.gzylxue.widget.StatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotifyActivity extends BaseActivity<LrePresenter> implements BaseQuickAdapter.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.view_back_icon)
    ImageView backBtn;
    @BindView(R.id.mStatusView)
    StatusView statusView;
    @BindView(R.id.view_back_title)
    TextView titleTv;
    @BindView(R.id.notify_mRvs)
    RecyclerView mRv;
    @BindView(R.id.notify_mRefresh)
    SwipeRefreshLayout mRefresh;


    /**
     * Holds every page loaded so far; the same instance is handed to the adapter in setView and
     * again on each success.
     */
    private List<NotifyListBean> list = null;
    private HomeNotifyAdapter adapter = null;
    /**
     * One-based number of the page that getData asks for next.
     */
    private int pageIndex = 1;
    /**
     * Total row count reported by the last successful response; load-more compares the list size
     * against it.
     */
    private int recordCount = 0;

    @Override
    protected void setupActivityComponent() {
        DaggerLreComponent.builder()
                .lreModule(new LreModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notify;
    }

    @Override
    protected void setData() {
        // Created here because setView gives this same list to the adapter and onSuccess appends
        // to it.
        list = new ArrayList<>();
        getData();
    }

    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageIndex", pageIndex);
        // The page size goes as a string while pageIndex goes as an int.
        map.put("pageSize", "15");

        mPresenter.netWorkData(map, "Notice/GetListByPage_dzs");
    }

    @Override
    protected void setView() {
        JudgeUtils.statusBarView(statusView);
        titleTv.setText("通知公告");
        titleTv.setVisibility(View.VISIBLE);
        backBtn.setVisibility(View.VISIBLE);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(manager);

        adapter = new HomeNotifyAdapter(R.layout.item_frag_home_notift, list);
        mRv.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Needs the adapter built in setView, or this line throws a NullPointerException.
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this);
        mRefresh.setOnRefreshListener(this);
    }

    @OnClick({R.id.view_back_icon})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.view_back_icon:
                onBackPressed();
                break;

        }
    }

    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {
        if (requestCode.equals("Notice/GetListByPage_dzs")) {

            recordCount = entity.getRecount();

            List<NotifyListBean> beanList = (List<NotifyListBean>) entity.getData();
            LogsUtils.e("通知公告 ："+beanList.toString());

            // Pages accumulate rather than replace one another; only onRefresh clears the list
            // first.
            list.addAll(beanList);

            // Stops the refresh spinner before the adapter is refreshed with the grown list.
            mRefresh.setRefreshing(false);
            adapter.setNewData(list);

        }
    }

    @Override
    public void showMessage(@NonNull String message, String requestCode) {
        LogsUtils.e(message);
        mRefresh.setRefreshing(false);
        // Handles failures for any request code: the spinner stops and the adapter shows an error
        // view with the message.
        AdapterLoadUtils.showErrorView(this, adapter, "加载失败原因：" + message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdapterLoadUtils.removEmptyView(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the adapter's own data, which after setNewData is the same list the field holds.
        List<NotifyListBean> adapterData = adapter.getData();
        NotifyListBean bean= adapterData.get(position);

        Intent intent = new Intent(this,NotifyDetailsActivity.class);
        // The bean goes as an intent extra, so NotifyListBean must be Serializable or Parcelable.
        intent.putExtra("notifyDetailsBean",bean);
        activityCollector.startPage(this,intent,true);

    }

    @Override
    public void onRefresh() {
        // The page reset and clear run after a one-second delay, inside the posted runnable, so
        // the list is unchanged until then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pageIndex = 1;
                list.clear();
                getData();
            }
        }, 1000);
    }

    @Override
    public void onLoadMoreRequested() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Advances the page before the end check, so the next getData asks for the
                // following page.
                pageIndex++;

                LogsUtils.e("当前pageIndex ："+list.size()+" , recordCount : "+recordCount+" , adapter.getLoadMoreViewPosition() : "+adapter.getLoadMoreViewPosition());

                if (list != null) {
                    // Example: with recordCount 32, three pages of 15, 15 and 2 rows give a list
                    // of 32; if the load-more view sits at position 32, loading ends. Otherwise
                    // the next page is requested.
                    if (list.size() >= recordCount && adapter.getLoadMoreViewPosition() == list.size()) {
                        adapter.loadMoreEnd(true);
                        ToastUtils.showToast(NotifyActivity.this, "没有更多数据");
                    } else {
                        getData();
                    }
                }
            }
        }, 1000);
    }
}
