/*
 * Binds a book row for the practice centre, reusing the study-list layout ids. It shows the title,
 * description, practised chapters over total, a cover, and a button whose text and background
 * depend on whether the book carries any score.
 */
package com.example.ganzhou.gzylxue.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.mvp.ui.entity.ExercisesListBean;
import com.example.ganzhou.gzylxue.utils.GlideUtils;

import java.util.List;

public class TestCenterRvAdapter extends BaseQuickAdapter<ExercisesListBean, BaseViewHolder> {
    public TestCenterRvAdapter(int layoutResId, @Nullable List<ExercisesListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ExercisesListBean item) {
        helper.setText(R.id.item_study_list_titleTv,item.getS_eBookName());
        helper.setText(R.id.item_study_list_introTv,item.getS_description());
        helper.setText(R.id.item_study_list_creditTv,
                item.getI_practice_chapter()+" / "+item.getI_chapter_num());

        // A total score of 0 labels the book as needing no practice (本书不需要练习) on the unclick
        // background. Any other value shows 开始练习 on the study-plan background.
        if (item.getI_total_score()==0){
            helper.setBackgroundRes(R.id.item_study_list_btn,R.drawable.view_unclick_btn_bg);
                helper.setText(R.id.item_study_list_btn,"本书不需要练习");
        }else{
            helper.setBackgroundRes(R.id.item_study_list_btn,R.drawable.view_study_plan_btn_bg);
                helper.setText(R.id.item_study_list_btn,"开始练习");
        }
        ImageView imageView = helper.getView(R.id.item_study_list_img);
        GlideUtils.create().init(helper.itemView.getContext(),"http://gz.admin.portal.example/UploadPath/eBook/"+item.getS_pcImg(),imageView);
        // Registered in both cases, so a tap on the no-practice button still reaches the
        // child-click listener.
        helper.addOnClickListener(R.id.item_study_list_btn);
    }
}
