/*
 * Lets a user reset a forgotten password in two steps. The commit button checks the ID number,
 * mobile number and code on the device, then sends them to UsersInfo/ValidateUser; the code button
 * sends the mobile number to SendMobile/SendMobileCode. The reset dialog appears only after
 * validation succeeds. Its button sends the new password, hashed with MD5Utils, along with the ID
 * number, mobile number and code stored at the earlier commit. onSuccess and showMessage choose
 * their toast by the endpoint string used as the request code, and a successful reset closes the
 * dialog and opens the login page.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.base.BaseActivity;
import com.example.ganzhou.gzylxue.base.BaseEntitys;
import com.example.ganzhou.gzylxue.di.component.DaggerLreComponent;
import com.example.ganzhou.gzylxue.di.module.LreModule;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.utils.JudgeUtils;
import com.example.ganzhou.gzylxue.utils.MD5Utils;
import com.example.ganzhou.gzylxue.utils.MyPopDialog;
import com.example.ganzhou.gzylxue.utils.ToastUtils;
import com.example.ganzhou.gzylxue.utils.UseUtils;
import com.example.ganzhou.gzylxue.widget.StatusView;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity<LrePresenter> implements View.OnClickListener{

    @BindView(R.id.forget_pwd_commit_btn)   //提交按钮
    TextView commitBtn;
    @BindView(R.id.forget_pwd_mobileCode_btn) //获取验证码按钮
    TextView mobileCodeBtn;
    @BindView(R.id.view_back_icon)
    ImageView backBtn;  //返回

    @BindView(R.id.forget_pwd_idnumber)
    EditText idnumberEt;    //身份证号
    @BindView(R.id.forget_pwd_mobile)
    EditText mobileEt;  //手机号
    @BindView(R.id.forget_pwd_mobileCode)
    EditText mobileCodeEt;  //验证码

    @BindView(R.id.mStatusView)
    StatusView statusView;
    @BindView(R.id.view_back_bg)
    RelativeLayout backRela;    //返回的背景
    @BindView(R.id.view_back_title)
    TextView titleTv;

    /**
     * These fields are set on each commit click and reused by the reset request, so the reset
     * sends the values that passed validation, not whatever the inputs hold later.
     */
    private String idnumberStr;
    private String mobileStr;   //手机号
    private String mobileCodeStr;   //手机验证码

    private MyPopDialog myPopDialog;

    /**
     * These three views live in the dialog, not in the activity layout, so setView looks them up
     * from the dialog instead of binding them with the other fields.
     */
    private  EditText newPwd1Et;
    private  EditText newPwd2Et;
    private Button  changeBtn;




    @Override
    protected void setupActivityComponent() {
        DaggerLreComponent.builder().lreModule(new LreModule(ForgetPwdActivity.this)).build().inject(ForgetPwdActivity.this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void setView() {
        JudgeUtils.statusBarView(statusView);
        backRela.setBackgroundResource(R.color.mine_blue);
        titleTv.setVisibility(View.GONE);

        // The dialog is built once here but shown only after ValidateUser succeeds. Its button is
        // looked up here and gets its click handler in initListener.
        myPopDialog = new MyPopDialog(ForgetPwdActivity.this,R.layout.view_dialog_reset_pwd);
        newPwd1Et = (EditText) myPopDialog.getItemView(R.id.reset_pwd_edt1);
        newPwd2Et = (EditText) myPopDialog.getItemView(R.id.reset_pwd_edt2);
        changeBtn = (Button) myPopDialog.getItemView(R.id.reset_pwd_btn);
    }

    @Override
    protected void initListener() {
        backBtn.setOnClickListener(ForgetPwdActivity.this);
        commitBtn.setOnClickListener(ForgetPwdActivity.this);
        mobileCodeBtn.setOnClickListener(ForgetPwdActivity.this);
        changeBtn.setOnClickListener(ForgetPwdActivity.this);
    }

    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {
        if (requestCode.equals("SendMobile/SendMobileCode")){
            ToastUtils.showToast(ForgetPwdActivity.this,"发送成功");
        }else if(requestCode.equals("UsersInfo/ValidateUser")){
            ToastUtils.showToast(ForgetPwdActivity.this,"验证通过");
            // This response is the only place the reset dialog opens, so a reset request can be
            // sent only after the server has accepted the ID number, mobile number and code.
            myPopDialog.show();
        }else if(requestCode.equals("UsersInfo/ReturnPassWord")){
            ToastUtils.showToast(ForgetPwdActivity.this,"重置密码成功");
            myPopDialog.dismiss();
            activityCollector.startPage(ForgetPwdActivity.this,LoginActivity.class,false);
        }
    }

    @Override
    public void showMessage(String message, String requestCode) {
        if (requestCode.equals("SendMobile/SendMobileCode")){
            ToastUtils.showToast(ForgetPwdActivity.this,"发送失败");
        }else if(requestCode.equals("UsersInfo/ValidateUser")){
            // Only validation failures show the server's own message; the other two requests show
            // fixed texts.
            ToastUtils.showToast(ForgetPwdActivity.this,message);
        }else if(requestCode.equals("UsersInfo/ReturnPassWord")){
            ToastUtils.showToast(ForgetPwdActivity.this,"重置密码失败");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.view_back_icon:
                onBackPressed();
                break;
            case R.id.forget_pwd_commit_btn:
                // The inputs are stored in fields here because the reset branch reads them later,
                // from the dialog's button.
                idnumberStr = UseUtils.getEtStr(idnumberEt);
                mobileStr = UseUtils.getEtStr(mobileEt);
                mobileCodeStr = UseUtils.getEtStr(mobileCodeEt);
                // The checks run in order and stop at the first failure, so only one toast
                // appears: empty ID, invalid ID, empty mobile, invalid mobile, then empty code.
                if (idnumberStr.isEmpty() || idnumberStr == null){
                    ToastUtils.showToast(ForgetPwdActivity.this,"身份证号不能为空");
                }else if (!JudgeUtils.isValidIDCardNo(idnumberStr)){
                    ToastUtils.showToast(ForgetPwdActivity.this,"请输入正确的身份证号");
                }else if(mobileStr.isEmpty() || mobileStr == null){
                    ToastUtils.showToast(ForgetPwdActivity.this,"手机号不能为空");
                }else if(!JudgeUtils.isMobileNum(mobileStr)){
                    ToastUtils.showToast(ForgetPwdActivity.this,"请输入正确的手机号");
                }else if(mobileCodeStr.isEmpty() || mobileCodeStr == null){
                    ToastUtils.showToast(ForgetPwdActivity.this,"验证码不能为空");
                }else {
                    //验证码由服务器校验
                    commitInfo();
                }
                break;
            case R.id.forget_pwd_mobileCode_btn:    //获取验证码
                String mobile = UseUtils.getEtStr(mobileEt);
                // Before a code is requested, the mobile number is checked only for being empty;
                // the format check runs only on commit.
                if(mobile.isEmpty() || mobile == null){
                    ToastUtils.showToast(ForgetPwdActivity.this,"请输入手机号");
                }else {

                    Map<String,Object> map = new HashMap<>();
                    map.put("mobile",mobile);
                    map.put("type","updateloginpwd");
                    mPresenter.netWorkData(map,"SendMobile/SendMobileCode");
                }
                break;
            case R.id.reset_pwd_btn:    //提交重置密码
                String newPwd1 = UseUtils.getEtStr(newPwd1Et);
                String newPwd2 = UseUtils.getEtStr(newPwd2Et);
                if (newPwd1.isEmpty() || newPwd1 == null || newPwd2.isEmpty() || newPwd2 == null) {
                    ToastUtils.showToast(ForgetPwdActivity.this,"密码不能为空");
                } else if (JudgeUtils.isPassword(ForgetPwdActivity.this,newPwd1) || JudgeUtils.isPassword(ForgetPwdActivity.this,newPwd2)){

                }else if(!newPwd1.equals(newPwd2)){
                        ToastUtils.showToast(ForgetPwdActivity.this,"两次输入密码不一致");
                }else {
                    Map<String,Object> map = new HashMap<>();
                    map.put("idnumber",idnumberStr);
                    map.put("mobile",mobileStr);
                    // Only the second entry is hashed and sent, which is enough because the
                    // equality check above has already made both entries the same.
                    map.put("loginpwd", MD5Utils.encryptAsDotNet(newPwd2));
                    map.put("code", mobileCodeStr);
                    mPresenter.netWorkData(map,"UsersInfo/ReturnPassWord");
                }
                break;
        }
    }


    /**
     * Reads the ID number and mobile number again into locals that shadow the fields, but takes
     * the code from the field set in onClick. It is called only after every check in onClick has
     * passed.
     */
    private void commitInfo(){
        //校验身份证号与手机号，通过后弹出重置密码框
        String idnumberStr = UseUtils.getEtStr(idnumberEt);
        String mobileStr = UseUtils.getEtStr(mobileEt);
        Map<String,Object> map = new HashMap<>();
        map.put("mobile",mobileStr);
        map.put("idnumber",idnumberStr);
        map.put("code",mobileCodeStr);
        mPresenter.netWorkData(map,"UsersInfo/ValidateUser");
    }

}
