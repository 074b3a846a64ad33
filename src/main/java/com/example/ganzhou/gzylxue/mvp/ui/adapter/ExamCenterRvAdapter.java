/*
 * Binds an exam-centre entry: major name, exam length in minutes, remaining attempts, end date and
 * qualified state. Taps on the exam button and on the error-record text go to the child-click
 * listener.
 */
package com.example.ganzhou.gzylxue.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.mvp.ui.entity.ExamCenterListBean;
import com.example.ganzhou.gzylxue.utils.DateUtils;

import java.util.List;

public class ExamCenterRvAdapter extends BaseQuickAdapter<ExamCenterListBean, BaseViewHolder> {
    public ExamCenterRvAdapter(int layoutResId, @Nullable List<ExamCenterListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ExamCenterListBean item) {
        helper.setText(R.id.tem_exam_center_titleTv, item.getS_majorName());
        helper.setText(R.id.tem_exam_center_times,item.getI_examMinute()+"分钟");
        helper.setText(R.id.tem_exam_center_sNum,item.getI_surpluscount()+"次");
        // The end time is read as seconds, and three zeros are appended to make milliseconds, so
        // "1500000000" becomes 1500000000000. A non-numeric value makes parseLong throw
        // NumberFormatException.
        String endDate = DateUtils.stringToDate(Long.parseLong(item.getS_etime() + "000"), "yyyy-MM-dd");
        helper.setText(R.id.tem_exam_center_endTime,endDate);
        // Stays empty when the qualified flag is neither 0 (未合格) nor 1 (已合格).
        String eState="";
        if (item.getI_isqualified()==0){
            eState= "未合格";
        }else if (item.getI_isqualified()==1){
            eState="已合格";
        }
        helper.setText(R.id.tem_exam_center_stateTv,eState);
        helper.addOnClickListener(R.id.tem_exam_center_btn);
        helper.addOnClickListener(R.id.tem_exam_center_errorsRecordTv);
    }
}
