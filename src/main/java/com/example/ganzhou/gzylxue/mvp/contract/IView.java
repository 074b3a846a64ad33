/*
 * Base view contract: default methods show or hide a caller-supplied loading dialog, and
 * implementers show messages tagged with a request code.
 */
package com.example.ganzhou.gzylxue.mvp.contract;

import android.support.annotation.NonNull;

import com.example.ganzhou.gzylxue.widget.LoadingDialog;

public interface IView {

    /**
     * A null dialog is ignored, so callers need not check.
     */
    default void showLoading(LoadingDialog dialogs){
        if(dialogs!=null){
            dialogs.show();
        }
    }

    default void hideLoading(LoadingDialog dialogs){

        if(dialogs!=null){
            dialogs.dismiss();
        }
    }

    void showMessage(@NonNull String message,String requestCode);
}
