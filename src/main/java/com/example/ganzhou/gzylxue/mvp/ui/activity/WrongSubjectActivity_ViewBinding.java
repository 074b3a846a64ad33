/*
 * Wires WrongSubjectActivity's views and back-button click through ButterKnife's Unbinder
 * contract. A constructor looks up the status view, title, back icon and RecyclerView and stores
 * them in the activity's fields, and unbind later clears them. The layout must already be set,
 * because every lookup is required and a missing or mistyped view fails with an exception whose
 * message names the field.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.widget.StatusView;

public class WrongSubjectActivity_ViewBinding implements Unbinder {
  private WrongSubjectActivity target;

  private View backBtnView;

  @UiThread
  public WrongSubjectActivity_ViewBinding(WrongSubjectActivity target) {
    // With no explicit root view, the lookups search the whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WrongSubjectActivity_ViewBinding(final WrongSubjectActivity target, View source) {
    this.target = target;

    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.mStatusView, "field 'statusView'", StatusView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.view_back_title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_back_icon, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.view_back_icon, "field 'backBtn'", ImageView.class);
    // Kept so that unbind can still detach the click listener after the activity's field has been
    // cleared.
    backBtnView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.wrong_subject_mRvs, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WrongSubjectActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.titleTv = null;
    target.backBtn = null;
    target.mRv = null;

    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
