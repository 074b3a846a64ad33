/*
 * Connects PracticeDetailActivity's annotated fields to views in its layout and sends clicks on
 * the back row to its onClick. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails at bind time if an id is absent or has the wrong view type. unbind
 * nulls every field, clears the click listener, and refuses a second call.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.widget.StatusView;

public class PracticeDetailActivity_ViewBinding implements Unbinder {
  private PracticeDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View backLinView;

  @UiThread
  public PracticeDetailActivity_ViewBinding(PracticeDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PracticeDetailActivity_ViewBinding(final PracticeDetailActivity target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredViewAsType(source, R.id.mStatusView, "field 'statusView'", StatusView.class);
    target.mRv = Utils.findRequiredViewAsType(source, R.id.books_detail_catalogue, "field 'mRv'", RecyclerView.class);
    target.bNameTV = Utils.findRequiredViewAsType(source, R.id.book_details_bookName_tv, "field 'bNameTV'", TextView.class);
    target.scoreNumTv = Utils.findRequiredViewAsType(source, R.id.book_details_scoreNum_tv, "field 'scoreNumTv'", TextView.class);
    target.msTv = Utils.findRequiredViewAsType(source, R.id.book_details_ms_tv, "field 'msTv'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.books_detail_backLin, "method 'onClick'");
    backLinView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a quick double tap triggers only one back press.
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
    PracticeDetailActivity target = this.target;
    // A repeated unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any later call even though the field and listener
    // cleanup follows.
    this.target = null;

    target.statusView = null;
    target.mRv = null;
    target.bNameTV = null;
    target.scoreNumTv = null;
    target.msTv = null;

    backLinView.setOnClickListener(null);
    backLinView = null;
  }
}
