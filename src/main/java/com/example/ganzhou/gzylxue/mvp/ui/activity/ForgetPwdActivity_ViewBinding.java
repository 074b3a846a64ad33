/*
 * Binds ForgetPwdActivity's view fields to views found in its layout and clears them again in
 * unbind. The one-argument constructor searches the window's decor view. Every lookup is required,
 * so an id missing from the layout stops binding with an exception that names the field. No click
 * listeners are attached here, because the activity sets them itself in initListener, and the
 * three dialog views are not bound at all.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.widget.StatusView;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.mStatusView, "field 'statusView'", StatusView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.view_back_title, "field 'titleTv'", TextView.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.forget_pwd_commit_btn, "field 'commitBtn'", TextView.class);
    target.mobileCodeBtn = Utils.findRequiredViewAsType(source, R.id.forget_pwd_mobileCode_btn, "field 'mobileCodeBtn'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.view_back_icon, "field 'backBtn'", ImageView.class);
    target.idnumberEt = Utils.findRequiredViewAsType(source, R.id.forget_pwd_idnumber, "field 'idnumberEt'", EditText.class);
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.forget_pwd_mobile, "field 'mobileEt'", EditText.class);
    target.mobileCodeEt = Utils.findRequiredViewAsType(source, R.id.forget_pwd_mobileCode, "field 'mobileCodeEt'", EditText.class);
    target.backRela = Utils.findRequiredViewAsType(source, R.id.view_back_bg, "field 'backRela'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second unbind throws here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once the fields are nulled, any later use of these views in the activity fails with a
    // NullPointerException instead of touching a detached layout.
    target.statusView = null;
    target.titleTv = null;
    target.commitBtn = null;
    target.mobileCodeBtn = null;
    target.backBtn = null;
    target.idnumberEt = null;
    target.mobileEt = null;
    target.mobileCodeEt = null;
    target.backRela = null;
  }
}
