/*
 * Shows a question's answer options in the wrong-answer review and marks the correct one.
 */
package com.example.ganzhou.gzylxue.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.mvp.ui.entity.WrongSubjectBean;

import java.util.List;

public class WrongAnswerAdapter extends BaseQuickAdapter<WrongSubjectBean.AnswerListBean, BaseViewHolder> {
    public WrongAnswerAdapter(int layoutResId, @Nullable List<WrongSubjectBean.AnswerListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WrongSubjectBean.AnswerListBean item) {
        // An option with iscorrect 1 gets white text on red and the suffix (正确答案), meaning correct
        // answer. Every other value gets black text on white with the plain answer. Both branches
        // set the colour, background and text, so recycled rows carry nothing over.
        if (item.getI_iscorrect()==1){
            helper.setTextColor(R.id.item_frag_answerTv,helper.itemView.getResources().getColor(R.color.white));
            helper.setBackgroundColor(R.id.item_frag_answerTv,helper.itemView.getResources().getColor(R.color.red));
            helper.setText(R.id.item_frag_answerTv,item.getS_answers()+" (正确答案)");
        }else{
            helper.setTextColor(R.id.item_frag_answerTv,helper.itemView.getResources().getColor(R.color.black));
            helper.setBackgroundColor(R.id.item_frag_answerTv,helper.itemView.getResources().getColor(R.color.white));
            helper.setText(R.id.item_frag_answerTv,item.getS_answers());
        }

    }
}
