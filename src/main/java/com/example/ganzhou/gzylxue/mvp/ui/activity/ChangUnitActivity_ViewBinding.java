/*
 * Binds ChangUnitActivity's back icon, title, unit EditText, confirm button and status view, and
 * points clicks on the back icon, unit field and confirm button at its onClick. The activity
 * receives the views through its fields, and this class keeps its own references to the three
 * clickable ones for teardown. unbind nulls the activity's fields, detaches the three listeners,
 * and throws on a repeat call.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.widget.StatusView;

public class ChangUnitActivity_ViewBinding implements Unbinder {
  private ChangUnitActivity target;

  /**
   * These three fields exist only for unbind, which uses them to remove the listeners installed in
   * the constructor.
   */
  private View viewViewBackIcon;

  private View viewEtUnit;

  private View viewEtUnitSureBtn;

  @UiThread
  public ChangUnitActivity_ViewBinding(ChangUnitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangUnitActivity_ViewBinding(final ChangUnitActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split so one view can fill the backBtn field and also be the click
    // source. A wrong view type fails at bind time with the field named.
    view = Utils.findRequiredView(source, R.id.view_back_icon, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.view_back_icon, "field 'backBtn'", ImageView.class);
    viewViewBackIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.view_back_title, "field 'titleTv'", TextView.class);
    // The unit EditText is clickable too, so a tap on the input reaches onClick with the et_unit
    // id.
    view = Utils.findRequiredView(source, R.id.et_unit, "field 'unitEt' and method 'onClick'");
    target.unitEt = Utils.castView(view, R.id.et_unit, "field 'unitEt'", EditText.class);
    viewEtUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_unit_sure_btn, "field 'sure_btn' and method 'onClick'");
    target.sure_btn = Utils.castView(view, R.id.et_unit_sure_btn, "field 'sure_btn'", TextView.class);
    viewEtUnitSureBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The status view is only stored, with no listener, so unbind just nulls it.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.mStatusView, "field 'statusView'", StatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangUnitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleTv = null;
    target.unitEt = null;
    target.sure_btn = null;
    target.statusView = null;

    // Listeners are removed in the order they were set. The order does not matter, but each must
    // be cleared before its reference is dropped.
    viewViewBackIcon.setOnClickListener(null);
    viewViewBackIcon = null;
    viewEtUnit.setOnClickListener(null);
    viewEtUnit = null;
    viewEtUnitSureBtn.setOnClickListener(null);
    viewEtUnitSureBtn = null;
  }
}
