/*
 * Lets the signed-in user change the login password: setData loads the stored LoginBean through
 * spUtils and keeps its password value, onClick checks the three inputs against it and sends the
 * new value through the injected presenter, and onSuccess writes the new value back into the
 * stored LoginBean before closing the screen. Three eye icons toggle masking on their inputs, and
 * each has one flag in isSeePwd. Comparisons, the request and the stored value all use the output
 * of MD5Utils.encryptAsDotNet rather than the typed text.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.base.BaseActivity;
import com.example.ganzhou.gzylxue.base.BaseEntitys;
import com.example.ganzhou.gzylxue.di.component.DaggerLreComponent;
import com.example.ganzhou.gzylxue.di.module.LreModule;
import com.example.ganzhou.gzylxue.mvp.presenter.LrePresenter;
import com.example.ganzhou.gzylxue.mvp.ui.entity.LoginBean;
import com.example.ganzhou.gzylxue.utils.JsonUtils;
import com.example.ganzhou.gzylxue.utils.JudgeUtils;
import com.example.ganzhou.gzylxue.utils.LogsUtils;
import com.example.ganzhou.gzylxue.utils.MD5Utils;
import com.example.ganzhou.gzylxue.utils.ToastUtils;
import com.example.ganzhou.gzylxue.utils.UseUtils;
import com.example.ganzhou.gzylxue.widget.StatusView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeLoginPwdActivity extends BaseActivity<LrePresenter> {
    @BindView(R.id.view_back_icon)
    ImageView backBtn;
    @BindView(R.id.view_back_title)
    TextView titleTv;
    @BindView(R.id.change_oldPwd_Edit)
    EditText oldPwd_Edit;
    @BindView(R.id.change_newPwd_Edit1)
    EditText newPwd_Edit1;
    @BindView(R.id.change_newPwd_Edit2)
    EditText newPwd_Edit2;
    /**
     * The order of these ids sets the index used in onClick: 0 is the old password, 1 the new
     * password and 2 the confirmation, matching isSeePwd and the three EditTexts.
     */
    @BindViews({R.id.change_pwd_icon1, R.id.change_newPwd_icon1,
            R.id.change_newPwd_icon2})
    List<ImageView> isSeeIcons;
    @BindView(R.id.mStatusView)
    StatusView statusView;
    private boolean[] isSeePwd = new boolean[3];  // 每个输入框各自的可视状态
    /**
     * Holds the stored password value as saved, already passed through encryptAsDotNet, and the
     * old-password input is compared to it after the same transform.
     */
    private String localPwd = "";
    private LoginBean loginBean = null;

    @Override
    protected void setupActivityComponent() {
        // inject(this) fills mPresenter, which the submit branch of onClick calls.
        DaggerLreComponent.builder()
                .lreModule(new LreModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_loginpwd;
    }

    @Override
    protected void setData() {
        // Reads the JSON saved under the key "LoginBean", and onSuccess rewrites the same key, so
        // the key must match in both places.
        loginBean = JsonUtils.jsonToBean(spUtils.getString("LoginBean"),
                LoginBean.class);
        localPwd = loginBean.getS_loginpwd();
    }

    @Override
    protected void setView() {
        JudgeUtils.statusBarView(statusView);
        titleTv.setText("修改登录密码");
        titleTv.setVisibility(View.VISIBLE);
        backBtn.setVisibility(View.VISIBLE);
        // All three inputs start masked, which is the state that the false entries of isSeePwd
        // describe.
        oldPwd_Edit.setTransformationMethod(PasswordTransformationMethod.getInstance());
        newPwd_Edit1.setTransformationMethod(PasswordTransformationMethod.getInstance());
        newPwd_Edit2.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.view_back_icon, R.id.change_newPwd_sureBtn, R.id.change_pwd_icon1,
            R.id.change_newPwd_icon1, R.id.change_newPwd_icon2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_back_icon://返回
                onBackPressed();
                break;
            case R.id.change_newPwd_sureBtn://确定修改
                // Each check returns early and leaves the inputs as they are, so no request is
                // sent unless every check passes.
                if (UseUtils.isEmptyEt(oldPwd_Edit) || UseUtils.isEmptyEt(newPwd_Edit1)
                        || UseUtils.isEmptyEt(newPwd_Edit2)) {
                    return;
                }
                String oldPwd = UseUtils.getEtStr(oldPwd_Edit);
                // The typed old password goes through the same transform as the stored value, so
                // equal strings mean the user typed the saved password.
                if (!MD5Utils.encryptAsDotNet(oldPwd).equals(localPwd)) {
                    ToastUtils.showToast(this, "请输入正确的旧密码");
                    return;
                }
                String newPwd1 = UseUtils.getEtStr(newPwd_Edit1);
                String newPwd2 = UseUtils.getEtStr(newPwd_Edit2);
                // A true result from JudgeUtils.isPassword for either new entry stops the submit,
                // and both entries are checked before they are compared with each other.
                if (JudgeUtils.isPassword(this, newPwd1) || JudgeUtils.isPassword(this, newPwd2)) {
                    return;
                }
                if (newPwd1.equals(newPwd2)) {
                    Map<String, Object> map = new HashMap<>();
                    // The server receives the id saved as "user_id" and the transformed new
                    // password, not the typed text.
                    map.put("uid", spUtils.getInt("user_id"));
                    map.put("loginpwd", MD5Utils.encryptAsDotNet(newPwd2));
                    // onSuccess matches on this request code string, so both places must change
                    // together.
                    mPresenter.netWorkData(map, "UsersInfo/ResetPassWord");
                } else {
                    ToastUtils.showToast(this, "两次输入密码不一致");
                }
                break;
            case R.id.change_pwd_icon1://旧密码可视
                // The current flag is passed before it is flipped: on the first tap isSeePwd[0] is
                // false, so the text is shown and the flag becomes true, and the next tap passes
                // true and masks it again.
                isSeePwdClick(oldPwd_Edit, isSeeIcons.get(0), isSeePwd[0]);
                isSeePwd[0] = !isSeePwd[0];
                break;
            case R.id.change_newPwd_icon1://新密码可视
                isSeePwdClick(newPwd_Edit1, isSeeIcons.get(1), isSeePwd[1]);
                isSeePwd[1] = !isSeePwd[1];
                break;
            case R.id.change_newPwd_icon2://确认密码可视
                isSeePwdClick(newPwd_Edit2, isSeeIcons.get(2), isSeePwd[2]);
                isSeePwd[2] =!isSeePwd[2];
                break;
        }
    }

    /**
     * 控制密码可视状态
     */
    private void isSeePwdClick(EditText et, ImageView icon, boolean isSee) {
        // isSee means the field was visible before the tap: true masks it and sets the unclick
        // icon, and false shows plain text with the click icon.
        if (et != null) {
            if (isSee) {
                icon.setImageResource(R.mipmap.login_pwd_unclick_icon);
                et.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                icon.setImageResource(R.mipmap.login_pwd_click_icon);
                et.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        }
    }

    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {
        if (requestCode.equals("UsersInfo/ResetPassWord")) {
            ToastUtils.showToast(ChangeLoginPwdActivity.this, "修改登录密码成功");
            LogsUtils.e("修改登录密码成功");
            // The saved value is read from the confirmation field as it stands when the reply
            // arrives, and storing it keeps the LoginBean that setData reads next time in step
            // with the new password.
            String newPwd = UseUtils.getEtStr(newPwd_Edit2);
            loginBean.setS_loginpwd(MD5Utils.encryptAsDotNet(newPwd));
            spUtils.setString("LoginBean", JsonUtils.beanToJson
                    (loginBean));
            activityCollector.finishActivity(this);
        }
    }

    @Override
    public void showMessage(@NonNull String message, String requestCode) {
        // Any failure message from the presenter, whatever the request code, is shown as a toast
        // and logged.
        ToastUtils.showToast(ChangeLoginPwdActivity.this, message);
        LogsUtils.e(message);
    }
}
