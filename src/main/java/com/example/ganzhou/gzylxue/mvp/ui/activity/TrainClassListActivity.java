/*
 * Shows the signed-in user's training classes in a vertical list and routes taps on each row's
 * study, exam and certificate buttons. setData builds a request from the stored user id and asks
 * the presenter to fetch the class endpoint. onSuccess, keyed by that same endpoint string, pushes
 * the returned rows into the adapter, and showMessage puts an error view into it instead. Each
 * button checks the class's date window, exam setting and score fields, then opens the study
 * center, the exam center or the certificate page, or shows a toast or dialog. Returning from the
 * study center refetches the list.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.base.BaseActivity;
import com.example.ganzhou.gzylxue.base.BaseEntitys;
import com.example.ganzhou.gzylxue.di.component.DaggerLreComponent;
import com.example.ganzhou.gzylxue.di.module.LreModule;
import com.example.ganzhou.gzylxue.http.ActStartRequestCode;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.mvp.ui.adapter.TrainClassListAdapter;
import com.example.ganzhou.gzylxue.mvp.ui.entity.TrainClassListBean;
import com.example.ganzhou.gzylxue.utils.AdapterLoadUtils;
import com.example.ganzhou.gzylxue.utils.DateUtils;
import com.example.ganzhou.gzylxue.utils.JudgeUtils;
import com.example.ganzhou.gzylxue.utils.LogsUtils;
import com.example.ganzhou.gzylxue.utils.MessageDialog;
import com.example.ganzhou.gzylxue.utils.ToastUtils;
import com.example.ganzhou.gzylxue.widget.StatusView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description: 培训班列表
 */
public class TrainClassListActivity extends BaseActivity<LrePresenter> implements BaseQuickAdapter.OnItemChildClickListener {

    /**
     * These four fields are filled by TrainClassListActivity_ViewBinding, and each id must exist
     * in activity_train_class or binding fails.
     */
    @BindView(R.id.mStatusView)
    StatusView statusView;
    @BindView(R.id.view_back_title)
    TextView titleTv;
    @BindView(R.id.view_back_icon)
    ImageView backBtn;
    @BindView(R.id.train_class_rv)
    RecyclerView mRv;

    /**
     * Backing list handed to the adapter in setView; created in setData, appended to by onSuccess
     * and emptied by onActivityResult.
     */
    private List<TrainClassListBean> list = null;
    /**
     * Built in setView; initListener, onSuccess, showMessage and onDestroy all use it, so it must
     * exist before any of them run.
     */
    private TrainClassListAdapter adapter = null;


    @Override
    protected void setupActivityComponent() {
        // Builds the Dagger component with this activity as the module's input and injects the
        // LrePresenter that getData calls through mPresenter.
        DaggerLreComponent.builder().lreModule(new LreModule(this)).build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_train_class;
    }

    @Override
    protected void setData() {
        // list has to exist before setView passes it to the adapter's constructor.
        list = new ArrayList<>();
        // The fetch is asynchronous; rows arrive later through onSuccess or an error through
        // showMessage.
        getData();
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // The only request parameter is the user id, read through spUtils under "user_id".
        map.put("uid", spUtils.getInt("user_id"));
        // The endpoint path doubles as the request code, so onSuccess must compare against this
        // exact string.
        mPresenter.netWorkData(map, "Trainclass/GetUsersTrainClass_dzs");
    }


    @Override
    protected void setView() {
        JudgeUtils.statusBarView(statusView);
        titleTv.setText("学习计划");
        titleTv.setVisibility(View.VISIBLE);
        backBtn.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(manager);
        // The adapter is built over list, so it starts with whatever list holds at this point.
        adapter = new TrainClassListAdapter(R.layout.item_train_class, list);
        mRv.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        // Relies on setView having built adapter; taps on the child views the adapter registers
        // arrive in onItemChildClick.
        adapter.setOnItemChildClickListener(this);
    }

