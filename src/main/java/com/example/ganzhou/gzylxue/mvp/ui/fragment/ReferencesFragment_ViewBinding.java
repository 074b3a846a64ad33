/*
 * Binds the RecyclerView with id frag_references_rv from the fragment's view into
 * ReferencesFragment.mRv, and unbind clears that field again; each binding object serves one
 * target and may be unbound only once.
 */
package com.example.ganzhou.gzylxue.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ganzhou.gzylxue.R;

public class ReferencesFragment_ViewBinding implements Unbinder {
  private ReferencesFragment target;

  @UiThread
  public ReferencesFragment_ViewBinding(ReferencesFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.frag_references_rv, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReferencesFragment target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
  }
}
