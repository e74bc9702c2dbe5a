/*
 * Turns connectivity broadcasts into live-room events by comparing the active network type with
 * the last one seen. Losing the connection posts no-net. Moving from one connected type to another
 * posts net-change. Connecting from no network, or on the first broadcast, posts have-net. The
 * state lives in each receiver instance.
 */
package com.quarero.tinber.live.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.quarero.tinber.eventbus.AnyEvent;
import com.quarero.tinber.eventbus.AnyEventType;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播时监听网络：断网、恢复、切换网络分别发送事件
 */
public class NetworkConnectChangedReceiver extends BroadcastReceiver {
    /** 上次连接的网络类型，-1为无网络 */
    private int lastType = -2;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // An absent or not-yet-connected network both count as -1.
        int type = info != null && info.isConnected() ? info.getType() : -1;
        // Broadcasts that repeat the current type post nothing, for example two Wi-Fi broadcasts
        // in a row.
        if (type == lastType) {
            return;
        }
        if (type == -1) {
            EventBus.getDefault().post(new AnyEvent(AnyEventType.LIVE_NO_NET, null));
        } else if (lastType >= 0) {
            EventBus.getDefault().post(new AnyEvent(AnyEventType.LIVE_NET_CHANGE, null));
        } else {
            EventBus.getDefault().post(new AnyEvent(AnyEventType.LIVE_HAVE_NET, null));
        }
        lastType = type;
    }
}
