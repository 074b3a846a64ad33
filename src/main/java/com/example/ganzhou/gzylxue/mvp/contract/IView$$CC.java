package com.example.ganzhou.gzylxue.mvp.contract;

import com.example.ganzhou.gzylxue.widget.LoadingDialog;

/**
 * Static default bodies for IView; a null dialog is ignored, so callers need not check.
 */
public abstract class IView$$CC {
    public static void showLoading(IView view, LoadingDialog dialogs){
        if(dialogs!=null){
            dialogs.show();
        }
    }

    public static void hideLoading(IView view, LoadingDialog dialogs){

        if(dialogs!=null){
            dialogs.dismiss();
        }
    }
}
