/*
 * Renders a chapter row in a book's details list. The chapter's score, reading flag and practice
 * flag decide which status texts show, which completion icon appears and whether the second button
 * row is visible. The three toggled views are reset at the start of convert, so a recycled row
 * never keeps the previous chapter's state. Both buttons report taps through the adapter's
 * child-click listener.
 */
package com.example.ganzhou.gzylxue.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.mvp.ui.entity.BookChapterListBean;

import java.util.List;

public class BookDetailsRvAdapter extends BaseQuickAdapter<BookChapterListBean, BaseViewHolder> {
    /**
     * Defaults to 1, and only the three-argument constructor sets another value.
     */
    private int flag =1;
    public BookDetailsRvAdapter(int layoutResId, @Nullable List<BookChapterListBean> data) {
        super(layoutResId, data);

    }

    public BookDetailsRvAdapter(int layoutResId, @Nullable List<BookChapterListBean> data,int flag) {
        super(layoutResId, data);
        this.flag = flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, BookChapterListBean item) {
        helper.setText(R.id.item_books_details_titleTv,item.getS_chapterName());
        helper.getView(R.id.item_books_details_Tv).setVisibility(View.GONE);
        helper.getView(R.id.item_books_details_Tv2).setVisibility(View.GONE);
        helper.getView(R.id.item_books_details_btn2_lin).setVisibility(View.VISIBLE);
        // A score of 0 hides the second button row. The read-complete text and the completed icon
        // appear only for a chapter that is learned but not practised, so a chapter with learned 1
        // and practice 1 still gets the unfinished icon.
        if (item.getI_score()==0){
            helper.getView(R.id.item_books_details_btn2_lin).setVisibility(View.GONE);
            if (item.getI_isLearn()==1 && item.getI_isPractice()==0){
                //阅读完成不计入学分
                helper.getView(R.id.item_books_details_Tv).setVisibility(View.VISIBLE);
                helper.setText(R.id.item_books_details_Tv,"已读完(不计入学分)");
                helper.setImageResource(R.id.item_books_details_icon,R.mipmap.read_book_icon_yiwancheng);
            }else{
                helper.setImageResource(R.id.item_books_details_icon,R.mipmap.read_book_icon_weiwancheng);
                helper.getView(R.id.item_books_details_Tv).setVisibility(View.GONE);
            }
        }else {
            helper.getView(R.id.item_books_details_Tv).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_books_details_btn2_lin).setVisibility(View.VISIBLE);
            helper.getView(R.id.item_books_details_Tv2).setVisibility(View.VISIBLE);
            // The completed icon needs both flags at 1. The same score is shown for reading and
            // for practice: score 2, learned 1 and practice 0 give 阅读：获得2学分, 未练习 and the
            // unfinished icon.
            if (item.getI_isLearn()==1 && item.getI_isPractice()==1){
                  helper.setImageResource(R.id.item_books_details_icon,R.mipmap.read_book_icon_yiwancheng);
            }else{
                helper.setImageResource(R.id.item_books_details_icon,R.mipmap.read_book_icon_weiwancheng);
            }
            if (item.getI_isLearn()==1){
                helper.setText(R.id.item_books_details_Tv,"阅读：获得"+item.getI_score()+"学分");
            }else {
                helper.setText(R.id.item_books_details_Tv,"未读");
            }
            if (item.getI_isPractice()==1){
                helper.setText(R.id.item_books_details_Tv2,"练习：获得"+item.getI_score()+"学分");
            }else {
                helper.setText(R.id.item_books_details_Tv2,"未练习");
            }
        }


        // Added for every row, even when the row holding btn2 is hidden.
        helper.addOnClickListener(R.id.item_books_details_btn);
        helper.addOnClickListener(R.id.item_books_details_btn2);
    }
}
