/*
 * Covers the login screen: a successful login and what it saves in shared preferences, input that
 * the app or the server rejects, the password eye toggle and the double back press. Once a login
 * is stored, a new LoginActivity goes straight to HomeActivity and finishes itself.
 */
package com.example.ganzhou.gzylxue;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.example.ganzhou.gzylxue.mvc.ui.activity.HomeActivity;
import com.example.ganzhou.gzylxue.mvp.ui.activity.LoginActivity;
import com.example.ganzhou.gzylxue.mvp.ui.entity.LoginBean;
import com.example.ganzhou.gzylxue.utils.JsonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {

    @Test
    public void loginStoresTheAccountAndOpensHome() throws Exception {
        HomeActivity home = login("zhangsan", "abc123");
        // The whole account is kept as JSON under LoginBean. user_id and user_guid are saved
        // beside it, and the guid matches the bean's own.
        LoginBean bean = JsonUtils.jsonToBean(sp().getString("LoginBean"), LoginBean.class);
        assertEquals("张三", bean.getS_realname());
        assertEquals(1, sp().getInt("user_id"));
        // A login sets infrist to 0, and MineTest shows it set back to 1 after quitting.
        assertEquals("0", sp().getString("infrist"));
        assertNotNull(sp().getString("user_guid"));
        assertEquals(bean.getS_dlGuid(), sp().getString("user_guid"));
        assertFalse(home.isFinishing());

        // The next start goes straight on to the home screen.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With an account stored, the login screen opens home at once and finishes itself.
        next(again, HomeActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void wrongInputStaysOnTheLoginScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.login_account_Edit, "zhangsan");
        click(login, R.id.login_btn);
        // The empty password is caught on the device, so the toast is there at once without
        // waiting for the server.
        assertEquals("账号密码不能为空", toast());

        type(login, R.id.login_pwd_Edit, "wrong1");
        click(login, R.id.login_btn);
        // A wrong password and an unknown account are answers from the server, so their toasts are
        // awaited.
        assertEquals("密码错误", awaitToast());
        // The password field still holds wrong1, so only the account changes here.
        type(login, R.id.login_account_Edit, "nobody");
        click(login, R.id.login_btn);
        assertEquals("账号不存在", awaitToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // Failed logins store no account.
        assertNull(sp().getString("LoginBean"));
    }

    @Test
    public void eyeIconShowsAndHidesThePassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText pwd = login.findViewById(R.id.login_pwd_Edit);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(login, R.id.login_pwd_icon);
        assertTrue(pwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(login, R.id.login_pwd_icon);
        assertTrue(pwd.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void backTwiceLeaves() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.onBackPressed();
        // The first back press only warns; the second finishes the screen.
        assertEquals("再次点击退出应用", toast());
        assertFalse(login.isFinishing());
        login.onBackPressed();
        assertTrue(login.isFinishing());
    }
}
