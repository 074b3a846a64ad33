/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager: remembers the playing player so that
 * releaseAllVideos can stop it.
 */
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoManager {

    private static StandardGSYVideoPlayer current;

    public static void setCurrent(StandardGSYVideoPlayer player) {
        current = player;
    }

    public static void releaseAllVideos() {
        if (current != null) {
            current.onVideoReset();
            current = null;
        }
    }
}
