/*
 * Binds ChangAddressActivity's province field, confirm button, back icon, title and status view.
 * Taps on the first three all go to its single onClick, which receives the tapped view. Each
 * clickable view is saved in its own field so unbind can strip its listener. unbind also nulls the
 * activity's fields and throws if run twice. The one-argument constructor looks views up in the
 * activity's decor view.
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

public class ChangAddressActivity_ViewBinding implements Unbinder {
  private ChangAddressActivity target;

  private View viewEtProvince;

  private View viewEtProvinceSureBtn;

  private View viewViewBackIcon;

  @UiThread
  public ChangAddressActivity_ViewBinding(ChangAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangAddressActivity_ViewBinding(final ChangAddressActivity target, View source) {
    this.target = target;

    View view;
    // The province view is both a field and a click source. It is found once and then cast, and
    // castView throws if it is not an EditText.
    view = Utils.findRequiredView(source, R.id.et_province, "field 'proviceEt' and method 'onClick'");
    target.proviceEt = Utils.castView(view, R.id.et_province, "field 'proviceEt'", EditText.class);
    viewEtProvince = view;
    // Tapping the province EditText itself calls onClick, so onClick sees this id as well as the
    // two buttons' ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_province_sure_btn, "field 'sure_btn' and method 'onClick'");
    target.sure_btn = Utils.castView(view, R.id.et_province_sure_btn, "field 'sure_btn'", TextView.class);
    viewEtProvinceSureBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_back_icon, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.view_back_icon, "field 'backBtn'", ImageView.class);
    viewViewBackIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Title and status view take no clicks, so no View reference is saved for them.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.view_back_title, "field 'titleTv'", TextView.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.mStatusView, "field 'statusView'", StatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.proviceEt = null;
    target.sure_btn = null;
    target.backBtn = null;
    target.titleTv = null;
    target.statusView = null;

    // Each saved view loses its listener before the reference is dropped. This breaks the path
    // from the view back to the activity through the anonymous listener.
    viewEtProvince.setOnClickListener(null);
    viewEtProvince = null;
    viewEtProvinceSureBtn.setOnClickListener(null);
    viewEtProvinceSureBtn = null;
    viewViewBackIcon.setOnClickListener(null);
    viewViewBackIcon = null;
  }
}
