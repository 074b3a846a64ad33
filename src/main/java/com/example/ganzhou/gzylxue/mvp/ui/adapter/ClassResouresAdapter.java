/*
 * Lists a training class's resources by binding each ClassResourceBean's class name into the row's
 * single text view. It registers no child-click listeners. The data list is handed straight to
 * BaseQuickAdapter and is annotated as nullable.
 */
package com.example.ganzhou.gzylxue.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.mvp.ui.entity.TrainClassDetailsBean;

import java.util.List;

public class ClassResouresAdapter extends BaseQuickAdapter<TrainClassDetailsBean.ClassResourceBean, BaseViewHolder> {
    public ClassResouresAdapter(int layoutResId, @Nullable List<TrainClassDetailsBean.ClassResourceBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainClassDetailsBean.ClassResourceBean item) {
        helper.setText(R.id.item_class_name_tv,item.getS_className());
    }
}
