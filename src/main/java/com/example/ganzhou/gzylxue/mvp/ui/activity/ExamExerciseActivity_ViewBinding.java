/*
 * ButterKnife binding for ExamExerciseActivity that finds each annotated view by id in a root view
 * and assigns it to the activity's field. It attaches debounced click listeners that forward
 * commit, back, last and next clicks to the activity's onClick. unbind reverses this by clearing
 * the fields and detaching the listeners.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.widget.NoScrollViewPager;
import com.example.ganzhou.gzylxue.widget.StatusView;

public class ExamExerciseActivity_ViewBinding implements Unbinder {
  private ExamExerciseActivity target;

  private View viewBtnCommit;

  private View viewViewBackIcon;

  private View viewBtnLast;

  private View viewBtnNext;

  @UiThread
  public ExamExerciseActivity_ViewBinding(ExamExerciseActivity target) {
    // Uses the window's decor view as the root, so every bound id has to be present somewhere in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamExerciseActivity_ViewBinding(ExamExerciseActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw when an id is missing or the view has the wrong type, naming
    // the field in the message. That makes a layout mismatch fail at bind time instead of turning
    // up later as a null field.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.mStatusView, "field 'statusView'", StatusView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.view_back_title, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'commitTv' and method 'onClick'");
    target.commitTv = Utils.castView(view, R.id.btn_commit, "field 'commitTv'", TextView.class);
    viewBtnCommit = view;
    // DebouncingOnClickListener drops rapid repeat clicks, which keeps a double tap from opening
    // two submit dialogs or skipping two pages.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.msgView = Utils.findRequiredViewAsType(source, R.id.erro_msg_view, "field 'msgView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_back_icon, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.view_back_icon, "field 'backBtn'", ImageView.class);
    viewViewBackIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.exam_exercise_Vp, "field 'mViewPager'", NoScrollViewPager.class);
    target.time_lin = Utils.findRequiredViewAsType(source, R.id.exam_exercise_time_lin, "field 'time_lin'", LinearLayout.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.exam_exercise_time, "field 'timeTv'", TextView.class);
    // The last and next buttons have no field in the activity. Their views are kept here only so
    // unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.btn_last, "method 'onClick'");
    viewBtnLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    viewBtnNext = view;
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
    ExamExerciseActivity target = this.target;
    // The target is cleared on the first call, so a second unbind fails here instead of clearing
    // the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.titleTv = null;
    target.commitTv = null;
    target.msgView = null;
    target.backBtn = null;
    target.mViewPager = null;
    target.time_lin = null;
    target.timeTv = null;

    // Removing the listeners lets the anonymous listeners, which hold the target, no longer be
    // reached from the views.
    viewBtnCommit.setOnClickListener(null);
    viewBtnCommit = null;
    viewViewBackIcon.setOnClickListener(null);
    viewViewBackIcon = null;
    viewBtnLast.setOnClickListener(null);
    viewBtnLast = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
  }
}
