/*
 * Runs the login screen: the account and password fields are read when the login button is
 * pressed, the password is hashed with MD5Utils.encryptAsDotNet and both go to the presenter under
 * the request code "UsersInfo/GetLogin". The presenter answers through onSuccess or showMessage,
 * which match on that same code. A successful login stores the returned LoginBean as JSON and its
 * id fields in spUtils, sets the "infrist" flag to "0" and opens HomeActivity. setView reads the
 * isFirst flag that setData derives from "infrist", so later launches go straight to the home
 * page.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.graphics.Rect;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.base.BaseActivity;
import com.example.ganzhou.gzylxue.base.BaseEntitys;
import com.example.ganzhou.gzylxue.di.component.DaggerLreComponent;
import com.example.ganzhou.gzylxue.di.module.LreModule;
import com.example.ganzhou.gzylxue.mvc.ui.activity.HomeActivity;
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
import java.util.Map;

public class LoginActivity extends BaseActivity<LrePresenter> {

    @BindView(R.id.login_account_Edit)
    EditText accountEt;
    @BindView(R.id.login_pwd_Edit)
    EditText pwdEt;
    @BindView(R.id.login_pwd_icon)
    ImageView pwdSee;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.login_lin)
    LinearLayout loginLin;
    @BindView(R.id.mStatusView)
    StatusView statusView;


    /**
     * Refilled from the two edit fields on each login press; pwdStr keeps the plain text, and only
     * its hash is sent.
     */
    private String nameStr, pwdStr;
    /**
     * True while the password is shown in plain text; the eye icon flips it, and it starts false
     * to match the masking set in setView.
     */
    private boolean isSeePwd = false;
    /**
     * Recomputed in setData from the stored "infrist" value, so this initial true only matters
     * until then.
     */
    private boolean isFirst = true;//是否首次进入应用

    @Override
    protected void setupActivityComponent() {
        // Builds the Dagger component with a LreModule bound to this activity; the inject call
        // fills mPresenter through LoginActivity_MembersInjector.
        DaggerLreComponent.builder()
                .lreModule(new LreModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void setData() {
        LogsUtils.e("LoginActivity ======================== ");

        // Three cases: no stored value means the first launch, so "1" is written and isFirst is
        // true. "1" means no login has finished yet, so it stays true. Any other value, such as
        // the "0" written in onSuccess, clears isFirst.
        if (spUtils.getString("infrist") == null) {
            spUtils.setString("infrist", "1");
            isFirst = true;
        } else if (spUtils.getString("infrist").equals("1")) {
            isFirst = true;
        } else {
            isFirst = false;
        }

    }

    @Override
    protected void setView() {
        // Scrolls loginLin so that loginBtn stays above the soft keyboard; see addLayoutListener.
        addLayoutListener(loginLin, loginBtn);

        JudgeUtils.statusBarView(statusView);

        // Starts masked, matching isSeePwd being false.
        pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());


        if(!isFirst){ //如果不是第一次就直接进入首页
            activityCollector.startPage(this, HomeActivity.class, false);
        }

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.login_btn, R.id.login_forget_pwd_tv, R.id.login_register_tv, R.id.login_pwd_icon})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_pwd_icon:
                LogsUtils.e("点击密码显示隐藏");
                // Picks the icon and transformation for the new state, then flips the flag;
                // HideReturnsTransformationMethod shows the text unmasked.
                if (isSeePwd) {
                    pwdSee.setImageResource(R.mipmap.login_pwd_unclick_icon);
                    pwdEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    pwdSee.setImageResource(R.mipmap.login_pwd_click_icon);
                    pwdEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                isSeePwd = !isSeePwd;
                break;
            case R.id.login_forget_pwd_tv:
                activityCollector.startPage(this, ForgetPwdActivity.class, true);
                break;
            case R.id.login_register_tv:
                activityCollector.startPage(this, RegisterActivity.class, true);
                break;
            case R.id.login_btn:

                nameStr = JudgeUtils.getEditStr(accountEt);
                pwdStr = JudgeUtils.getEditStr(pwdEt);

                // A null from JudgeUtils.getEditStr for either field stops here with a toast, and
                // no request is sent.
                if (nameStr == null || pwdStr == null) {
                    ToastUtils.showToast(this, "账号密码不能为空");
                    return;
                }
                String pwd = MD5Utils.encryptAsDotNet(pwdStr);

                Map<String, Object> map = new HashMap<>();
                map.put("userName", nameStr);
                map.put("passWord", pwd);

                // The request code is the key that onSuccess and showMessage compare against, so
                // it must match those strings exactly.
                mPresenter.netWorkData(map, "UsersInfo/GetLogin");
                break;
        }
    }

    @Override
    public void onSuccess(BaseEntitys entity, String requestCode) {
        if (requestCode.equals("UsersInfo/GetLogin")) {
            ToastUtils.showToast(this, "登录成功");
            LoginBean loginBean = (LoginBean) entity.getData();
            LogsUtils.e("登录成功返回数据 ："+loginBean.toString());
            // "0" makes setData clear isFirst on the next launch, so the login screen is skipped.
            spUtils.setString("infrist", "0"); // 保存第一次登录结束
            // The whole bean is kept as JSON under "LoginBean", and the guid and id are also
            // stored on their own keys.
            String single = JsonUtils.beanToJson(loginBean);
            LogsUtils.e("登录成功数据 转 json 保存："+single);
            spUtils.setString("LoginBean", single);
            spUtils.setString("user_guid", loginBean.getS_dlGuid());
            spUtils.setInt("user_id", loginBean.getI_id());

            LogsUtils.e("保存 uid ： "+spUtils.getInt("user_id"));

            activityCollector.startPage(this, HomeActivity.class, false);
        }
    }

    @Override
    public void showMessage(String message, String requestCode) {
        // Only failures of the login request show a toast; other request codes are ignored here.
        if (requestCode.equals("UsersInfo/GetLogin")) {
            LogsUtils.e("登录失败 ："+message);
            ToastUtils.showToast(this, message);

        }

    }

    @Override
    public void onBackPressed() {
        // The first press only shows a hint; a second press that UseUtils.isDoubleCick counts as a
        // double click exits the app.
        if (UseUtils.isDoubleCick()) {
            activityCollector.AppExit(this);
        } else {
            ToastUtils.showToast(this, "再次点击退出应用");
        }
    }


    /**
     * Each layout pass measures how much of the root view lies below the visible window frame. If
     * that exceeds a third of the root height, the keyboard is taken to be open and main is
     * scrolled by just enough to bring the bottom of scroll to the frame's bottom edge. Otherwise
     * the scroll is reset to 0.
     */
    public static void addLayoutListener(final View main, final View scroll) {
        main.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //1、获取main在窗体的可视区域
                main.getWindowVisibleDisplayFrame(rect);
                //2、获取main在窗体的不可视区域高度
                int mainInvisibleHeight = main.getRootView().getHeight() - rect.bottom;
                // Example: root height 1920 and rect.bottom 1100 give an invisible height of 820,
                // which is more than 1920 / 3 = 640, so the scroll branch runs.
                int screenHeight = main.getRootView().getHeight();//屏幕高度
                //3、不可视区域高度大于屏幕的1/3
                if (mainInvisibleHeight > screenHeight / 3) {
                    int[] location = new int[2];
                    //4、获取scroll的窗体坐标
                    scroll.getLocationInWindow(location);
                    //5、计算main需要滚动的高度
                    LogsUtils.e("滑动 location[1] ： " + location[1] + " , scroll.getHeight() : " + scroll.getHeight() + " , rect.bottom :  " + rect.bottom);
                    // Continuing the example: the button at window y 1000 with height 120 ends at
                    // 1120, so the scroll is 1120 - 1100 = 20 pixels.
                    int srollHeight = (location[1] + scroll.getHeight()) - rect.bottom;
                    LogsUtils.e("滑动 srollHeight :" + srollHeight);
                    //6、滚动main
                    if (srollHeight > 0) {
                        // Only a positive overlap scrolls; if the button is already visible, main
                        // keeps its current scroll.
                        main.scrollTo(0, srollHeight);
                    }
                } else {
                    //7、不滚动main
                    main.scrollTo(0, 0);
                }
            }
        });
    }


}
