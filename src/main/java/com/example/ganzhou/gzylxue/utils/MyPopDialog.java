/*
 * Wraps a Dialog around a caller-supplied layout. The constructor inflates the layout and builds
 * the dialog at once, so show, dismiss and view lookups work right after construction. The dialog
 * dims what lies behind it and cannot be closed by the back key or by an outside touch, so the
 * layout's close button or dismiss() is the only way out.
 */
package com.example.ganzhou.gzylxue.utils;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.example.ganzhou.gzylxue.R;

public class MyPopDialog {
    private Dialog dialog;
    private Context context;
    private int layoutId;
    private View view;
    private View.OnClickListener sureCallBack;
    private View.OnClickListener cancelCallBack;

    public MyPopDialog(@NonNull Context context, int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
        build();
    }
    public MyPopDialog setSureClickListener(View.OnClickListener sureCallBack) {
        this.sureCallBack = sureCallBack;
        return this;
    }
    public MyPopDialog setCancelClickListener(View.OnClickListener cancelCallBack) {
        this.cancelCallBack = cancelCallBack;
        return this;
    }
    /**
     * Calling build again makes a new dialog and a new inflated view, replacing the ones held. The
     * layout must contain an ImageButton with id dialog_close_btn, or the setOnClickListener call
     * below throws NullPointerException.
     */
    public Dialog build() {
        dialog = new Dialog(context, R.style.MessagetDialog);
        //设置dialog出现时的透明度
        dialog.getWindow().setDimAmount(0.5f);
        //dialog失去焦点不取消
        dialog.setCancelable(false);
        view = LayoutInflater.from(context).inflate(layoutId, null);
        dialog.addContentView(view, new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //点击界面外不消失
        dialog.setCanceledOnTouchOutside(false);

        ImageButton  closeView = view.findViewById(R.id.dialog_close_btn);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return dialog;
    }
    /**
     * Looks up a child of the inflated layout, so controls beyond the close button can be wired.
     * It returns null if the id isn't in that layout.
     */
    public View getItemView(int id){
        return view.findViewById(id);
    }
    public View getView(){
        return view;
    }
    public boolean isShowing() {
        return dialog.isShowing();
    }
    public void show() {
        if (dialog != null) {
            dialog.show();
        }

    }
    public void dismiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    private boolean isValid(CharSequence s) {
        return s != null && !"".equals(s.toString().trim());
    }
}
