/*
 * Starts an asynchronous OkHttp download of a URL. A new client is built for each download, with a
 * network interceptor that replaces the response body with a DownloadResponseBody built from the
 * original response and the caller's DownloadListener. The caller's Callback then receives that
 * wrapped response.
 */
package com.example.ganzhou.gzylxue.utils;

import com.example.ganzhou.gzylxue.callback.DownloadListener;
import com.example.ganzhou.gzylxue.callback.DownloadResponseBody;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownLoadApkUtils {

    private static DownLoadApkUtils downLoadApkUtils = null;

    /**
     * Returns one shared instance, made on the first call.
     */
    public static synchronized DownLoadApkUtils creat() {
        if (downLoadApkUtils == null) {
            synchronized (DownLoadApkUtils.class) {
                downLoadApkUtils = new DownLoadApkUtils();
            }
        }
        return downLoadApkUtils;
    }

    /**
     * 下载
     *下载的实质 应该是 通过拦截器 中注意 Response 和 new
     * @param url
     * @param downloadListener
     * @param callback
     */
    public Call download(String url, final DownloadListener downloadListener, Callback callback) {
        Request request = new Request
                .Builder()
                .url(url)
                .build();
        Interceptor interceptor = new Interceptor() {

            @Override
            public Response intercept(Chain chain) throws IOException {
                // As a network interceptor it runs for responses that come from the network, not
                // for ones served from a cache.
                Response originalResponse = chain.proceed(chain.request());
                return originalResponse.newBuilder()
                        .body(new DownloadResponseBody(originalResponse, downloadListener))
                        .build();
            }
        };

        OkHttpClient.Builder dlOkhttp = new OkHttpClient.Builder()
                .addNetworkInterceptor(interceptor);
        Call call = dlOkhttp.build().newCall(request);
        // enqueue returns at once and the callback runs later on an OkHttp worker thread. The Call
        // is returned so the caller can cancel the download.
        call.enqueue(callback);
        return call;
    }
}
