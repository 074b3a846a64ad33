/*
 * Collects a registration form with unit name, person in charge, mobile, applicant count and work
 * location. It validates the fields in a fixed order and submits them through LrePresenter under
 * the path UsersInfo/ModificationUser. A successful reply shows a toast and closes the screen. Any
 * failure message is toasted and the form is left as entered. setData and initListener are empty
 * because this screen loads nothing and its only clicks are bound by annotation.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.base.BaseActivity;
import com.example.ganzhou.gzylxue.base.BaseEntitys;
import com.example.ganzhou.gzylxue.di.component.DaggerLreComponent;
import com.example.ganzhou.gzylxue.di.module.LreModule;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.utils.JudgeUtils;
import com.example.ganzhou.gzylxue.utils.ToastUtils;
import com.example.ganzhou.gzylxue.utils.UseUtils;
import com.example.ganzhou.gzylxue.widget.StatusView;

import java.util.HashMap;
import java.util.Map;

/**
 * 注册：单位名称、负责人、手机号、申请人数、工作地
 */
public class RegisterActivity extends BaseActivity<LrePresenter> {

    @BindView(R.id.mStatusView)
    StatusView statusView;
    @BindView(R.id.view_back_title)
    TextView titleTv;
    @BindView(R.id.regist_btn)
    TextView registerBtn;
    @BindView(R.id.regist_unitName_et)
    EditText unitNameEt;
    @BindView(R.id.regist_principal_et)
    EditText principalEt;
    @BindView(R.id.regist_mobile_et)
    EditText mobileEt;
    @BindView(R.id.regist_applyNum_et)
    EditText applyNumEt;
    @BindView(R.id.regist_gzd_et)
    EditText gzdEt;

    @Override
    protected void setupActivityComponent() {
        DaggerLreComponent.builder()
                .lreModule(new LreModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void setView() {
        JudgeUtils.statusBarView(statusView);
        titleTv.setText("注册");
    }

    @Override
    protected void initListener() {

    }

    /**
     * One handler serves both the back icon and the submit button. The switch chooses the branch
     * by view id.
     */
    @OnClick({R.id.regist_btn, R.id.view_back_icon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_back_icon:
                onBackPressed();
                break;
            case R.id.regist_btn:
                String unitName = UseUtils.getEtStr(unitNameEt);
                String principal = UseUtils.getEtStr(principalEt);
                String mobile = UseUtils.getEtStr(mobileEt);
                String applyNum = UseUtils.getEtStr(applyNumEt);
                String gzd = UseUtils.getEtStr(gzdEt);
                // Checks run top to bottom and stop at the first failure, so only one toast
                // appears. For example, an empty unit name with a malformed mobile reports only
                // the unit name.
                if (unitName.isEmpty()) {
                    ToastUtils.showToast(this, "请输入单位名称");
                } else if (principal.isEmpty()) {
                    ToastUtils.showToast(this, "请输入负责人");
                } else if (mobile.isEmpty()) {
                    ToastUtils.showToast(this, "请输入手机号");
                } else if (!JudgeUtils.isMobileNum(mobile)) {
                    ToastUtils.showToast(this, "请输入正确的手机号");
                } else if (applyNum.isEmpty()) {
                    ToastUtils.showToast(this, "请输入申请人数");
                } else if (gzd.isEmpty()) {
                    ToastUtils.showToast(this, "请输入工作地");
                } else {
                    // Request keys do not match the view names: gzdEt's text is sent as
                    // learningsite and applyNumEt's as applynum.
                    Map<String, Object> map = new HashMap<>();
                    map.put("unitname", unitName);
                    map.put("principal", principal);
                    map.put("mobile", mobile);
                    map.put("applynum", applyNum);
                    map.put("learningsite", gzd);
                    mPresenter.netWorkData(map, "UsersInfo/ModificationUser");
                }
                break;
        }
    }

    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {
        // Only the registration reply closes the screen, and it does so after the confirmation
        // toast.
        if (requestCode.equals("UsersInfo/ModificationUser")) {
            ToastUtils.showToast(this, "提交成功");
            onBackPressed();
        }
    }

    @Override
    public void showMessage(@NonNull String message, String requestCode) {
        // Every failure is toasted whatever its request code, and nothing clears the inputs, so
        // the user can correct and resubmit.
        ToastUtils.showToast(this, message);
    }
}
