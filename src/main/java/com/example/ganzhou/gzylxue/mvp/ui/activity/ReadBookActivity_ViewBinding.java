/*
 * Binds ReadBookActivity's reading screen: two status views, a time label, the PDFView, a drawer
 * with a slide-out panel holding a catalogue RecyclerView, page-number labels and a bottom bar.
 * Taps on the PDF view, the back area and the catalogue area go to the activity's onClick. unbind
 * nulls all ten activity fields and detaches the three listeners, and it throws if target is
 * already cleared.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.widget.StatusView;
import com.github.barteksc.pdfviewer.PDFView;

public class ReadBookActivity_ViewBinding implements Unbinder {
  private ReadBookActivity target;

  /**
   * These three references exist only so unbind can remove the listeners installed on them.
   */
  private View viewReadbookMPdfView;

  private View viewReadbookBackLin;

  private View viewReadbookMlLin;

  @UiThread
  public ReadBookActivity_ViewBinding(ReadBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadBookActivity_ViewBinding(final ReadBookActivity target, View source) {
    this.target = target;

    View view;
    target.statusView = Utils.findRequiredViewAsType(source, R.id.mStatusView, "field 'statusView'", StatusView.class);
    // The second status view uses its own id, mStatusView2. It is bound separately from
    // mStatusView, and both must be present in the layout or binding throws.
    target.statusView2 = Utils.findRequiredViewAsType(source, R.id.mStatusView2, "field 'statusView2'", StatusView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.readbook_timeTv, "field 'timeTv'", TextView.class);
    // The PDFView is both a field and a click source. Taps on the page reach onClick with the
    // readbook_mPdfView id, alongside the back and catalogue areas.
    view = Utils.findRequiredView(source, R.id.readbook_mPdfView, "field 'mPdfView' and method 'onClick'");
    target.mPdfView = Utils.castView(view, R.id.readbook_mPdfView, "field 'mPdfView'", PDFView.class);
    viewReadbookMPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Drawer, slide panel and catalogue list are plain fields. Opening the drawer is left to the
    // activity's own code.
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.mSlidLayout = Utils.findRequiredViewAsType(source, R.id.left_slid, "field 'mSlidLayout'", LinearLayout.class);
    target.cataLogRv = Utils.findRequiredViewAsType(source, R.id.readbook_lide_rv, "field 'cataLogRv'", RecyclerView.class);
    target.current_pageTv = Utils.findRequiredViewAsType(source, R.id.readbook_current_pageTv, "field 'current_pageTv'", TextView.class);
    target.total_pageTv = Utils.findRequiredViewAsType(source, R.id.readbook_total_pageTv, "field 'total_pageTv'", TextView.class);
    target.bottom_LIn = Utils.findRequiredViewAsType(source, R.id.readbook_bottom_LIn, "field 'bottom_LIn'", RelativeLayout.class);
    // The back and catalogue areas are click-only. The activity gets no field for them and
    // distinguishes them by id in onClick.
    view = Utils.findRequiredView(source, R.id.readbook_back_lin, "method 'onClick'");
    viewReadbookBackLin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.readbook_ml_lin, "method 'onClick'");
    viewReadbookMlLin = view;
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
    ReadBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.statusView2 = null;
    target.timeTv = null;
    target.mPdfView = null;
    target.mDrawerLayout = null;
    target.mSlidLayout = null;
    target.cataLogRv = null;
    target.current_pageTv = null;
    target.total_pageTv = null;
    target.bottom_LIn = null;

    // Detaching the PDFView's listener before dropping the reference stops the view from holding
    // the old activity through the anonymous listener.
    viewReadbookMPdfView.setOnClickListener(null);
    viewReadbookMPdfView = null;
    viewReadbookBackLin.setOnClickListener(null);
    viewReadbookBackLin = null;
    viewReadbookMlLin.setOnClickListener(null);
    viewReadbookMlLin = null;
  }
}
