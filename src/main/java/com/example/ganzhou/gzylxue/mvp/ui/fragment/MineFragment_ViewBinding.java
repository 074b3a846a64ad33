/*
 * Connects MineFragment to its inflated layout. The constructor looks up each required view by id,
 * stores it in the matching field of the fragment, and wires the head image and the three tab
 * views to the fragment's onClick through debouncing listeners. unbind reverses this: it clears
 * the fragment's fields and removes the listeners, and it may run only once per binding.
 */
package com.example.ganzhou.gzylxue.mvp.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ganzhou.gzylxue.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the fragment's
   * own fields are cleared.
   */
  private View viewFragMineHeadImg;

  private View viewFragMineTab1;

  private View viewFragMineTab2;

  private View viewFragMineTab3;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout. The description string names
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.frag_mine_headImg, "field 'headImg' and method 'onClick'");
    target.headImg = Utils.castView(view, R.id.frag_mine_headImg, "field 'headImg'", ImageView.class);
    viewFragMineHeadImg = view;
    // The debouncing listener ignores a second click that arrives straight after the first, so a
    // quick double tap on the head image calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.frag_mine_nameTv, "field 'nameTv'", TextView.class);
    target.idNumberTv = Utils.findRequiredViewAsType(source, R.id.frag_mine_idNumberTv, "field 'idNumberTv'", TextView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.frag_mine_mVp, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.frag_mine_tab1, "method 'onClick'");
    viewFragMineTab1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_mine_tab2, "method 'onClick'");
    viewFragMineTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_mine_tab3, "method 'onClick'");
    viewFragMineTab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three indicator views are collected in tab order. Each lookup is required and fails
    // rather than returning null, so filtering out nulls always leaves all three.
    target.tabList = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.frag_mine_tab1_view, "field 'tabList'"), 
        Utils.findRequiredView(source, R.id.frag_mine_tab2_view, "field 'tabList'"), 
        Utils.findRequiredView(source, R.id.frag_mine_tab3_view, "field 'tabList'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // target is set to null first, so a second unbind call throws here instead of clearing
    // everything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.nameTv = null;
    target.idNumberTv = null;
    target.mViewPager = null;
    target.tabList = null;

    viewFragMineHeadImg.setOnClickListener(null);
    viewFragMineHeadImg = null;
    viewFragMineTab1.setOnClickListener(null);
    viewFragMineTab1 = null;
    viewFragMineTab2.setOnClickListener(null);
    viewFragMineTab2 = null;
    viewFragMineTab3.setOnClickListener(null);
    viewFragMineTab3 = null;
  }
}
