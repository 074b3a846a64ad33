/*
 * Looks up StudyRecordFragment's labels in its inflated view, stores them in its fields, and sends
 * clicks on the certificate label to target.onClick. unbind nulls those fields and removes the
 * click listener, and may run only once per binding.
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

public class StudyRecordFragment_ViewBinding implements Unbinder {
  private StudyRecordFragment target;

  /**
   * Kept so unbind can still reach the view after the target's field is cleared.
   */
  private View certificateTvView;

  @UiThread
  public StudyRecordFragment_ViewBinding(final StudyRecordFragment target, View source) {
    this.target = target;

    target.contentTv = Utils.findRequiredViewAsType(source, R.id.frag_mine_contentTv, "field 'contentTv'", TextView.class);
    target.learn_chapterTv = Utils.findRequiredViewAsType(source, R.id.frag_mine_learn_chapterTv, "field 'learn_chapterTv'", TextView.class);
    target.total_learn_chapterTv = Utils.findRequiredViewAsType(source, R.id.frag_mine_total_learn_chapterTv, "field 'total_learn_chapterTv'", TextView.class);
    target.learn_scoreTv = Utils.findRequiredViewAsType(source, R.id.frag_mine_learn_scoreTv, "field 'learn_scoreTv'", TextView.class);
    target.total_learn_scoreTv = Utils.findRequiredViewAsType(source, R.id.frag_mine_total_learn_scoreTv, "field 'total_learn_scoreTv'", TextView.class);
    target.practice_scoreTv = Utils.findRequiredViewAsType(source, R.id.frag_mine_practice_scoreTv, "field 'practice_scoreTv'", TextView.class);
    target.total_practice_scoreTv = Utils.findRequiredViewAsType(source, R.id.frag_mine_total_practice_scoreTv, "field 'total_practice_scoreTv'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent, using this description in the message. The view
    // is then cast to TextView for the field.
    view = Utils.findRequiredView(source, R.id.frag_mine_certificate_tv, "field 'certificate_tv' and method 'onClick'");
    target.certificate_tv = Utils.castView(view, R.id.frag_mine_certificate_tv, "field 'certificate_tv'", TextView.class);
    certificateTvView = view;
    // The debouncing listener ignores further clicks until it resets on the next main-thread pass,
    // so a quick double tap runs onClick once.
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
    StudyRecordFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.learn_chapterTv = null;
    target.total_learn_chapterTv = null;
    target.learn_scoreTv = null;
    target.total_learn_scoreTv = null;
    target.practice_scoreTv = null;
    target.total_practice_scoreTv = null;
    target.certificate_tv = null;

    // Removing the listener drops the view's reference to the fragment through the click callback.
    certificateTvView.setOnClickListener(null);
    certificateTvView = null;
  }
}
