/*
 * Connects NotifyDetailsActivity to its layout: five views are looked up by id and stored in the
 * activity's fields, and clicks on the back icon are sent to onClick. unbind clears those fields
 * and the listener, and may run only once.
 */
package com.example.ganzhou.gzylxue.mvc.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.widget.StatusView;

public class NotifyDetailsActivity_ViewBinding implements Unbinder {
  private NotifyDetailsActivity target;

  private View viewViewBackIcon;

  @UiThread
  public NotifyDetailsActivity_ViewBinding(NotifyDetailsActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotifyDetailsActivity_ViewBinding(final NotifyDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, and names the
    // field in the message.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.mStatusView, "field 'statusView'", StatusView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.view_back_title, "field 'titleTv'", TextView.class);
    target.notifyTitleTv = Utils.findRequiredViewAsType(source, R.id.notify_details_titleTv, "field 'notifyTitleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.notify_details_timeTv, "field 'timeTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.notify_details_contentTv, "field 'contentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_back_icon, "method 'onClick'");
    viewViewBackIcon = view;
    // Debounced, so a second tap while one is still pending is dropped.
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
    NotifyDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.titleTv = null;
    target.notifyTitleTv = null;
    target.timeTv = null;
    target.contentTv = null;

    // The listener is removed as well, since the view would otherwise keep the activity reachable
    // after unbind.
    viewViewBackIcon.setOnClickListener(null);
    viewViewBackIcon = null;
  }
}
