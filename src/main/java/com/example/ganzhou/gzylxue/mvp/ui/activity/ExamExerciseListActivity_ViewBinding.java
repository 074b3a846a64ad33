/*
 * Binds ExamExerciseListActivity's view fields to views in its layout, sends back-icon clicks to
 * the activity's onClick, and undoes all of this in unbind. The one-argument constructor searches
 * the window's decor view. Every lookup is required, so an id missing from the layout stops
 * binding with an exception that names the field.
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

public class ExamExerciseListActivity_ViewBinding implements Unbinder {
  private ExamExerciseListActivity target;

  /**
   * Kept so that unbind can detach the click listener from the back icon.
   */
  private View viewViewBackIcon;

  @UiThread
  public ExamExerciseListActivity_ViewBinding(ExamExerciseListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamExerciseListActivity_ViewBinding(ExamExerciseListActivity target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.mStatusView, "field 'statusView'", StatusView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.view_back_title, "field 'titleTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.view_back_icon, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.view_back_icon, "field 'backBtn'", ImageView.class);
    viewViewBackIcon = view;
    // The debouncing listener drops a click that arrives too soon after the previous one, so a
    // rapid double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRv = Utils.findRequiredViewAsType(source, R.id.exam_exercise_mRvs, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamExerciseListActivity target = this.target;
    // Calling unbind twice is an error: the first call clears target, so the second call reaches
    // this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.titleTv = null;
    target.backBtn = null;
    target.mRv = null;

    viewViewBackIcon.setOnClickListener(null);
    viewViewBackIcon = null;
  }
}
