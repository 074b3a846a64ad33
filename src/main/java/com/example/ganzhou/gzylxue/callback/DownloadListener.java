/*
 * Download lifecycle callbacks: total at start, integer progress, result path on completion, and
 * two failure reports.
 */
package com.example.ganzhou.gzylxue.callback;

public interface DownloadListener {
    void start(long total);
    void loading(int progress);
    void complete(String path);
    void fail(int errorCode, String msg);
    void loadfail(String msg);
}
