/*
 * Connects ExamCenterActivity's layout to its fields: the constructor finds each view by id, casts
 * it and stores it in the matching field, and routes back-icon clicks to the activity's onClick.
 * unbind undoes this by nulling the fields and removing the click listener, and may run only once.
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

public class ExamCenterActivity_ViewBinding implements Unbinder {
  private ExamCenterActivity target;

  private View backBtnView;

  @UiThread
  public ExamCenterActivity_ViewBinding(ExamCenterActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamCenterActivity_ViewBinding(final ExamCenterActivity target, View source) {
    this.target = target;

    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.mStatusView, "field 'statusView'", StatusView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.view_back_title, "field 'titleTv'", TextView.class);
    // Throws if the id is missing; the text names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.view_back_icon, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.view_back_icon, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener drops rapid repeat clicks, so onBackPressed is not fired twice from
    // one tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.frag_home_mRvs, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamCenterActivity target = this.target;
    // A second unbind fails here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.titleTv = null;
    target.backBtn = null;
    target.mRv = null;

    // Removing the listener stops the view from keeping a reference to the activity through the
    // anonymous class.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
