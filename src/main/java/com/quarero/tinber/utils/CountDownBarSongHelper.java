package com.quarero.tinber.utils;

/**
 * 播放条识曲提示的倒计时
 */
public class CountDownBarSongHelper {
}
