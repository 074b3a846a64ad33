/*
 * Builds a modal message dialog with a title, a message or number input, an optional progress bar
 * and one or two buttons. Texts, callbacks and the input and progress flags are stored first
 * through the chained setters. They are only read when build inflates the layout and creates the
 * Dialog. After that, the setters that write to views directly change the dialog on screen.
 * Calling build again makes a new Dialog and new views from the stored values.
 */
package com.example.ganzhou.gzylxue.utils;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.ganzhou.gzylxue.R;

/**
 * 消息Dialog
 */

public class MessageDialog {
    /**
     * Builder-style dialog: set texts and callbacks, then call build to create the views.
     */
    private Dialog          dialog;
    private Context         context;
    private View            view;
    private String          title;
    private String          msg;
    private String          cancelStr;
    private String sureStr;
    private OnClickListener sureCallBack;
    private OnClickListener cancelCallBack;
    /**
     * Assigned inside setText when the title is applied, so it stays null until build runs.
     */
    private TextView msgTv;
    private TextView sureBtn;
    private TextView cancelBtn;
    private boolean isUpdateApk = false;
    private RelativeLayout proRela;
    private ProgressBar progressBar;
    private EditText numEdit;
    private TextView titleTv;
    /**
     * When true, build shows the number field in place of the message text.
     */
    private boolean input;

    public MessageDialog(@NonNull Context context) {
        this.context = context;
    }

    public MessageDialog setSureClickListener(OnClickListener sureCallBack) {
        this.sureCallBack = sureCallBack;
        return this;
    }

    public MessageDialog setCancelClickListener(OnClickListener cancelCallBack) {
        this.cancelCallBack = cancelCallBack;
        return this;
    }

    /**
     * Takes effect at once if built, otherwise when build runs.
     */
    public void setUpdateApk(boolean updateApk) {
        isUpdateApk = updateApk;
        if (proRela != null) {
            if (isUpdateApk) {
                proRela.setVisibility(View.VISIBLE);
            } else {
                proRela.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Only stores the flag, so it must be called before build to have any effect.
     */
    public void isEditNum(boolean isInput){
        this.input=isInput;
    }

    /**
     * Returns the trimmed field text, or an empty string before build.
     */
    public String getEtStr(){
        String s="";
        if (numEdit!=null) {
            s = numEdit.getText().toString().trim();
        }
        return s;
    }

    public void setEtStr(String s){
        if (numEdit!=null) {
            numEdit.setText("");
        }
    }

    public Dialog build() {
        // Each call makes a new Dialog, so a reference kept from an earlier call still points at
        // the old one.
        dialog = new Dialog(context, R.style.MessagetDialog);
        dialog.getWindow().setDimAmount(0.4f);
        view = LayoutInflater.from(context).inflate(R.layout.view_message_dialog, null);
        view.setBackgroundResource(R.drawable.view_message_dialog_bg);
        // Neither back presses nor outside taps close it. Only a button, dismiss, or a later
        // isCancelable(true) changes that.
        dialog.setCancelable(false);
        dialog.addContentView(view, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(false);
        progressBar = view.findViewById(R.id.message_dialog_progress);
        // Progress runs on a 0 to 100 scale, so setProgressBar expects a percentage.
        progressBar.setMax(100);
        proRela = view.findViewById(R.id.message_dialog_progress_rela);
        if (isUpdateApk) {
            proRela.setVisibility(View.VISIBLE);
        } else {
            proRela.setVisibility(View.GONE);
        }
        // The title must be set first, because that call assigns msgTv, which the input branch
        // below uses.
        setText(title, R.id.message_dialog_titleTv);
        setText(msg, R.id.message_dialog_msgTv);

        numEdit=view.findViewById(R.id.message_dialog_numEt);
        if (input){
            numEdit.setVisibility(View.VISIBLE);
            msgTv.setVisibility(View.GONE);
        }else {
            numEdit.setVisibility(View.GONE);
            msgTv.setVisibility(View.VISIBLE);
        }

        cancelBtn = view.findViewById(R.id.message_dialog_cancelTv);
        sureBtn = view.findViewById(R.id.message_dialog_sureTv);

        if (isValid(cancelStr)) {
            cancelBtn.setText(cancelStr);
        }
        if (isValid(sureStr)) {
            sureBtn.setText(sureStr);
        }

        // Without a cancel callback the cancel button is hidden, leaving only the confirm button.
        if (cancelCallBack == null) {
            //为null隐藏
            hideCancelBtn();
        } else {
            cancelBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    cancelCallBack.onClick(view);
                    // Cancel closes the dialog after running the callback, while the confirm
                    // button leaves closing to its own callback.
                    dialog.dismiss();
                }
            });
        }

        sureBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // sureCallBack is called without a check, so a confirm listener must be set before
                // the button can be tapped.
                sureCallBack.onClick(view);

            }
        });

        // The transparent window background makes the drawable set on the view the only visible
        // background.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        // The width is 70 percent of the screen, so on a screen 1080 pixels wide it is 756.
        layoutParams.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.7);
        dialog.getWindow().setAttributes(layoutParams);
        return dialog;
    }

    public boolean isShowing() {
        // Returns false before build as well as while the dialog is hidden.
        return dialog == null ? false : dialog.isShowing();
    }

    /**
     * Has effect only after build. Before it the call is lost, and build then makes the dialog
     * non-cancelable.
     */
    public void isCancelable(boolean isCance) {
        if (dialog != null) {
            dialog.setCancelable(isCance);
        }
    }

    public void hideCancelBtn() {
        if (cancelBtn != null) {
            cancelBtn.setVisibility(View.GONE);
        }
    }

    public void setProgressBar(int sum) {
        if (progressBar != null) {
            progressBar.setProgress(sum);
        }

    }

    private void setText(CharSequence msg, int id) {
        TextView textView = view.findViewById(id);
        textView.setText(msg);

        // Only the title call changes sizes. With a title the message is 16sp; without one the
        // title is hidden and the message grows to 17sp.
        if (id == R.id.message_dialog_titleTv) {
            msgTv = view.findViewById(R.id.message_dialog_msgTv);
            if (isValid(textView.getText())) {
                textView.setVisibility(View.VISIBLE);
                msgTv.setTextSize(16);
            } else {
                textView.setVisibility(View.GONE);
                msgTv.setTextSize(17);
            }
        }
    }

    public MessageDialog setTitleTv(String title) {
        this.title = title;
        return this;
    }

    /**
     * Works only after build. setCancelTv2 is the form to use before it.
     */
    public void setCancelTv(String cancelStr) {
        if (cancelBtn!=null) {
            cancelBtn.setText(cancelStr);
        }
    }

    public MessageDialog setCancelTv2(String cancelStr) {
        this.cancelStr = cancelStr;
        return this;
    }

    /**
     * Works only after build. setSureTv2 is the form to use before it.
     */
    public void setSureTv(String sureStr) {
        if (sureBtn!=null) {
            sureBtn.setText(sureStr);
        }
    }

    public MessageDialog setSureTv2(String sureStr) {
        this.sureStr = sureStr;
        return this;
    }

    public void setTitleTv2(String msg) {
        if (titleTv!=null) {
            titleTv.setText(msg);
        }
    }

    public MessageDialog setMsgTv(String msg) {
        this.msg = msg;
        return this;
    }

    public void setMsgTv2(String msg) {
        // Throws if called before build.
        msgTv.setText(msg);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Null, empty and whitespace-only text all count as missing. For example, "  " leaves a
     * button's layout text in place.
     */
    private boolean isValid(CharSequence content) {
        return content != null && !"".equals(content.toString().trim());
    }
}
