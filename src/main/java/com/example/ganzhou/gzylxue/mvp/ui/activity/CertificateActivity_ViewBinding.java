/*
 * Attaches CertificateActivity's status view, title, certificate image and message text to its
 * fields, and sends back-icon taps to its onClick. Lookups throw at bind time when a view id is
 * missing or of the wrong type. unbind nulls those fields, removes the listener and refuses a
 * second call.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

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

public class CertificateActivity_ViewBinding implements Unbinder {
  private CertificateActivity target;

  /**
   * Kept so the listener set below can be removed again in unbind.
   */
  private View viewViewBackIcon;

  @UiThread
  public CertificateActivity_ViewBinding(CertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CertificateActivity_ViewBinding(final CertificateActivity target, View source) {
    this.target = target;

    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.mStatusView, "field 'statusView'", StatusView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.view_back_title, "field 'titleTv'", TextView.class);
    target.certificateImg = Utils.findRequiredViewAsType(source, R.id.certificate_img, "field 'certificateImg'", ImageView.class);
    target.msgTv = Utils.findRequiredViewAsType(source, R.id.certificate_msgTv, "field 'msgTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_back_icon, "method 'onClick'");
    viewViewBackIcon = view;
    // The listener holds the final target reference. That is why unbind must clear it, or the view
    // would keep the activity reachable.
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
    CertificateActivity target = this.target;
    // Guards against double unbind. The first call nulls target, so the second fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.titleTv = null;
    target.certificateImg = null;
    target.msgTv = null;

    viewViewBackIcon.setOnClickListener(null);
    viewViewBackIcon = null;
  }
}
