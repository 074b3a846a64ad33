/*
 * Lists exam attempts with their number, score and time, and labels the action button according to
 * a flag set through setFlag.
 */
package com.example.ganzhou.gzylxue.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.mvp.ui.entity.ExamRecordBean;
import com.example.ganzhou.gzylxue.utils.DateUtils;

import java.util.List;

public class TestRecordsAdapter extends BaseQuickAdapter<ExamRecordBean, BaseViewHolder> {
    /**
     * Starts empty, so neither label applies until setFlag is called. Calling setFlag(null) would
     * make convert throw NullPointerException.
     */
    private String flag="";

    public TestRecordsAdapter(int layoutResId, @Nullable List<ExamRecordBean> data) {
        super(layoutResId, data);

    }

    public void setFlag(String flag){
        this.flag=flag;
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamRecordBean item) {

        // The attempt number comes from the row position, so position 0 shows 第1次考试.
        helper.setText(R.id.records_examNumTv,"第"+(helper.getPosition()+1)+"次考试");
        helper.setText(R.id.records_examScoreTv,item.getF_exam_score()+"分");
        // The creation time is turned from seconds into milliseconds by appending three zeros,
        // then formatted with date and time.
        String createTime = DateUtils.stringToDate(Long.parseLong(item.getS_createTime() + "000"), "yyyy-MM-dd HH:mm:ss");
        helper.setText(R.id.records_timeTv,createTime);
        // A flag of "1" labels the button as the practice record and "2" as the wrong-answer
        // record. Any other value keeps the text the layout or an earlier binding set.
        if (flag.equals("1")){
            helper.setText(R.id.records_btn,"练习记录");
        }else  if (flag.equals("2")){
            helper.setText(R.id.records_btn,"错题记录");
        }
        helper.addOnClickListener(R.id.records_btn);

    }
}
