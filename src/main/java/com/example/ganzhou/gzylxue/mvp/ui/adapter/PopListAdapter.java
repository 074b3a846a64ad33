/*
 * Fills a pick-list's rows from a list of strings, putting each string into the row's text view.
 */
package com.example.ganzhou.gzylxue.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ganzhou.gzylxue.R;

import java.util.List;

/**
 * The choices of a pick-list popup, one line of text each.
 */
public class PopListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PopListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The row layout passed to the constructor must contain item_pop_list_tv, because every
        // row writes its text there.
        helper.setText(R.id.item_pop_list_tv, item);
    }
}
