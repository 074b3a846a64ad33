/*
 * Binds SettingFragment's three text views by id and sends taps on four views to the fragment's
 * onClick. One view, frag_mine_infor_versonCodeTv2, is both the newVersionCodeTv field and a tap
 * target, so it is looked up twice. unbind clears the fields and listeners and refuses to run
 * twice.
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

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View viewFragMineInforClearCacheRela;

  private View viewFragMineInforVersonCodeRela;

  private View viewFragMineInforQuitRela;

  /**
   * The same view as the fragment's newVersionCodeTv field, kept here so its listener can be
   * detached.
   */
  private View viewFragMineInforVersonCodeTv2;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    target.cacheTv = Utils.findRequiredViewAsType(source, R.id.frag_mine_infor_my_cacheTv, "field 'cacheTv'", TextView.class);
    // This text view is also made clickable further down, through its own lookup.
    target.newVersionCodeTv = Utils.findRequiredViewAsType(source, R.id.frag_mine_infor_versonCodeTv2, "field 'newVersionCodeTv'", TextView.class);
    target.versionCodeTv = Utils.findRequiredViewAsType(source, R.id.frag_mine_infor_versonCodeTv, "field 'versionCodeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frag_mine_infor_clearCacheRela, "method 'onClick'");
    viewFragMineInforClearCacheRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Taps on this row and on the version text view reach onClick as different views, so both ids
    // need handling there.
    view = Utils.findRequiredView(source, R.id.frag_mine_infor_versonCodeRela, "method 'onClick'");
    viewFragMineInforVersonCodeRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_mine_infor_quitRela, "method 'onClick'");
    viewFragMineInforQuitRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A second lookup of the same view the newVersionCodeTv field refers to; the listener goes on
    // that view.
    view = Utils.findRequiredView(source, R.id.frag_mine_infor_versonCodeTv2, "method 'onClick'");
    viewFragMineInforVersonCodeTv2 = view;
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
    SettingFragment target = this.target;
    // A repeated unbind throws here, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cacheTv = null;
    target.newVersionCodeTv = null;
    target.versionCodeTv = null;

    viewFragMineInforClearCacheRela.setOnClickListener(null);
    viewFragMineInforClearCacheRela = null;
    viewFragMineInforVersonCodeRela.setOnClickListener(null);
    viewFragMineInforVersonCodeRela = null;
    viewFragMineInforQuitRela.setOnClickListener(null);
    viewFragMineInforQuitRela = null;
    // The listener removals mirror each of the four attachments above.
    viewFragMineInforVersonCodeTv2.setOnClickListener(null);
    viewFragMineInforVersonCodeTv2 = null;
  }
}
