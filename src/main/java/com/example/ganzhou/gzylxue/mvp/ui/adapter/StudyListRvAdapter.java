/*
 * Binds a book row for the study list: title, description, chapter progress, cover, and a read
 * button whose taps go to the adapter's child-click listener.
 */
package com.example.ganzhou.gzylxue.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.mvp.ui.entity.BookListBean;
import com.example.ganzhou.gzylxue.utils.GlideUtils;

import java.util.List;

public class StudyListRvAdapter extends BaseQuickAdapter<BookListBean, BaseViewHolder> {
    public StudyListRvAdapter(int layoutResId, @Nullable List<BookListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, BookListBean item) {
        helper.setText(R.id.item_study_list_titleTv,item.getS_eBookName());
        helper.setText(R.id.item_study_list_introTv,item.getS_description());
        // Progress shows learned chapters over total chapters, so 3 and 10 give "3 / 10".
        helper.setText(R.id.item_study_list_creditTv,item.getI_learningChapterCount()+" / "+
                item.getI_chapter_num());
        // The button always reads 立即阅读 (read now), whatever the progress.
        helper.setText(R.id.item_study_list_btn,"立即阅读");
        ImageView imageView = helper.getView(R.id.item_study_list_img);
        // The cover comes from the eBook upload path plus the PC image name, not the phone image
        // used for courses.
        GlideUtils.create().init(helper.itemView.getContext(),"http://gz.admin.portal.example/UploadPath/eBook/"+item.getS_pcImg(),imageView);
        helper.addOnClickListener(R.id.item_study_list_btn);
    }
}
