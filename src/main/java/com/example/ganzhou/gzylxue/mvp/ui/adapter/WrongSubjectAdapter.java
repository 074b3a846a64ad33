/*
 * Binds each wrong-answer question to a row. The row shows a numbered title with a type label, the
 * recorded answer or an unanswered note, and a nested vertical list of answer options drawn by
 * WrongAnswerAdapter. A new layout manager and adapter are made on every bind.
 */
package com.example.ganzhou.gzylxue.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.mvp.ui.entity.WrongSubjectBean;

import java.util.List;

/**
 * 错题本题目集合适配器
 */

public class WrongSubjectAdapter extends BaseQuickAdapter<WrongSubjectBean,BaseViewHolder>{
    public WrongSubjectAdapter(int layoutResId, @Nullable List<WrongSubjectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WrongSubjectBean item) {
        // Types other than 1, 2 or 3 keep the empty label, so the number runs straight into the
        // title text.
        String showType = "";
        if (item.getI_type() == 1) {
            showType = "、(单选) ";
        } else if (item.getI_type() == 2) {
            showType = "、(多选) ";
        } else if (item.getI_type() == 3) {
            showType = "、(判断) ";
        }
        // Numbering is the adapter position plus one, e.g. position 0, type 2, title X gives
        // 1、(多选) X.
        helper.setText(R.id.item_wrong_subject_titleTv, (helper.getAdapterPosition() + 1) + showType + item.getS_title());
        // getS_answers() must not be null, because equals runs on it first; "0" and an empty
        // string both show as unanswered.
        if (item.getS_answers().equals("0") || item.getS_answers().isEmpty()) {
            helper.setText(R.id.item_wrong_subject_answerTv, "您的答案是：(未作答)");
        } else {
            helper.setText(R.id.item_wrong_subject_answerTv, "您的答案是：" + item.getS_answers());
        }
        //初始化答案
        RecyclerView answerRv = helper.getView(R.id.item_wrong_subject_answerRv);
        LinearLayoutManager manager = new LinearLayoutManager(helper.itemView.getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        answerRv.setLayoutManager(manager);
        List<WrongSubjectBean.AnswerListBean> answerList = item.getAnswerList();
        WrongAnswerAdapter answerAdapter = new WrongAnswerAdapter(R.layout.item_frag_answer,answerList);
        answerRv.setAdapter(answerAdapter);
    }
}
