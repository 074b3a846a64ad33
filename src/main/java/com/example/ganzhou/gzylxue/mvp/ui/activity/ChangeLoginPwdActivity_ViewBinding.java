/*
 * Binds ChangeLoginPwdActivity's back icon, title, three password EditTexts and status view. It
 * wires five click sources to the activity's onClick: the back icon, the confirm button and three
 * eye icons. The eye icons are also collected into the isSeeIcons list, so the activity can reach
 * them by index. unbind nulls every field including the list, detaches all five listeners, and
 * throws if called again.
 */
package com.example.ganzhou.gzylxue.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ganzhou.gzylxue.R;
import com.example.ganzhou.gzylxue.widget.StatusView;

public class ChangeLoginPwdActivity_ViewBinding implements Unbinder {
  private ChangeLoginPwdActivity target;

  private View viewViewBackIcon;

  private View viewChangeNewPwdSureBtn;

  /**
   * The three icon views are referenced twice: here so their listeners can be removed, and through
   * target.isSeeIcons for the activity's own use.
   */
  private View viewChangePwdIcon1;

  private View viewChangeNewPwdIcon1;

  private View viewChangeNewPwdIcon2;

  @UiThread
  public ChangeLoginPwdActivity_ViewBinding(ChangeLoginPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeLoginPwdActivity_ViewBinding(final ChangeLoginPwdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_back_icon, "field 'backBtn' and method 'onClick'");
    target.backBtn = Utils.castView(view, R.id.view_back_icon, "field 'backBtn'", ImageView.class);
    viewViewBackIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.view_back_title, "field 'titleTv'", TextView.class);
    target.oldPwd_Edit = Utils.findRequiredViewAsType(source, R.id.change_oldPwd_Edit, "field 'oldPwd_Edit'", EditText.class);
    target.newPwd_Edit1 = Utils.findRequiredViewAsType(source, R.id.change_newPwd_Edit1, "field 'newPwd_Edit1'", EditText.class);
    target.newPwd_Edit2 = Utils.findRequiredViewAsType(source, R.id.change_newPwd_Edit2, "field 'newPwd_Edit2'", EditText.class);
    target.statusView = Utils.findRequiredViewAsType(source, R.id.mStatusView, "field 'statusView'", StatusView.class);
    // The confirm button is only a click source. No activity field holds it, so it is found with
    // findRequiredView and never cast.
    view = Utils.findRequiredView(source, R.id.change_newPwd_sureBtn, "method 'onClick'");
    viewChangeNewPwdSureBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_pwd_icon1, "method 'onClick'");
    viewChangePwdIcon1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_newPwd_icon1, "method 'onClick'");
    viewChangeNewPwdIcon1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_newPwd_icon2, "method 'onClick'");
    viewChangeNewPwdIcon2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Builds the list in id order: index 0 is change_pwd_icon1, index 1 is change_newPwd_icon1,
    // index 2 is change_newPwd_icon2. listFilteringNull would drop null entries, but each lookup
    // already throws on a missing view, so the list always has three items.
    target.isSeeIcons = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.change_pwd_icon1, "field 'isSeeIcons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.change_newPwd_icon1, "field 'isSeeIcons'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.change_newPwd_icon2, "field 'isSeeIcons'", ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeLoginPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.titleTv = null;
    target.oldPwd_Edit = null;
    target.newPwd_Edit1 = null;
    target.newPwd_Edit2 = null;
    target.statusView = null;
    // Nulling the list covers all three icons on the activity side. Their listeners are still
    // removed one by one below through the saved views.
    target.isSeeIcons = null;

    viewViewBackIcon.setOnClickListener(null);
    viewViewBackIcon = null;
    viewChangeNewPwdSureBtn.setOnClickListener(null);
    viewChangeNewPwdSureBtn = null;
    viewChangePwdIcon1.setOnClickListener(null);
    viewChangePwdIcon1 = null;
    viewChangeNewPwdIcon1.setOnClickListener(null);
    viewChangeNewPwdIcon1 = null;
    viewChangeNewPwdIcon2.setOnClickListener(null);
    viewChangeNewPwdIcon2 = null;
  }
}
