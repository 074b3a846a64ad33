/*
 * Drives the account screens through AppTest's helpers and checks the toasts as well as what the
 * server recorded. Recovery goes from the login link through requesting a code and verifying
 * identity to the reset dialog. Registration fills the form and checks the stored fields. The last
 * test logs the same account in from elsewhere and expects every open screen to close.
 */
package com.example.ganzhou.gzylxue;

import com.example.ganzhou.gzylxue.mvc.ui.activity.HomeActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.ForgetPwdActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.LoginActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.RegisterActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Password recovery, registration and the single-login check.
 */
public class AccountTest extends AppTest {

    /**
     * This id passes JudgeUtils.isValidIDCardNo: the weighted sum of its first 17 digits is 219,
     * 219 % 11 = 10, and ID_CHECK_CODES index 10 is '2', its last digit.
     */
    private static final String ID_NUMBER = "360702199001011232";
    private static final String MOBILE = "13800000001";

    private ForgetPwdActivity openRecovery() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_forget_pwd_tv);
        return next(login, ForgetPwdActivity.class);
    }

    /**
     * Each call overwrites all three fields, so one screen can serve several attempts.
     */
    private void fillRecovery(ForgetPwdActivity forget, String idNumber, String mobile, String code) {
        type(forget, R.id.forget_pwd_idnumber, idNumber);
        type(forget, R.id.forget_pwd_mobile, mobile);
        type(forget, R.id.forget_pwd_mobileCode, code);
        click(forget, R.id.forget_pwd_commit_btn);
    }

    /**
     * The reset dialog must be the last open dialog other than the spinner, as it is once
     * verification passes.
     */
    private void resetTo(ForgetPwdActivity forget, String pwd1, String pwd2) {
        android.view.View dialog = dialog().getWindow().getDecorView();
        ((android.widget.EditText) dialog.findViewById(R.id.reset_pwd_edt1)).setText(pwd1);
        ((android.widget.EditText) dialog.findViewById(R.id.reset_pwd_edt2)).setText(pwd2);
        click(dialog.findViewById(R.id.reset_pwd_btn));
    }

    @Test
    public void recoveredPasswordLogsIn() throws Exception {
        ForgetPwdActivity forget = openRecovery();
        type(forget, R.id.forget_pwd_mobile, MOBILE);
        // A code must be requested first so that the server has one for sentCode to return.
        click(forget, R.id.forget_pwd_mobileCode_btn);
        assertEquals("发送成功", awaitToast());
        fillRecovery(forget, ID_NUMBER, MOBILE, server.sentCode(MOBILE));
        assertEquals("验证通过", awaitToast());
        resetTo(forget, "newpw1", "newpw1");
        assertEquals("重置密码成功", awaitToast());
        // A successful reset opens the login screen and closes recovery.
        next(forget, LoginActivity.class);
        assertTrue(forget.isFinishing());

        // The new password logs in; the old one must then be refused.
        login("zhangsan", "newpw1");
        sp().setString("infrist", "1");
        LoginActivity old = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(old, R.id.login_account_Edit, "zhangsan");
        type(old, R.id.login_pwd_Edit, "abc123");
        click(old, R.id.login_btn);
        assertEquals("密码错误", awaitToast());
    }

    @Test
    public void recoveryRefusesWrongInput() throws Exception {
        ForgetPwdActivity forget = openRecovery();
        // Only the check code is wrong here: X in place of the expected '2'.
        fillRecovery(forget, "36070219900101123X", MOBILE, "1");
        // toast() rather than awaitToast(), because these refusals come at once, without a
        // request.
        assertEquals("请输入正确的身份证号", toast());
        // Seven digits cannot match 1[3-9] followed by nine digits.
        fillRecovery(forget, ID_NUMBER, "1380000", "1");
        assertEquals("请输入正确的手机号", toast());

        type(forget, R.id.forget_pwd_mobile, MOBILE);
        click(forget, R.id.forget_pwd_mobileCode_btn);
        assertEquals("发送成功", awaitToast());
        // The real code is kept for later attempts; the wrong one is chosen so that it always
        // differs from it.
        String code = server.sentCode(MOBILE);
        // The server checks the code: a wrong one is refused there.
        fillRecovery(forget, ID_NUMBER, MOBILE, code.equals("000000") ? "111111" : "000000");
        assertEquals("验证码有误", awaitToast());
        // The check code of this id also works out (sum 318, 318 % 11 = 10, '2'), so it reaches
        // the server, which does not know it.
        fillRecovery(forget, "360702198503154562", MOBILE, code);
        assertEquals("身份证号或手机号不存在", awaitToast());

        fillRecovery(forget, ID_NUMBER, MOBILE, code);
        assertEquals("验证通过", awaitToast());
        // Each pair breaks one rule only: a mismatch first, then matching passwords that are too
        // short.
        resetTo(forget, "newpw1", "newpw2");
        assertEquals("两次输入密码不一致", toast());
        resetTo(forget, "abc", "abc");
        assertEquals("密码须为6-16位字母或数字", toast());
        // Neither reset was accepted, so no screen started.
        assertNull(shadowOf(forget).getNextStartedActivity());
    }

    @Test
    public void newUserRegistersFromTheLoginScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_register_tv);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.regist_unitName_et, "赣州市第一中学");
        type(register, R.id.regist_principal_et, "刘主任");
        // Six digits, so the mobile check refuses it.
        type(register, R.id.regist_mobile_et, "138000");
        click(register, R.id.regist_btn);
        assertEquals("请输入正确的手机号", toast());
        type(register, R.id.regist_mobile_et, "13900000009");
        type(register, R.id.regist_applyNum_et, "30");
        type(register, R.id.regist_gzd_et, "赣州市章贡区");
        click(register, R.id.regist_btn);
        assertEquals("提交成功", awaitToast());
        // Registering closes only its own screen, and login stays open beneath it.
        assertTrue(register.isFinishing());
        assertFalse(login.isFinishing());

        // One record: the refused first attempt never reached the server.
        assertEquals(1, server.registrations().size());
        JsonObject stored = server.registrations().get(0);
        assertEquals("赣州市第一中学", stored.get("unitname").getAsString());
        assertEquals("刘主任", stored.get("principal").getAsString());
        assertEquals("13900000009", stored.get("mobile").getAsString());
        assertEquals("30", stored.get("applynum").getAsString());
        assertEquals("赣州市章贡区", stored.get("learningsite").getAsString());
    }

    @Test
    public void loginElsewhereEndsThisSession() throws Exception {
        HomeActivity home = login("zhangsan", "abc123");
        settle();
        assertFalse(home.isFinishing());

        // Another device logs in with the password hashed by encryptAsDotNet.
        post("UsersInfo/GetLogin", "userName=zhangsan&passWord=" + com.example.ganzhou.gzylxue.utils.MD5Utils.encryptAsDotNet("abc123"));
        // Reopening home makes the app check the session again.
        HomeActivity reopened = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("您已登录，不可重复登录！", awaitToast());
        assertEquals("1", sp().getString("infrist"));
        assertTrue(reopened.isFinishing());
        assertTrue(home.isFinishing());
        next(reopened, LoginActivity.class);
    }
}
