/*
 * Binds InformationFragment's four text views by id and makes four other views call the fragment's
 * onClick when tapped. None of the tappable views is also a field. unbind nulls the fields,
 * detaches the listeners and marks the binding as used up.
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

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  private View viewFragMineInforGzdRela;

  private View viewFragMineInforMobileRela;

  private View viewFragMineInforUnitRela;

  private View viewFragMineInforChangPwdRela;

  /**
   * The lookups search the given source view, which must be the fragment's inflated layout.
   */
  @UiThread
  public InformationFragment_ViewBinding(final InformationFragment target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view that is not a TextView, makes the lookup throw with the field's
    // name.
    target.idNumberTv = Utils.findRequiredViewAsType(source, R.id.frag_mine_infor_idNumberTv, "field 'idNumberTv'", TextView.class);
    target.gzdTv = Utils.findRequiredViewAsType(source, R.id.frag_mine_infor_gzdTv, "field 'gzdTv'", TextView.class);
    target.mobileTv = Utils.findRequiredViewAsType(source, R.id.frag_mine_infor_mobileTv, "field 'mobileTv'", TextView.class);
    target.unitTv = Utils.findRequiredViewAsType(source, R.id.frag_mine_infor_unitTv, "field 'unitTv'", TextView.class);
    // The row is kept in a field of this class only so unbind can reach it; the fragment gets no
    // reference to it.
    view = Utils.findRequiredView(source, R.id.frag_mine_infor_gzdRela, "method 'onClick'");
    viewFragMineInforGzdRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows share this one handler on the fragment, so it has to switch on the view's
        // id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_mine_infor_mobileRela, "method 'onClick'");
    viewFragMineInforMobileRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_mine_infor_unitRela, "method 'onClick'");
    viewFragMineInforUnitRela = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frag_mine_infor_changPwdRela, "method 'onClick'");
    viewFragMineInforChangPwdRela = view;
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
    InformationFragment target = this.target;
    // Throws on a second call, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idNumberTv = null;
    target.gzdTv = null;
    target.mobileTv = null;
    target.unitTv = null;

    // Detaching each listener drops the anonymous handler, which holds the fragment.
    viewFragMineInforGzdRela.setOnClickListener(null);
    viewFragMineInforGzdRela = null;
    viewFragMineInforMobileRela.setOnClickListener(null);
    viewFragMineInforMobileRela = null;
    viewFragMineInforUnitRela.setOnClickListener(null);
    viewFragMineInforUnitRela = null;
    viewFragMineInforChangPwdRela.setOnClickListener(null);
    viewFragMineInforChangPwdRela = null;
  }
}
