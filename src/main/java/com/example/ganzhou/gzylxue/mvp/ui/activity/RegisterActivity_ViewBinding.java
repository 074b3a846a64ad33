/*
 * Binds RegisterActivity's fields to views in its layout and routes clicks on the register button
 * and back icon to target.onClick, then clears all of them in unbind. The one-argument constructor
 * binds against the window's decor view, so the activity's content must already be set. Each
 * required lookup throws when its view is missing, and the debouncing listeners drop a click that
 * follows another too closely.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.widget.StatusView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View registerBtnView;

  private View backIconView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.mStatusView, "field 'statusView'", StatusView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.view_back_title, "field 'titleTv'", TextView.class);
    // This view backs both a field and a click handler; it is kept in registerBtnView so unbind
    // can remove its listener.
    view = Utils.findRequiredView(source, R.id.regist_btn, "field 'registerBtn' and method 'onClick'");
    target.registerBtn = Utils.castView(view, R.id.regist_btn, "field 'registerBtn'", TextView.class);
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.unitNameEt = Utils.findRequiredViewAsType(source, R.id.regist_unitName_et, "field 'unitNameEt'", EditText.class);
    target.principalEt = Utils.findRequiredViewAsType(source, R.id.regist_principal_et, "field 'principalEt'", EditText.class);
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.regist_mobile_et, "field 'mobileEt'", EditText.class);
    target.applyNumEt = Utils.findRequiredViewAsType(source, R.id.regist_applyNum_et, "field 'applyNumEt'", EditText.class);
    target.gzdEt = Utils.findRequiredViewAsType(source, R.id.regist_gzd_et, "field 'gzdEt'", EditText.class);
    // The back icon has no field, only a click handler, and is held solely so unbind can clear
    // that handler.
    view = Utils.findRequiredView(source, R.id.view_back_icon, "method 'onClick'");
    backIconView = view;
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
    RegisterActivity target = this.target;
    // target is cleared before the views are, so a second unbind call throws instead of running
    // again.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.statusView = null;
    target.titleTv = null;
    target.registerBtn = null;
    target.unitNameEt = null;
    target.principalEt = null;
    target.mobileEt = null;
    target.applyNumEt = null;
    target.gzdEt = null;

    // Removing the listeners drops the anonymous handlers that still reference the activity.
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
