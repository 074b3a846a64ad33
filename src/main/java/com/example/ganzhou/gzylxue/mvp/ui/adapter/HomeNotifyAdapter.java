/*
 * Shows home-page notices, one NotifyListBean title per row, and registers no child-click
 * listeners of its own.
 */
package com.example.ganzhou.gzylxue.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.mvp.ui.entity.NotifyListBean;

import java.util.List;

public class HomeNotifyAdapter extends BaseQuickAdapter<NotifyListBean, BaseViewHolder> {
    public HomeNotifyAdapter(int layoutResId, @Nullable List<NotifyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NotifyListBean item) {
        helper.setText(R.id.item_frag_notify_tv,item.getS_title());
    }
}
