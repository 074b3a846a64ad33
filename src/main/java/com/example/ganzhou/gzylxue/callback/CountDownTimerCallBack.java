/*
 * Callback pair for a countdown: one call per remaining-time update, one on finish.
 */
package com.example.ganzhou.gzylxue.callback;

public interface CountDownTimerCallBack {
    //计时完毕事件
    void onFinish();

    //更新时间显示
    void onTick(long millisUntilFinished);
}
