/*
 * Connects TestResultActivity to its layout: five views go into the activity's fields, and both
 * the back icon and test_result_backBtn get click listeners that call the same onClick. unbind
 * clears the fields, removes both listeners and refuses a second call.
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

public class TestResultActivity_ViewBinding implements Unbinder {
  private TestResultActivity target;

  private View viewViewBackIcon;

  private View viewTestResultBackBtn;

  @UiThread
  public TestResultActivity_ViewBinding(TestResultActivity target) {
    // Lookups start from the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestResultActivity_ViewBinding(final TestResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another class, so the
    // layout and the fields must agree.
    target.statusView = Utils.findRequiredViewAsType(source, R.id.mStatusView, "field 'statusView'", StatusView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.view_back_title, "field 'titleTv'", TextView.class);
    target.scoreTv = Utils.findRequiredViewAsType(source, R.id.test_result_scoreTv, "field 'scoreTv'", TextView.class);
    target.markTv = Utils.findRequiredViewAsType(source, R.id.test_result_markTv, "field 'markTv'", TextView.class);
    target.stateTv = Utils.findRequiredViewAsType(source, R.id.test_result_stateTv, "field 'stateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_back_icon, "method 'onClick'");
    viewViewBackIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The second listener goes to the button; onClick does not check which view was tapped.
    view = Utils.findRequiredView(source, R.id.test_result_backBtn, "method 'onClick'");
    viewTestResultBackBtn = view;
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
    // Reads target into a local before clearing the field, so the views can still be released
    // through it.
    TestResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.titleTv = null;
    target.scoreTv = null;
    target.markTv = null;
    target.stateTv = null;

    // Listeners are removed so that the views stop calling into the activity.
    viewViewBackIcon.setOnClickListener(null);
    viewViewBackIcon = null;
    viewTestResultBackBtn.setOnClickListener(null);
    viewTestResultBackBtn = null;
  }
}
