/*
 * A started service that keeps a CallStateListener registered with the TelephonyManager from
 * onCreate until onDestroy. The listener and handler are field initialisers, so both exist before
 * onCreate registers the listener. The handler is built while the service is constructed, on the
 * main thread, so its messages run on the main looper.
 */
package com.quarero.tinber.live.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class PhoneStateService extends Service {
    private PhoneStateListener mPhoneStateListener = new CallStateListener(this);

    Handler handler = new PhoneStateHandler(this);

    @Override
    public void onCreate() {
        super.onCreate();
        addTelephonyStateListener();
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is used only by starting it.
        return null;
    }

    // 注册监听电话状态
    private void addTelephonyStateListener() {
        getTelephonyManager().listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    // 注销监听电话状态
    private void removeTelephonyStateListener() {
        // LISTEN_NONE unregisters the same listener instance that onCreate registered.
        getTelephonyManager().listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    private TelephonyManager getTelephonyManager() {
        return (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeTelephonyStateListener();
    }
}
