/*
 * Connects HomeActivity to its layout: each of the four tab views gets a click listener that calls
 * onClick, and the same four views are collected into tabList in the order home, references, test
 * center, mine, which HomeActivity uses as page indexes. unbind removes the listeners and the list
 * so the views no longer reach the activity.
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

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View viewTabHome;

  private View viewTabReferences;

  private View viewTabTestCenter;

  private View viewTabMine;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // When only the activity is given, views are looked up from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id, so a missing tab fails at binding
    // time.
    view = Utils.findRequiredView(source, R.id.home_tab_home, "method 'onClick'");
    viewTabHome = view;
    // DebouncingOnClickListener passes on a click only when no other debounced click is still
    // pending, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_tab_references, "method 'onClick'");
    viewTabReferences = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_tab_test_center, "method 'onClick'");
    viewTabTestCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_tab_mine, "method 'onClick'");
    viewTabMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // listFilteringNull drops nulls, but all four lookups are required, so the list always has
    // four entries.
    target.tabList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.home_tab_home, "field 'tabList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.home_tab_references, "field 'tabList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.home_tab_test_center, "field 'tabList'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.home_tab_mine, "field 'tabList'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // A second call to unbind is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabList = null;

    viewTabHome.setOnClickListener(null);
    viewTabHome = null;
    viewTabReferences.setOnClickListener(null);
    viewTabReferences = null;
    viewTabTestCenter.setOnClickListener(null);
    viewTabTestCenter = null;
    viewTabMine.setOnClickListener(null);
    viewTabMine = null;
  }
}
