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

  private View view7f0800c1;

  private View view7f0800cc;

  private View view7f0800c9;

  private View view7f0800ce;

  @UiThread
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    target.cacheTv = Utils.findRequiredViewAsType(source, R.id.frag_mine_infor_my_cacheTv, "field 'cacheTv'", TextView.class);
    target.newVersionCodeTv = Utils.findRequiredViewAsType(source, R.id.frag_mine_infor_versonCodeTv2, "field 'newVersionCodeTv'", TextView.class);
    target.versonCodeTv = Utils.findRequiredViewAsType(source, R.id.frag_mine_infor_versonCodeTv, "field 'versonCodeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.frag_mine_infor_clearCacheRela, "method 'onClick'");
    view7f0800c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_mine_infor_versonCodeRela, "method 'onClick'");
    view7f0800cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_mine_infor_quitRela, "method 'onClick'");
    view7f0800c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_mine_infor_versonCodeTv2, "method 'onClick'");
    view7f0800ce = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cacheTv = null;
    target.newVersionCodeTv = null;
    target.versonCodeTv = null;

    view7f0800c1.setOnClickListener(null);
    view7f0800c1 = null;
    view7f0800cc.setOnClickListener(null);
    view7f0800cc = null;
    view7f0800c9.setOnClickListener(null);
    view7f0800c9 = null;
    view7f0800ce.setOnClickListener(null);
    view7f0800ce = null;
  }
}
