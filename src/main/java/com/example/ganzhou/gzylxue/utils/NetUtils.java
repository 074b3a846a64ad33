package com.example.ganzhou.gzylxue.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state: -1 no network, otherwise the ConnectivityManager type of the active network.
 */
public class NetUtils {

    public static int getNetWorkState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may give null; that is treated as no network.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A network that exists but is not connected also gives -1.
        if (info == null || !info.isConnected()) {
            return -1;
        }
        // For example ConnectivityManager.TYPE_WIFI or TYPE_MOBILE.
        return info.getType();
    }
}
