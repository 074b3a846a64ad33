/*
 * Lists course centre entries in a two-column grid. loadData asks the presenter for
 * "Course/GetCenterList" with num set to "10", and onSuccess appends the returned beans to the
 * list the adapter shows. A tap on an item opens ClassResouresActivity with that item's i_id as
 * "cid". Presenter errors appear as an error view inside the adapter, which onDestroy removes.
 */
package com.example.ganzhou.gzylxue.mvp.ui.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.base.BaseEntitys;
import com.example.ganzhou.gzylxue.base.BaseFragment;
import com.example.ganzhou.gzylxue.di.component.DaggerLreComponent;
import com.example.ganzhou.gzylxue.di.module.LreModule;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ClassResouresActivity;
import com.example.ganzhou.gzylxue.mvp.ui.adapter.HomeRvAdapter;
import com.example.ganzhou.gzylxue.mvp.ui.entity.ClassRecommendBean;
import com.example.ganzhou.gzylxue.utils.AdapterLoadUtils;
import com.example.ganzhou.gzylxue.utils.LogsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资料库 碎片
 */

public class ReferencesFragment extends BaseFragment<LrePresenter> implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.frag_references_rv)
    RecyclerView mRv;

    /**
     * Backing list shared with the adapter. onSuccess adds to it and passes the same list back to
     * the adapter.
     */
    private List<ClassRecommendBean> list = null;
    private HomeRvAdapter adapter = null;

    @Override
    protected void setupActivityComponent() {
        DaggerLreComponent.builder().lreModule(new LreModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_references;
    }

    @Override
    protected void loadData() {
        Map<String, Object> map = new HashMap<>();
        // The count is sent as the string "10", not as a number.
        map.put("num", "10");
        mPresenter.netWorkData(map, "Course/GetCenterList");
    }

    @Override
    protected void setData() {

        list = new ArrayList<>();
    }

    @Override
    protected void setView() {
        //recyclerview 设置为栅格布局
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        mRv.setLayoutManager(manager);
        adapter = new HomeRvAdapter(R.layout.item_frag_reference_data, list);
        mRv.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Relies on setView having created the adapter first; before that, adapter is still null.
        adapter.setOnItemClickListener(ReferencesFragment.this);
    }

    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {
        if (requestCode.equals("Course/GetCenterList")) {
            List<ClassRecommendBean> beanList = (List<ClassRecommendBean>) entity.getData();
            // Each reply is appended, so a second successful load adds its items after the first
            // rather than replacing them; two replies of 10 items give 20.
            list.addAll(beanList);
            adapter.setNewData(list);
        }

    }

    @Override
    public void showMessage(String message, String requestCode) {
        LogsUtils.e(message);
        // The message is logged, then shown after a fixed prefix in the adapter's error view.
        AdapterLoadUtils.showErrorView(getContext(), adapter, "加载失败原因：" + message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AdapterLoadUtils.removEmptyView(adapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the adapter passed in, so position indexes the same data the grid displays.
        List<ClassRecommendBean> adapterData = adapter.getData();
        ClassRecommendBean bean = adapterData.get(position);

        Intent intent = new Intent(getContext(), ClassResouresActivity.class);
        // The item's i_id travels as the "cid" extra to ClassResouresActivity.
        intent.putExtra("cid", bean.getI_id());
        activityCollector.startPage(getActivity(), intent, true);
    }
}
