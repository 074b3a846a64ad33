/*
 * Binds each book chapter to a catalogue row, showing its name and a reading status.
 */
package com.example.ganzhou.gzylxue.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.mvp.ui.entity.BookChapterListBean;

import java.util.List;

public class BookCataLogAdapter extends BaseQuickAdapter<BookChapterListBean, BaseViewHolder> {
    public BookCataLogAdapter(int layoutResId, @Nullable List<BookChapterListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BookChapterListBean item) {
        helper.setText(R.id.item_catelog_tv,item.getS_chapterName());
        // An isLearn of 0 shows 未读 (unread) and 1 shows the credits earned, so a score of 3 gives
        // 获得3学分. Any other value leaves the status text as the layout or an earlier binding set
        // it.
        if (item.getI_isLearn()==0){
            helper.setText(R.id.item_catelog_learn_tv,"未读");
        }else if(item.getI_isLearn()==1){
            helper.setText(R.id.item_catelog_learn_tv,"获得"+item.getI_score()+"学分");
        }


    }
}
