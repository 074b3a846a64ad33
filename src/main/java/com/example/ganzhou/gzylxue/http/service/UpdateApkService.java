/*
 * A bound service: onBind records the download URL, the binder's getMyService records the
 * listener, and updateVersion then downloads through DownLoadApkUtils and writes the response
 * bytes to a file. Results go to the listener from the callback, so getMyService must be called
 * before updateVersion.
 */
package com.example.ganzhou.gzylxue.http.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;

import com.example.ganzhou.gzylxue.callback.DownloadListener;
import com.example.ganzhou.gzylxue.utils.DownLoadApkUtils;
import com.example.ganzhou.gzylxue.utils.LogsUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Downloads the new APK named by the binding intent's "url" to external storage, reporting
 * loading(0..100), loading(404) when the server has no such file, loading(-1) when the download
 * fails, and complete(path) once the file is written.
 */
public class UpdateApkService extends Service {

    private String url;
    private DownloadListener listener;

    @Override
    public IBinder onBind(Intent intent) {
        url = intent.getStringExtra("url");
        return new MyBinder();
    }

    public class MyBinder extends Binder {
        public UpdateApkService getMyService(DownloadListener downloadListener) {
            // The listener is kept in the service and used by every later updateVersion call.
            listener = downloadListener;
            return UpdateApkService.this;
        }
    }

    public void updateVersion(Context context) {
        LogsUtils.e("下载新版本 ：" + url);
        try {
            DownLoadApkUtils.creat().download(url, listener, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LogsUtils.e("下载失败 ：" + e.getMessage());
                    listener.loading(-1);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Any status outside 2xx is reported as 404, whatever the server sent; a 500,
                    // for example, also gives loading(404).
                    if (!response.isSuccessful()) {
                        response.close();
                        listener.loading(404);
                        return;
                    }
                    // The file is named after the URL's last path segment and placed in the root
                    // of external storage; a URL ending in /files/app.apk is saved as app.apk.
                    File apk = new File(Environment.getExternalStorageDirectory(), response.request().url().pathSegments()
                            .get(response.request().url().pathSize() - 1));
                    InputStream is = response.body().byteStream();
                    FileOutputStream fos = new FileOutputStream(apk);
                    // Copies 4096 bytes at a time until read returns -1 at the end of the stream.
                    byte[] buf = new byte[4096];
                    int len;
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.close();
                    is.close();
                    // Sent only after both streams are closed, so the file is complete when the
                    // listener gets its path.
                    listener.complete(apk.getAbsolutePath());
                }
            });
        } catch (IllegalArgumentException e) {
            // Not a URL at all.
            LogsUtils.e("下载地址有误 ：" + url);
            listener.loading(-1);
        }
    }
}
