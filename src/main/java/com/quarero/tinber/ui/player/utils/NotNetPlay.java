/*
 * Starts playback through PlayerHelper. When AppUtil.getNetworkType reports 2 or 3, it first asks
 * for confirmation in a dialog, unless the stored play preference is "not_prompt".
 */
package com.quarero.tinber.ui.player.utils;

import android.content.Context;

import com.quarero.tinber.AppUtil;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.player.PlayerHelper;

public class NotNetPlay {

    public static void play(Context context, final PlayerHelper playerHelper) {
        if (AppUtil.getNetworkType(context) == 2 || AppUtil.getNetworkType(context) == 3) {
            if(ShareDataLocal.getInstance(context).getPlay().equals("not_prompt")){
                playerHelper.play();
            }else{
                // play is called only from the allow callback, so nothing plays here until that
                // callback fires.
                AppUtil.flowDialog(context, "play", "当前无WIFI,是否允许用流量播放", new AppUtil.OnAllowListener() {
                    @Override
                    public void onAllowListener(String content) {
                        playerHelper.play();
                    }
                });
            }
        }else{
            playerHelper.play();
        }
    }
}
