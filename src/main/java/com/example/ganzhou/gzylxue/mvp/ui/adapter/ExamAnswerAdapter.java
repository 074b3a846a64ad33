/*
 * Shows the answer options of an exam question, each as a text view whose colours follow the
 * option's checked flag.
 */
package com.example.ganzhou.gzylxue.mvp.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.mvp.ui.entity.TestListInfo;

import java.util.List;

public class ExamAnswerAdapter extends BaseQuickAdapter<TestListInfo.TestQuestionsBean.AnswerListBean, BaseViewHolder> {
    public ExamAnswerAdapter(int layoutResId, @Nullable List<TestListInfo.TestQuestionsBean.AnswerListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestListInfo.TestQuestionsBean.AnswerListBean item) {
        helper.setText(R.id.item_frag_answerTv,item.getS_answers());
        TextView textView = helper.getView(R.id.item_frag_answerTv);
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // previous option's highlight. A change to isCheck shows only once the row is bound again
        // through convert.
        if (item.isCheck()){
            textView.setBackgroundResource(R.color.answer_bg_blue);
            // White text on the blue background, and black text on white when unchecked.
            textView.setTextColor(Color.WHITE);
        }else {
            textView.setBackgroundResource(R.color.white);
            textView.setTextColor(Color.BLACK);
        }


    }
}
