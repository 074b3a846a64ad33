/*
 * Shows a message in place of a BaseQuickAdapter's rows, either a given error text or a fixed
 * empty text. It does this by clearing the adapter's data and setting one shared, inflated view as
 * the adapter's empty view.
 */
package com.example.ganzhou.gzylxue.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ganzhou.gzylxue.R;

/**
 * Adapter 出现错误或是空的情况下提示信息
 */

public class AdapterLoadUtils {

    /**
     * One view, shared until another adapter's list still shows it; then a new one is made.
     */
    private static View emptyView=null;

    public static void showErrorView(Context context, BaseQuickAdapter adapter, String msg) {
        setAdapterView(context, adapter, msg);
    }

    public static void showEmptyView(Context context, BaseQuickAdapter adapter) {
        String msg = "暂无信息";
        setAdapterView(context, adapter, msg);
    }

    private static void setAdapterView(Context context, BaseQuickAdapter adapter, String msg) {
        // A view that still has a parent is attached to some list, and a view can have only one
        // parent, so a fresh one is inflated instead of moving it.
        if (emptyView == null || emptyView.getParent() != null) {
            emptyView = LayoutInflater.from(context).inflate(R.layout.view_load_fial, null);
        }
        TextView textView = emptyView.findViewById(R.id.textView_msg);
        textView.setText(msg);
        // Clearing the data leaves the adapter with no rows, so it shows the empty view instead.
        adapter.getData().clear();
        adapter.setEmptyView(emptyView);
        adapter.notifyDataSetChanged();

    }

    /**
     * Acts only after a view has been made. Dropping the static reference makes the next show call
     * inflate anew, and this adapter stops using its empty view.
     */
    public static void removEmptyView(BaseQuickAdapter adapter) {
        if (emptyView != null) {
            emptyView = null;
            adapter.isUseEmpty(false);
        }
    }

}