    @OnClick({R.id.view_back_icon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_back_icon:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {

        // Responses for any other request code are ignored.
        if (requestCode.equals("Trainclass/GetUsersTrainClass_dzs")) {
            // Unchecked cast: the response data is taken to be a list of TrainClassListBean.
            List<TrainClassListBean> trainClassListBeans = (List<TrainClassListBean>) entity.getData();
            LogsUtils.e("培训班列表 数据 ：" + trainClassListBeans.toString());
            // list gains the rows, but the adapter is handed the response list itself, so
            // afterwards list and the adapter's data are two separate lists holding the same rows.
            list.addAll(trainClassListBeans);
            adapter.setNewData(trainClassListBeans);
        }

    }

    @Override
    public void showMessage(@NonNull String message, String requestCode) {
        LogsUtils.e(message);
        // Every failure, whatever its request code, shows the error view in the adapter with the
        // message appended to the prefix.
        AdapterLoadUtils.showErrorView(this, adapter, "加载失败原因：" + message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the empty or error view that showMessage may have set on the adapter.
        AdapterLoadUtils.removEmptyView(adapter);
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is read from the adapter passed in, which holds the list from the last
        // setNewData call, so position matches the rows as displayed.
        List<TrainClassListBean> adapterData = adapter.getData();
        TrainClassListBean trainClassListBean = adapterData.get(position);
        LogsUtils.e("点击培训班数据 ： " + adapterData.size());

        // Today's date at day precision goes through DateUtils to a numeric string; s_stime and
        // s_etime are parsed the same way, and a null or non-numeric value throws
        // NumberFormatException before any button is handled. The window is inclusive: with sTime
        // 100 and eTime 200, a todayTime of 200 still passes and only 201 counts as ended.
        long todayTime = Long.parseLong(DateUtils.stringToTime(DateUtils.getFormatToday("yyyy-MM-dd"), "yyyy-MM-dd"));
        long sTime = Long.parseLong(trainClassListBean.getS_stime());
        long eTime = Long.parseLong(trainClassListBean.getS_etime());

        switch (view.getId()) {
            // Checks run in order: not started, ended, setting 2, then setting 3 with both learn
            // and practice scores equal to the total. Anything else, including setting 3 with a
            // score short, falls through to opening the study center directly.
            case R.id.frag_home_study_plan_tv:
                //学习中心   s_stime： 开始时间      s_etime： 结束时间

                if (todayTime < sTime) {
                    ToastUtils.showToast(this, "培训还未开始 !");
                } else if (todayTime > eTime) {
                    MessageDialog dialog = new MessageDialog(TrainClassListActivity.this);
                    dialog.setTitleTv("温馨提示");
                    dialog.setMsgTv("本次培训已结束，如需补学请联系单位管理员。");
                    dialog.setSureClickListener(v -> {
                                dialog.dismiss();
                            }).build().show();
                } else if (trainClassListBean.getI_examSettings() == 2) {
                    ToastUtils.showToast(this, "您不需要学习，请直接考试");
                } else if (trainClassListBean.getI_examSettings() == 3 &&
                        trainClassListBean.getI_learn_score() == trainClassListBean.getI_total_score()
                        && trainClassListBean.getI_practice_score() == trainClassListBean.getI_total_score()) {
                    MessageDialog dialog = new MessageDialog(TrainClassListActivity.this);
                    dialog.setTitleTv("温馨提示");
                    dialog.setMsgTv("恭喜你完成本次学习，请联系当地人力资源和社会保障局进行线下考试。");
                    dialog.setSureClickListener(v -> {
                                Intent intent = new Intent(TrainClassListActivity.this, StudyCenterActivity.class);
                                intent.putExtra("tid", trainClassListBean.getI_id());
                                // This is the only request code onActivityResult reloads the list
                                // for.
                                startActivityForResult(intent, ActStartRequestCode.TRAIN_CLASS_LIST_CODE);
                                dialog.dismiss();
                            }).build().show();
                } else {
                    // Same launch as the dialog's confirm path: class id as "tid" and the same
                    // request code.
                    Intent intent = new Intent(TrainClassListActivity.this, StudyCenterActivity.class);
                    intent.putExtra("tid", trainClassListBean.getI_id());
                    startActivityForResult(intent, ActStartRequestCode.TRAIN_CLASS_LIST_CODE);
                }

                break;
            // Same date checks as the study button. Settings 1 and 3 both require the learn score
            // and then the practice score to equal the total, toasting the first one short.
            // Setting 1 then opens the exam center, setting 3 shows the offline-exam dialog, and
            // any other setting, 2 included, opens the exam center with no score check.
            case R.id.frag_home_exam_center_tv:
                //考试中心
                if (todayTime < sTime) {
                    ToastUtils.showToast(this, "培训还未开始 !");
                } else if (todayTime > eTime) {
                    MessageDialog dialog = new MessageDialog(TrainClassListActivity.this);
                    dialog.setTitleTv("温馨提示");
                    dialog.setMsgTv("本次培训已结束，如需补学请联系单位管理员。");
                    dialog.setSureClickListener(v -> {
                                dialog.dismiss();
                            }).build().show();
                } else {
                    if (trainClassListBean.getI_examSettings() == 1) {
                        if (trainClassListBean.getI_learn_score() != trainClassListBean.getI_total_score()) {
                            ToastUtils.showToast(this, "请先阅读完电子书");
                        } else if (trainClassListBean.getI_practice_score() != trainClassListBean.getI_total_score()) {
                            ToastUtils.showToast(this, "请先练习完习题");
                        } else {
                            Intent intent = new Intent(TrainClassListActivity.this, ExamCenterActivity.class);
                            intent.putExtra("tid", trainClassListBean.getI_id());
                            // Started through activityCollector, not for a result, so returning
                            // from the exam center does not refetch the list.
                            activityCollector.startPage(TrainClassListActivity.this, intent, true);
                        }
                    } else if (trainClassListBean.getI_examSettings() == 3) {
                        if (trainClassListBean.getI_learn_score() != trainClassListBean.getI_total_score()) {
                            ToastUtils.showToast(this, "请先阅读完电子书");
                        } else if (trainClassListBean.getI_practice_score() != trainClassListBean.getI_total_score()) {
                            ToastUtils.showToast(this, "请先练习完习题");
                        } else {
                            MessageDialog dialog = new MessageDialog(TrainClassListActivity.this);
                            dialog.setTitleTv("温馨提示");
                            dialog.setMsgTv("恭喜你完成本次学习，请联系当地人力资源和社会保障局进行线下考试。");
                            dialog.setSureClickListener(v -> {
                                        dialog.dismiss();
                                    }).build().show();
                        }
                    } else {
                        Intent intent = new Intent(TrainClassListActivity.this, ExamCenterActivity.class);
                        intent.putExtra("tid", trainClassListBean.getI_id());
                        activityCollector.startPage(TrainClassListActivity.this, intent, true);
                    }
                }

                break;
            // No date check here. Setting 3 shows the completion dialog once both scores are full,
            // whatever i_isPrintCert holds; every other setting needs i_isPrintCert to be 1.
            // Example with setting 1: learn 100, practice 100, total 100 and i_isqualified 0 gives
            // the failed-exam toast, while i_isqualified 1 opens the certificate page.
            case R.id.frag_home_print_certificate_tv:
                //打印证书
                if (trainClassListBean.getI_examSettings() == 3) {
                    if (trainClassListBean.getI_learn_score() != trainClassListBean.getI_total_score()) {
                        ToastUtils.showToast(this, "请先阅读完电子书");
                    } else if (trainClassListBean.getI_practice_score() != trainClassListBean.getI_total_score()) {
                        ToastUtils.showToast(this, "请先练习完习题");
                    } else {
                        MessageDialog dialog = new MessageDialog(TrainClassListActivity.this);
                        dialog.setTitleTv("温馨提示");
                        dialog.setMsgTv("恭喜你完成本次学习，请联系当地人力资源和社会保障局进行线下考试,并领取证书。");
                        dialog.setSureClickListener(v -> {
                                    dialog.dismiss();
                                }).build().show();
                    }
                } else {
                    if (trainClassListBean.getI_isPrintCert() == 1) {
                        //打印
                        if (trainClassListBean.getI_examSettings() == 1) {
                            if (trainClassListBean.getI_learn_score() != trainClassListBean.getI_total_score()) {
                                ToastUtils.showToast(this, "请先阅读完电子书");
                            } else if (trainClassListBean.getI_practice_score() != trainClassListBean.getI_total_score()) {
                                ToastUtils.showToast(this, "请先练习完习题");
                            } else {
                                // Only 0 counts as failed; any other value of i_isqualified opens
                                // the certificate page.
                                if (trainClassListBean.getI_isqualified() == 0) {
                                    ToastUtils.showToast(this, "您考试未合格");
                                } else {
                                    activityCollector.startPage(TrainClassListActivity.this, CertificateActivity.class, true);
                                }
                            }

                        } else if (trainClassListBean.getI_examSettings() == 2) {

                            // Setting 2 skips the score checks and looks only at the pass flag.
                            if (trainClassListBean.getI_isqualified() == 0) {
                                ToastUtils.showToast(this, "您考试未合格");
                            } else {
                                activityCollector.startPage(TrainClassListActivity.this, CertificateActivity.class, true);
                            }

                        } else {
                            // Settings other than 1, 2 and 3 open the certificate page with no
                            // score or pass check.
                            activityCollector.startPage(TrainClassListActivity.this, CertificateActivity.class, true);
                        }


                    } else {
                        ToastUtils.showToast(this, "您不需要打印证书");
                    }
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // list is cleared for every result code, but the data is refetched only for the study
        // center's, so other codes leave list empty while the adapter still shows the old rows.
        list.clear();
        // resultCode is not checked, so any return from the study center, cancelled or not,
        // refetches.
        if (requestCode == ActStartRequestCode.TRAIN_CLASS_LIST_CODE) {
            getData();
        }
    }
}
