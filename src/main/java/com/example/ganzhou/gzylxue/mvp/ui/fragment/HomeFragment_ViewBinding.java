/*
 * Binds HomeFragment's screen: two score text views, three notice text views that can also be
 * tapped, and four more tappable views. Every tap, whatever the view, goes to the fragment's
 * single onClick, which has to tell the views apart by the view it receives. The constructor takes
 * the fragment's own root view to search, and unbind undoes each field and listener.
 */
package com.example.ganzhou.gzylxue.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ganzhou.gzylxue.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Tappable views are kept here so unbind can detach their listeners. The fragment itself has
   * fields only for the text views.
   */
  private View viewHomeNotifyTv1;

  private View viewHomeNotifyTv2;

  private View viewHomeNotifyTv3;

  private View viewHomeExamCenterLin;

  private View viewItemHomeNotifyLin;

  private View viewHomeExercisesLin;

  private View viewHomeTrainClassListLin;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.total_score = Utils.findRequiredViewAsType(source, R.id.home_total_score_tv, "field 'total_score'", TextView.class);
    // The notice view is looked up once and used twice: it is cast into notify_tv1 and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.home_notify_tv1, "field 'notify_tv1' and method 'onClick'");
    // castView throws an exception naming the field if the view found is not a TextView.
    target.notify_tv1 = Utils.castView(view, R.id.home_notify_tv1, "field 'notify_tv1'", TextView.class);
    viewHomeNotifyTv1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view through so onClick can read its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_notify_tv2, "field 'notify_tv2' and method 'onClick'");
    target.notify_tv2 = Utils.castView(view, R.id.home_notify_tv2, "field 'notify_tv2'", TextView.class);
    viewHomeNotifyTv2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_notify_tv3, "field 'notify_tv3' and method 'onClick'");
    target.notify_tv3 = Utils.castView(view, R.id.home_notify_tv3, "field 'notify_tv3'", TextView.class);
    viewHomeNotifyTv3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.exercises_total_score = Utils.findRequiredViewAsType(source, R.id.home_exercises_total_score_tv, "field 'exercises_total_score'", TextView.class);
    // This view only takes clicks, so the fragment gets no field for it.
    view = Utils.findRequiredView(source, R.id.home_exam_center_lin, "method 'onClick'");
    viewHomeExamCenterLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_home_notify_Lin, "method 'onClick'");
    viewItemHomeNotifyLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_exercises_lin, "method 'onClick'");
    viewHomeExercisesLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_train_class_list_lin, "method 'onClick'");
    viewHomeTrainClassListLin = view;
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
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw at the check above.
    this.target = null;

    // Nulling the fields stops the fragment from reaching its views after its layout is gone.
    target.total_score = null;
    target.notify_tv1 = null;
    target.notify_tv2 = null;
    target.notify_tv3 = null;
    target.exercises_total_score = null;

    // Listeners are detached as well, because each one holds the fragment through target.
    viewHomeNotifyTv1.setOnClickListener(null);
    viewHomeNotifyTv1 = null;
    viewHomeNotifyTv2.setOnClickListener(null);
    viewHomeNotifyTv2 = null;
    viewHomeNotifyTv3.setOnClickListener(null);
    viewHomeNotifyTv3 = null;
    viewHomeExamCenterLin.setOnClickListener(null);
    viewHomeExamCenterLin = null;
    viewItemHomeNotifyLin.setOnClickListener(null);
    viewItemHomeNotifyLin = null;
    viewHomeExercisesLin.setOnClickListener(null);
    viewHomeExercisesLin = null;
    viewHomeTrainClassListLin.setOnClickListener(null);
    viewHomeTrainClassListLin = null;
  }
}
