/*
 * Binds LoginActivity's account and password fields, password-visibility icon, login button, login
 * container and status view. Clicks on the icon, login button, forgot-password text and register
 * text all reach the activity's onClick. Four views are saved here for listener removal. unbind
 * nulls the six activity fields, detaches those four listeners, and fails on a second call.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.widget.StatusView;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * One saved reference per click source, used only by unbind. The forgot-password and register
   * texts appear only here, not on the activity.
   */
  private View viewLoginBtn;

  private View viewLoginForgetPwdTv;

  private View viewLoginRegisterTv;

  private View viewLoginPwdIcon;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.accountEt = Utils.findRequiredViewAsType(source, R.id.login_account_Edit, "field 'accountEt'", EditText.class);
    target.pwdEt = Utils.findRequiredViewAsType(source, R.id.login_pwd_Edit, "field 'pwdEt'", EditText.class);
    // The eye icon is both the pwdSee field and a click source, so a tap reaches onClick with the
    // login_pwd_icon id.
    view = Utils.findRequiredView(source, R.id.login_pwd_icon, "field 'pwdSee' and method 'onClick'");
    target.pwdSee = Utils.castView(view, R.id.login_pwd_icon, "field 'pwdSee'", ImageView.class);
    viewLoginPwdIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onClick'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
    viewLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container and status view are plain fields with no listener.
    target.loginLin = Utils.findRequiredViewAsType(source, R.id.login_lin, "field 'loginLin'", LinearLayout.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.mStatusView, "field 'statusView'", StatusView.class);
    // The forgot-password and register texts bind only a click. The activity tells them apart by
    // id inside onClick.
    view = Utils.findRequiredView(source, R.id.login_forget_pwd_tv, "method 'onClick'");
    viewLoginForgetPwdTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_register_tv, "method 'onClick'");
    viewLoginRegisterTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountEt = null;
    target.pwdEt = null;
    target.pwdSee = null;
    target.loginBtn = null;
    target.loginLin = null;
    target.statusView = null;

    // Clears all four listeners, including those on the two click-only texts that the activity
    // never held as fields.
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
    viewLoginForgetPwdTv.setOnClickListener(null);
    viewLoginForgetPwdTv = null;
    viewLoginRegisterTv.setOnClickListener(null);
    viewLoginRegisterTv = null;
    viewLoginPwdIcon.setOnClickListener(null);
    viewLoginPwdIcon = null;
  }
}
