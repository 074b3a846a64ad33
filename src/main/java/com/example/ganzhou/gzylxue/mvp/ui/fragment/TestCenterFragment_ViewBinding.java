/*
 * Binds the fragment's RecyclerView field from the inflated layout and clears it again on unbind.
 */
package com.example.ganzhou.gzylxue.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ganzhou.gzylxue.R;

public class TestCenterFragment_ViewBinding implements Unbinder {
  private TestCenterFragment target;

  @UiThread
  public TestCenterFragment_ViewBinding(TestCenterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not a
    // RecyclerView, so a layout change shows up at bind time.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.frag_test_center_mRvs, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestCenterFragment target = this.target;
    // A second unbind throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
