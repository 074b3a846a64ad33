/*
 * Binds a training class row on the home page, showing learned and practice scores against the
 * total and a status image. Three action links report taps through the child-click listener.
 */
package com.example.ganzhou.gzylxue.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.mvp.ui.entity.TrainClassListBean;

import java.util.List;

public class TrainClassListAdapter extends BaseQuickAdapter<TrainClassListBean, BaseViewHolder> {
    public TrainClassListAdapter(int layoutResId, @Nullable List<TrainClassListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, TrainClassListBean item) {
        helper.setText(R.id.home_trainName_tv,item.getS_name());
        // Each int is concatenated with "" so that the CharSequence overload of setText is chosen;
        // a bare int would be taken as a string resource id.
        helper.setText(R.id.home_learn_score_tv,item.getI_learn_score()+"");
        helper.setText(R.id.home_total_score_tv,item.getI_total_score()+"");
        helper.setText(R.id.home_learn_lxscore_tv,item.getI_practice_score()+"");
        // The practice total shows the same total score as the learning total.
        helper.setText(R.id.home_total_lxscore_tv,item.getI_total_score()+"");
        int isqualified = item.getI_isqualified();//0未合格1已合格
        ImageView imageView = helper.getView(R.id.home_status_img);
        // Only 0 shows the in-study image. Every other value, not just 1, gets the completed
        // image.
        if (isqualified==0){
            imageView.setImageResource(R.mipmap.img_zaixue);
        }else{
            imageView.setImageResource(R.mipmap.img_yiwancheng);
        }

        helper.addOnClickListener(R.id.frag_home_exam_center_tv);
        helper.addOnClickListener(R.id.frag_home_study_plan_tv);
        helper.addOnClickListener(R.id.frag_home_print_certificate_tv);
    }
}
