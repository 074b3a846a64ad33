/*
 * Binds a chapter row for the practice list, showing the chapter name, a completion icon and the
 * practice status. Unlike the details adapter, it changes no view visibilities.
 */
package com.example.ganzhou.gzylxue.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.mvp.ui.entity.BookChapterListBean;

import java.util.List;

public class BookPracticeDetailsRvAdapter extends BaseQuickAdapter<BookChapterListBean, BaseViewHolder> {
    /**
     * Defaults to 1 and is set only by the three-argument constructor.
     */
    private int flag =1;
    public BookPracticeDetailsRvAdapter(int layoutResId, @Nullable List<BookChapterListBean> data) {
        super(layoutResId, data);

    }

    public BookPracticeDetailsRvAdapter(int layoutResId, @Nullable List<BookChapterListBean> data,int flag) {
        super(layoutResId, data);
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookChapterListBean item) {
        helper.setText(R.id.item_books_details_titleTv,item.getS_chapterName());

        // The completed icon needs both learned and practised at 1; being learned alone is not
        // enough.
        if (item.getI_isLearn()==1 && item.getI_isPractice()==1){
              helper.setImageResource(R.id.item_books_details_icon,R.mipmap.read_book_icon_yiwancheng);
        }else{
            helper.setImageResource(R.id.item_books_details_icon,R.mipmap.read_book_icon_weiwancheng);
        }

        // A practised chapter shows its credits, so a score of 4 gives 练习：获得4学分; any other value
        // shows 未练习.
        if (item.getI_isPractice()==1){
            helper.setText(R.id.item_books_details_Tv2,"练习：获得"+item.getI_score()+"学分");
        }else {
            helper.setText(R.id.item_books_details_Tv2,"未练习");
        }



        helper.addOnClickListener(R.id.item_books_details_btn);
        helper.addOnClickListener(R.id.item_books_details_btn2);
    }
}
