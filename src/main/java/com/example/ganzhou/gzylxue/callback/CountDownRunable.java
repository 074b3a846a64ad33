package com.example.ganzhou.gzylxue.callback;

/**
 * Each run counts down by exactly one unit, so the caller's schedule decides how much real time
 * one unit is.
 */
public class CountDownRunable implements Runnable {
    private long time;
    private CountDownTimerCallBack callBack;

    public CountDownRunable(long time, CountDownTimerCallBack callBack) {
        this.time = time;
        this.callBack = callBack;
    }

    public void setTime(long time) {
        this.time = time;
    }

    // Counts down by one per run and reports either a tick or the finish
    @Override
    public void run() {
        // Decrement happens before the check: starting at 3 gives ticks of 2 and 1, then a finish
        // at 0.
        time -= 1;
        if (time > 0) {
            callBack.onTick(time);
        } else {
            // Zero or negative time finishes immediately; nothing stops later runs from finishing
            // again.
            callBack.onFinish();

        }
    }
}
