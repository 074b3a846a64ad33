/*
 * Connects the view fields of ClassResouresActivity to its layout: the constructor looks up each
 * view by id under the given root and stores it in the matching field, and unbind clears them
 * again. The one-argument constructor uses the window's decor view as that root.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.widget.MyGsyVideoPlayer;
import com.example.ganzhou.gzylxue.widget.StatusView;

public class ClassResouresActivity_ViewBinding implements Unbinder {
  private ClassResouresActivity target;

  @UiThread
  public ClassResouresActivity_ViewBinding(ClassResouresActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassResouresActivity_ViewBinding(ClassResouresActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when no view has that id or the
    // view has another type.
    target.mStatusView = Utils.findRequiredViewAsType(source, R.id.mStatusView, "field 'mStatusView'", StatusView.class);
    target.myGsyVideoPlayer = Utils.findRequiredViewAsType(source, R.id.myVideo, "field 'myGsyVideoPlayer'", MyGsyVideoPlayer.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.class_titleTv, "field 'titleTv'", TextView.class);
    target.classCountTv = Utils.findRequiredViewAsType(source, R.id.class_classCountTv, "field 'classCountTv'", TextView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.class_mRv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassResouresActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusView = null;
    target.myGsyVideoPlayer = null;
    target.titleTv = null;
    target.classCountTv = null;
    target.mRv = null;
  }
}
