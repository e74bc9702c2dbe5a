package com.quarero.tinber.play;

/**
 * 播放状态监听（PlayService.PlayBinder 注册），isPlaying 为 true 表示正在播放。
 */
public interface OnPlayStateChangedListener {
    void onPlayStateChanged(boolean isPlaying);
}
