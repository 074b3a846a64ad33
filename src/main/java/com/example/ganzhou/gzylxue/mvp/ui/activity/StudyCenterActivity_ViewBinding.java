/*
 * Connects StudyCenterActivity to its layout. It looks up the status bar, title and list views by
 * id and stores them in the activity's fields, and it sends taps on the back icon to the
 * activity's onClick. unbind reverses all of this.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.widget.StatusView;

public class StudyCenterActivity_ViewBinding implements Unbinder {
  private StudyCenterActivity target;

  private View viewViewBackIcon;

  @UiThread
  public StudyCenterActivity_ViewBinding(StudyCenterActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudyCenterActivity_ViewBinding(final StudyCenterActivity target, View source) {
    this.target = target;

    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.mStatusView, "field 'statusView'", StatusView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.view_back_title, "field 'titleTv'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.study_center_mRvs, "field 'mRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_back_icon, "method 'onClick'");
    viewViewBackIcon = view;
    // The debouncing listener ignores further taps until the main thread has run once after the
    // first tap, so a quick double tap calls onClick only once.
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
    StudyCenterActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.titleTv = null;
    target.mRv = null;

    viewViewBackIcon.setOnClickListener(null);
    viewViewBackIcon = null;
  }
}
