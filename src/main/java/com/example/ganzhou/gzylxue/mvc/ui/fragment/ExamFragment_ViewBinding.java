/*
 * Connects ExamFragment's bound fields and its onClick method to the views of a layout, and undoes
 * that in unbind. The constructor looks up each id in source, stores the view in the matching
 * field of target and sets the click handler on the explanation button row. unbind nulls the same
 * fields and detaches the listener, and a second unbind throws.
 */
package com.example.ganzhou.gzylxue.mvc.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.widget.EditableTextView;

public class ExamFragment_ViewBinding implements Unbinder {
  private ExamFragment target;

  private View parseBtnLinView;

  @UiThread
  public ExamFragment_ViewBinding(final ExamFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so a
    // layout change shows up as soon as binding runs.
    target.topicTypeTv = Utils.findRequiredViewAsType(source, R.id.frag_exercise_typeTv, "field 'topicTypeTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.frag_exercise_titleTv, "field 'titleTv'", TextView.class);
    target.titleTkTv = Utils.findRequiredViewAsType(source, R.id.frag_exercise_titleTkTv, "field 'titleTkTv'", EditableTextView.class);
    target.mAnswerRv = Utils.findRequiredViewAsType(source, R.id.frag_exercise_answerRv, "field 'mAnswerRv'", RecyclerView.class);
    target.tParseTv = Utils.findRequiredViewAsType(source, R.id.frag_exercise_parseTv, "field 'tParseTv'", TextView.class);
    target.tParseBtn = Utils.findRequiredViewAsType(source, R.id.frag_exercise_parseBtn, "field 'tParseBtn'", TextView.class);
    target.tParseLin = Utils.findRequiredViewAsType(source, R.id.frag_exercise_parseLin, "field 'tParseLin'", LinearLayout.class);
    target.tParseRela = Utils.findRequiredViewAsType(source, R.id.frag_exercise_parseRela, "field 'tParseRela'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.frag_exercise_parseBtnLin, "method 'onClick'");
    parseBtnLinView = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap toggles the explanation only once.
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
    ExamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind fails on the check above instead of
    // running twice.
    this.target = null;

    target.topicTypeTv = null;
    target.titleTv = null;
    target.titleTkTv = null;
    target.mAnswerRv = null;
    target.tParseTv = null;
    target.tParseBtn = null;
    target.tParseLin = null;
    target.tParseRela = null;

    parseBtnLinView.setOnClickListener(null);
    parseBtnLinView = null;
  }
}
