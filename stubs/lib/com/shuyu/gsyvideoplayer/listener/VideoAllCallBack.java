/*
 * Stand-in for GSYVideoPlayer's player callbacks; the app only clears them, so none is declared.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
