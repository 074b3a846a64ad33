/*
 * Shows the user's learning record and decides whether a certificate may be issued. loadData
 * requests "Trainclass/GetUsersLearn" for the stored user_id, and onSuccess keeps the first record
 * in bean and fills the score labels. Tapping the certificate label checks bean against its exam
 * setting. Depending on the result, it shows a toast naming the missing step, a notice about an
 * offline exam, or opens CertificateActivity. Taps before the response arrives do nothing.
 */
package com.example.ganzhou.gzylxue.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.base.BaseEntitys;
import com.example.ganzhou.gzylxue.base.BaseFragment;
import com.example.ganzhou.gzylxue.di.component.DaggerLreComponent;
import com.example.ganzhou.gzylxue.di.module.LreModule;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.mvp.ui.activity.CertificateActivity;
import com.example.ganzhou.gzylxue.mvp.ui.entity.StudyRecordBean;
import com.example.ganzhou.gzylxue.utils.MessageDialog;
import com.example.ganzhou.gzylxue.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyRecordFragment extends BaseFragment<LrePresenter> {


    @BindView(R.id.frag_mine_contentTv)
    TextView contentTv;
    @BindView(R.id.frag_mine_learn_chapterTv)
    TextView learn_chapterTv;
    @BindView(R.id.frag_mine_total_learn_chapterTv)
    TextView total_learn_chapterTv;
    @BindView(R.id.frag_mine_learn_scoreTv)
    TextView learn_scoreTv;
    @BindView(R.id.frag_mine_total_learn_scoreTv)
    TextView total_learn_scoreTv;
    @BindView(R.id.frag_mine_practice_scoreTv)
    TextView practice_scoreTv;
    @BindView(R.id.frag_mine_total_practice_scoreTv)
    TextView total_practice_scoreTv;
    @BindView(R.id.frag_mine_certificate_tv)
    TextView certificate_tv;

    /**
     * Stays null until onSuccess stores the first record.
     */
    private StudyRecordBean bean =null;

    @Override
    protected void setupActivityComponent() {
        DaggerLreComponent
                .builder().lreModule(new LreModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_studyrecord;
    }

    @Override
    protected void loadData() {
        Map<String,Object> map =new HashMap<>();
        // The user id comes from the shared preferences key "user_id".
        map.put("uid",spUtils.getInt("user_id"));
        mPresenter.netWorkData(map,"Trainclass/GetUsersLearn");
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void setView() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.frag_mine_certificate_tv})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.frag_mine_certificate_tv:
                // learning record not loaded yet
                if(bean == null){
                    break;
                }
                // Setting 3 requires learn score and practice score both to equal the total.
                // Example: total 100, learn 100, practice 80 gives the practice toast. Passing
                // only shows the offline-exam dialog and never opens CertificateActivity.
                if(bean.getI_examSettings() == 3){
                    //第三种打印证书判断
                    if(bean.getI_learn_score()!=bean.getI_total_score()){
                        ToastUtils.showToast(getContext(),"请先阅读完电子书");
                    }else if(bean.getI_practice_score()!= bean.getI_total_score()){
                        ToastUtils.showToast(getContext(),"请先练习完习题");
                    }else {
                        MessageDialog dialog =new MessageDialog(getContext());
                        dialog.setTitleTv("温馨提示").setMsgTv("恭喜你完成本次学习，请联系当地人力资源和社会保障局进行线下考试,并领取证书。").setSureClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }).build().show();
                    }
                }else {
                    // Other settings proceed only when isPrintCert is 1. Setting 1 needs a full
                    // learn score, a full practice score and isqualified not 0, while setting 2
                    // needs only isqualified not 0. Any other setting value opens the certificate
                    // page with no further checks.
                    if(bean.getI_isPrintCert() == 1){
                        if(bean.getI_examSettings() == 1){
                            //第一种打印证书判断
                            if(bean.getI_learn_score()!=bean.getI_total_score()){
                                ToastUtils.showToast(getContext(),"请先阅读完电子书");
                                return;
                            }
                            if(bean.getI_practice_score()!= bean.getI_total_score()){
                                ToastUtils.showToast(getContext(),"请先练习完习题");
                                return;
                            }
                            if(bean.getI_isqualified() == 0){
                                //未合格
                                ToastUtils.showToast(getContext(),"您考试未合格");
                                return;
                            }
                        }else if(bean.getI_examSettings() == 2){
                            //第二种打印证书判断
                            if(bean.getI_isqualified() == 0){
                                ToastUtils.showToast(getContext(),"您考试未合格");
                                return;
                            }
                        }
                        activityCollector.startPage(getActivity(),CertificateActivity.class,true);
                    }else {
                        ToastUtils.showToast(getContext(),"您不需要打印证书");
                    }
                }

                break;
        }
    }

    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {
        if(requestCode.equals("Trainclass/GetUsersLearn")){
            List<StudyRecordBean>list =(List<StudyRecordBean>) entity.getData();
            // Only the first record is used, and total_score fills both total labels.
            bean =list.get(0);
            contentTv.setText(list.get(0).getS_name());
            // The int is turned into a String first because TextView.setText(int) would treat it
            // as a resource id.
            learn_scoreTv.setText(list.get(0).getI_learn_score()+"");
            practice_scoreTv.setText(list.get(0).getI_practice_score()+"");
            total_learn_scoreTv.setText(list.get(0).getI_total_score()+"");
            total_practice_scoreTv.setText(list.get(0).getI_total_score()+"");
        }
    }

    @Override
    public void showMessage(String message, String requestCode) {
        // Presenter errors and messages are only shown as a toast.
        ToastUtils.showToast(getContext(),message);
    }
}
