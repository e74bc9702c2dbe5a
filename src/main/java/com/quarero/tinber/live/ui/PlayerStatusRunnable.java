/*
 * Applies one player status to the room's play controls on the UI thread: it sets the binding's
 * isPlaying flag, starts or clears the animation on the play image, and switches between the
 * play-state button and the loading layout.
 */
package com.quarero.tinber.live.ui;

import android.view.View;

class PlayerStatusRunnable implements Runnable {
    private final PlayerStatusCallback mPlayerStatusCallback;
    private final int status;
    PlayerStatusRunnable(PlayerStatusCallback mPlayerStatusCallback,int status) {
        this.mPlayerStatusCallback=mPlayerStatusCallback;
        this.status=status;
    }

    @Override
    public void run() {
        // A status other than 0, 1 or 2 matches no case and leaves every view unchanged.
        switch (status) {
            case 0://0 为暂停
                mPlayerStatusCallback.activity.mDataBinding.setIsPlaying(false);
                //取消往复loading 转动
                mPlayerStatusCallback.activity.mDataBinding.imageviewPlay.clearAnimation();
                mPlayerStatusCallback.activity.mDataBinding.imgbtnPlayState.setVisibility(View.VISIBLE);
                mPlayerStatusCallback.activity.mDataBinding.relative.setVisibility(View.GONE);
                break;
            case 1://1为正在播放
                mPlayerStatusCallback.activity.mDataBinding.setIsPlaying(true);
                //取消往复的动画
                mPlayerStatusCallback.activity.mDataBinding.imageviewPlay.clearAnimation();
                mPlayerStatusCallback.activity.mDataBinding.imgbtnPlayState.setVisibility(View.VISIBLE);
                mPlayerStatusCallback.activity.mDataBinding.relative.setVisibility(View.GONE);
                break;
            case 2://2为加载
                // Loading leaves isPlaying as it was and starts mAnimation, which a later status 0
                // or 1 clears.
                mPlayerStatusCallback.activity.mDataBinding.imageviewPlay.startAnimation(mPlayerStatusCallback.activity.mAnimation);
                mPlayerStatusCallback.activity.mDataBinding.imgbtnPlayState.setVisibility(View.GONE);
                mPlayerStatusCallback.activity.mDataBinding.relative.setVisibility(View.VISIBLE);
                break;
        }
    }
}
