/*
 * Downloads a URL on a background thread into a cache file on external storage, then reports the
 * outcome through a LoadFileFinish callback. The cache file is named with MD5Utils.hashKey of the
 * URL plus the URL's extension, so the same URL always maps to the same file. When that file
 * already exists, the body is not read and the load is reported as finished. Callers set the
 * callback, call loadPdfFile, and can then open getCacheFile(path) to read the result.
 */
package com.example.ganzhou.gzylxue.utils;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetLoadPdfFileUtils {
    /**
     * URL to fetch; the same string also keys the cache file name.
     */
    private String path = "";

    public NetLoadPdfFileUtils(String path) {
        this.path = path;
    }

    private LoadFileFinish loadFileFinish;

    public void setLoadFileFinish(LoadFileFinish loadFileFinish){
        this.loadFileFinish = loadFileFinish;
    }

    /**
     * The finish and fail callbacks run on the worker thread, not the UI thread, and must be set
     * before loading or the answer throws NullPointerException.
     */
    public void loadPdfFile(){
        new Thread(new Runnable() {
            @Override
            public void run() {
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    URL url = new URL(path);
                    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                    connection.setRequestMethod("GET");
                    connection.setDoInput(true);
                    // Each timeout is 10 seconds; a timeout surfaces as an IOException and takes
                    // the failure path below.
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.connect();
                    int responseCode = connection.getResponseCode();
                    // Any other status, including redirects, is a failed load.
                    if (responseCode == HttpURLConnection.HTTP_OK) {
                        is = connection.getInputStream();
                        byte[] buf = new byte[2048];
                        long sum = 0;
                        //写入到文件
                        //在sd卡中创建缓存目录
                        File cacheDir = getCacheDir(path);
                        if (!cacheDir.exists()) {
                            cacheDir.mkdirs();
                            LogsUtils.e("创建缓存目录： " + cacheDir.toString());
                        }
                        //创建文件（已缓存则不再下载）
                        File pdfFile = getCacheFile(path);
                        // A file that already exists is never re-downloaded; a failed transfer
                        // deletes its partial file below.
                        if (!pdfFile.exists()) {
                            LogsUtils.e("创建缓存文件： " + pdfFile.toString());
                            fos = new FileOutputStream(pdfFile);
                            int len = 0;
                            //读取输入流 is.read(buf) 不到数据就返回-1
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                                sum += len;
                            }
                        }
                        // fos stays null when the file was already cached, so only a fresh
                        // download is flushed.
                        if (fos != null) {
                            fos.flush();
                        }
                        loadFileFinish.onLoadFileFinish();
                        LogsUtils.e("写入文件成功");
                    } else {
                        loadFileFinish.onLoadFileFail();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LogsUtils.e("onerro : " + e.getMessage());
                    // 写了一半的文件不能当作缓存
                    if (fos != null) {
                        getCacheFile(path).delete();
                    }
                    loadFileFinish.onLoadFileFail();
                } finally {
                    // Both streams are closed whatever the outcome; close errors are ignored
                    // because the callback has already run.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * @return 外部存储根目录下的 MyPdfs 目录
     */
    public File getCacheDir(String url) {
        String packagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/MyPdfs" + "/";
        File file = new File(packagePath);
        return file;
    }

    /**
     * @return 外部存储根目录下 MyPdfs 目录中以url的MD5命名的缓存文件
     */
    public File getCacheFile(String url) {
        // Builds the same directory path as getCacheDir and appends the hashed name, so the two
        // agree on where the file lives.
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/MyPdfs" + "/" + getFileName(url));
        LogsUtils.e("缓存文件路径 = " + file.toString());
        return file;
    }

    private String getFileName(String url) {
        // Example: for a URL ending in a.pdf, the name is the hashKey result followed by .pdf.
        return MD5Utils.hashKey(url) + "." + getFileType(url);
    }

    /**
     * 获取文件类型
     */
    private String getFileType(String url) {
        String type = "";
        if (TextUtils.isEmpty(url)) {
            LogsUtils.e("url---->null");
            return type;
        }
        LogsUtils.e("url:" + url);
        int i = url.lastIndexOf('.');
        if (i <= -1) {
            LogsUtils.e("i <= -1");
            return type;
        }
        type = url.substring(i + 1);
        LogsUtils.e("url.substring(i + 1)------>" + type);
        return type;
    }
    /**
     * Only onLoadFileFinish must be implemented; onLoadFileFail defaults to doing nothing.
     */
    public interface LoadFileFinish{
        void onLoadFileFinish();

        /**
         * 下载失败
         */
        default void onLoadFileFail() {
        }
    }

}
