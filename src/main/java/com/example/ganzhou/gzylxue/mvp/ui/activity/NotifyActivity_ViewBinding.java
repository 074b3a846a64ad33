/*
 * Butter Knife binding for NotifyActivity. The constructor looks up each view that the activity's
 * fields need inside the given root and casts it, failing if any is missing. It attaches a
 * debounced click listener on the back icon that calls the activity's onClick. unbind reverses
 * this: it clears the fields and the listener and keeps only a reference to the back icon view
 * until then. A second unbind throws, because the target reference is cleared on the first.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.support.v4.widget.SwipeRefreshLayout;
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

public class NotifyActivity_ViewBinding implements Unbinder {
  private NotifyActivity target;

  private View backBtnView;

  @UiThread
  public NotifyActivity_ViewBinding(NotifyActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyActivity_ViewBinding(final NotifyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given type; the
    // quoted text names the field in that error.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.mStatusView, "field 'statusView'", StatusView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.view_back_title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_back_icon, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.view_back_icon, "field 'backBtn'", ImageView.class);
    // Kept so that unbind can remove the click listener later.
    backBtnView = view;
    // The debouncing listener filters rapid repeat clicks before calling the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.notify_mRvs, "field 'mRv'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.notify_mRefresh, "field 'mRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotifyActivity target = this.target;
    // The target is nulled right after this check, so a second unbind fails here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.titleTv = null;
    target.backBtn = null;
    target.mRv = null;
    target.mRefresh = null;

    // Removes the listener so the view no longer holds a reference to the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
  }
}
