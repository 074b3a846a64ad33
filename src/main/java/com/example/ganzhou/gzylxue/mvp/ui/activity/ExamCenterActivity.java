/*
 * Shows the exam center: a list of the user's exam books loaded from one server call, with per-row
 * actions to take an exam or open the test records. setData builds the list, reads the optional
 * tid extra and sends the request; setView hands that same list to the adapter; onSuccess appends
 * the response row and refreshes. Errors from the presenter arrive in showMessage and replace the
 * list with an error view. Returning from the exam screen clears the list and repeats the same
 * request, so rows are not duplicated.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.content.Intent;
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
import com.example.ganzhou.gzylxue.mvp.ui.adapter.ExamCenterRvAdapter;
import com.example.ganzhou.gzylxue.mvp.ui.entity.ExamCenterListBean;
import com.example.ganzhou.gzylxue.utils.AdapterLoadUtils;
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
 * @description:考试中心
 **/
public class ExamCenterActivity extends BaseActivity<LrePresenter> implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.mStatusView)
    StatusView statusView;
    @BindView(R.id.view_back_title)
    TextView titleTv;
    @BindView(R.id.view_back_icon)
    ImageView backBtn;
    @BindView(R.id.frag_home_mRvs)
    RecyclerView mRv;

    /**
     * Shared by the request callbacks and the adapter; created in setData, cleared before each
     * reload.
     */
    private List<ExamCenterListBean> list = null;
    private ExamCenterRvAdapter adapter = null;
    /**
     * Filter sent as "tid"; stays 0 when the starting intent carries no such extra.
     */
    private int tid;

    @Override
    public void showMessage(String message,String requestCode) {
        LogsUtils.e(message);
        // Shows the failure text inside the adapter's error view instead of the list rows.
        AdapterLoadUtils.showErrorView(this,adapter,"加载失败原因："+message);
    }

    @Override
    protected void setupActivityComponent() {
        DaggerLreComponent.builder()
                .lreModule(new LreModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exam_center;
    }

    @Override
    protected void setData() {
        list = new ArrayList<>();
        // getIntExtra also falls back to 0, so a present but non-int extra still yields 0.
        if (getIntent().hasExtra("tid"))
            tid = getIntent().getIntExtra("tid",0);
        getData();
    }

    private void getData() {
        //初始化网络请求参数的集合，
        Map<String, Object> map = new HashMap<>();
        // The user id comes from the inherited preferences helper under key "user_id".
        map.put("uid", spUtils.getInt("user_id"));
        map.put("tid", tid);
        // The path string doubles as the request code, and onSuccess matches it exactly, so both
        // must change together.
        mPresenter.netWorkData(map, "StuExamResult/GetUserExameBook");
    }

    @Override
    protected void setView() {
        JudgeUtils.statusBarView(statusView);
        titleTv.setText("考试中心");
        titleTv.setVisibility(View.VISIBLE);
        backBtn.setVisibility(View.VISIBLE);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRv.setLayoutManager(manager);
        adapter = new ExamCenterRvAdapter(R.layout.item_exam_center,list);
        mRv.setAdapter(adapter);

    }

    @Override
    protected void initListener() {
        // Relies on the adapter built in setView, so setView must have run first.
        adapter.setOnItemChildClickListener(this);
    }

    @OnClick({R.id.view_back_icon})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.view_back_icon:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onSuccess(BaseEntitys entity,String requestCode) {
        if(requestCode.equals("StuExamResult/GetUserExameBook")){
            // The response holds one bean, not a list, so each successful reply adds exactly one
            // row; onActivityResult clears first to avoid keeping the old row.
            ExamCenterListBean bean = (ExamCenterListBean) entity.getData();
            list.add(bean);
            adapter.setNewData(list);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdapterLoadUtils.removEmptyView(adapter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tem_exam_center_btn){
            List<ExamCenterListBean> adapterData = adapter.getData();
            // Qualification is checked before remaining attempts, so a row with i_isqualified 1
            // and i_surpluscount 0 shows the toast, not the dialog.
            if (adapterData.get(position).getI_isqualified() ==1){
                ToastUtils.showToast(this,"考试已合格！");
            }else {
                // Only exactly 0 blocks; any other count, even a negative one, starts the exam.
                if (adapterData.get(position).getI_surpluscount() == 0){
                    MessageDialog dialog = new MessageDialog(this);
                    dialog.setTitleTv("温馨提示");
                    dialog.setMsgTv("您的考试次数已用完，请联系客服QQ：123456789 咨询。");
                    dialog.setSureClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.build().show();
                }else {
                    ExamCenterListBean examCenterBean = adapterData.get(position);

                    Intent intent = new Intent(this,ExamExerciseActivity.class);
                    intent.putExtra("flag","1");
                    // The bean travels as an intent extra, so it must stay Serializable or
                    // Parcelable.
                    intent.putExtra("examCenterData",examCenterBean);
                    // This request code lets onActivityResult reload the list after the exam
                    // screen closes.
                    startActivityForResult(intent,ActStartRequestCode.EXAM_CENTER_CODE);
                }
            }
        }else if(view.getId() == R.id.tem_exam_center_errorsRecordTv){
            // Flag "2" marks this launch; the exam launch uses "1".
            Intent intent = new Intent(this,TestRecordsActivity.class);
            intent.putExtra("flag","2");
            activityCollector.startPage(this,intent,true);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the exam screen's result reloads the list, which is emptied and shown empty first.
        if(requestCode == ActStartRequestCode.EXAM_CENTER_CODE){
            list.clear();
            // Notifying after clear shows an empty list while the new request is in flight.
            adapter.notifyDataSetChanged();
            getData();
        }
    }

}
