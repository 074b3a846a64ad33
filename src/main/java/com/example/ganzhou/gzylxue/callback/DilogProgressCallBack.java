/*
 * Single callback that receives an integer progress value from its caller.
 */
package com.example.ganzhou.gzylxue.callback;

public interface DilogProgressCallBack {
    void onProgress(int progress);
}
