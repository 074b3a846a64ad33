/*
 * Gives code on any thread a way to run work on the main thread through one Handler bound to the
 * main looper, created when the class loads.
 */
package com.example.ganzhou.gzylxue.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * 线程通讯工具类
 */

public class MyHandler  extends Handler {

    private static MyHandler myHandler = new MyHandler(Looper.getMainLooper());

    public MyHandler(Looper looper) {
        super(looper);
    }

    public static MyHandler getInstance() {
        return myHandler;
    }

    public static void runOnUiThread(Runnable r){
        // On the main thread the runnable runs at once and synchronously, so removeRunable cannot
        // cancel it. On any other thread it is queued.
        if (Looper.getMainLooper().equals(Looper.myLooper())) {
            r.run();
        } else {
            myHandler.post(r);

        }
    }

    public static void runOnUiThreadDelay(Runnable r,long delay){
        // The runnable runs on the main thread after the delay, from whichever thread asks.
        myHandler.postDelayed(r,delay);
    }

    /**
     * Removes pending posts of this exact runnable, delayed ones included. A run already in
     * progress is not stopped.
     */
    public static void removeRunable(Runnable r){
        myHandler.removeCallbacks(r);
    }

}
