/*
 * Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served by any registry; a video
 * renderer, so not rebuilt). It draws no video: a title, the playing state, a progress bar, a
 * back and a full-screen button, with only the members that the app calls.
 */
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {

    protected ProgressBar mProgressBar;
    private TextView titleView;
    private TextView stateView;
    private ImageView backButton;
    private ImageView fullscreenButton;
    private String url;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        LinearLayout bar = new LinearLayout(context);
        backButton = button(context, Color.WHITE);
        titleView = text(context);
        bar.addView(backButton);
        bar.addView(titleView);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        stateView = text(context);
        stateView.setText("未播放");
        addView(stateView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        addView(mProgressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        fullscreenButton = button(context, 0xFF1E88E5);
        addView(fullscreenButton, new LayoutParams(48, 48, Gravity.BOTTOM | Gravity.RIGHT));
    }

    private static ImageView button(Context context, int color) {
        ImageView button = new ImageView(context);
        button.setBackgroundColor(color);
        button.setMinimumWidth(48);
        button.setMinimumHeight(48);
        return button;
    }

    private static TextView text(Context context) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        return textView;
    }

    /**
     * This stub ignores cacheWithPlay. In the library, true makes the player cache the stream
     * while it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleView.setText(title);
        stateView.setText("未播放");
        return true;
    }

    /**
     * This stub only shows the url. The library's player starts preparing and playing the video
     * here.
     */
    public void startPlayLogic() {
        GSYVideoManager.releaseAllVideos();
        GSYVideoManager.setCurrent(this);
        stateView.setText("播放中：" + url);
    }

    /**
     * Called by GSYVideoManager when another video starts or all are released.
     */
    public void onVideoReset() {
        stateView.setText("已停止");
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** No gestures are followed here, so there is nothing to switch. */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }

    /** No playback events happen here, so none is reported. */
    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
    }
}
