/*
 * Binds TrainClassListActivity's annotated view fields to views found by id and wires the back
 * icon's click to the activity's onClick. The single-argument constructor searches the window's
 * decor view, so it needs the content view already set. unbind reverses the work by nulling the
 * fields and detaching the click listener, and it may run only once.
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

public class TrainClassListActivity_ViewBinding implements Unbinder {
  private TrainClassListActivity target;

  private View backIconView;

  @UiThread
  public TrainClassListActivity_ViewBinding(TrainClassListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainClassListActivity_ViewBinding(TrainClassListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.mStatusView, "field 'statusView'", StatusView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.view_back_title, "field 'titleTv'", TextView.class);
    // The back icon is looked up once and serves both the backBtn field and the click handler.
    view = Utils.findRequiredView(source, R.id.view_back_icon, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.view_back_icon, "field 'backBtn'", ImageView.class);
    // Kept so unbind can remove the listener after the target's fields are cleared.
    backIconView = view;
    // The debouncing listener drops clicks that follow each other too closely, so one quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.train_class_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainClassListActivity target = this.target;
    // Clearing target right after this check makes a second unbind throw here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.titleTv = null;
    target.backBtn = null;
    target.mRv = null;

    backIconView.setOnClickListener(null);
    backIconView = null;
  }
}
