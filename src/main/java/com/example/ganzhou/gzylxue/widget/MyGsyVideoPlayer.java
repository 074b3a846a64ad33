package com.example.ganzhou.gzylxue.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The course video player, with the playing progress bar that can be switched off.
 */
public class MyGsyVideoPlayer extends StandardGSYVideoPlayer {

    public MyGsyVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressBarEnabled(boolean enabled) {
        // mProgressBar belongs to the library superclass. GONE also gives up the bar's space.
        mProgressBar.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
