/*
 * Shows a message as a centered toast with its own layout, one message at a time. A static flag
 * drops any call made while a message is on screen; such calls are not queued. A Runnable posted
 * on a static Handler clears the flag and cancels the toast after a delay. The delay is 2000 ms in
 * the two-argument form and the caller's value in the other.
 */
package com.example.ganzhou.gzylxue.utils;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.ganzhou.gzylxue.R;

public class ToastUtils {
    private static Toast toast;
    private static Boolean isShowing = false;
    /**
     * new Handler() binds to the Looper of the thread that first loads this class.
     */
    private static Handler mhandler = new Handler();
    /**
     * Clearing the flag here is the only thing that lets the next message through.
     */
    private static Runnable r = new Runnable() {
        @Override
        public void run() {
            isShowing = false;
            toast.cancel();
        }
    };

    public static void showToast(Context context, String msg) {
        // The application context, so that the kept toast and its view hold no screen.
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.view_toast_utils, null);
        TextView msgTv = view.findViewById(R.id.view_toast_tv);
        if (!isShowing) {
            if (toast == null) {
                // The toast is built once and then reused, and only its view is replaced on later
                // calls.
                toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            msgTv.setText(msg);
            toast.setView(view);
            toast.show();
            isShowing = true;
            // The flag clears after 2000 ms, whatever the toast's own LENGTH_SHORT length.
            mhandler.postDelayed(r, 2000);
        }
    }

    public static void showToast(Context context, String msg, int time) {
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.view_toast_utils, null);
        TextView msgTv = view.findViewById(R.id.view_toast_tv);
        if (!isShowing) {
            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
            }
            msgTv.setText(msg);
            toast.setView(view);
            toast.show();
            isShowing = true;
            // The time is in milliseconds, as postDelayed expects, and sets how long new messages
            // stay blocked.
            mhandler.postDelayed(r, time);
        }
    }
}
