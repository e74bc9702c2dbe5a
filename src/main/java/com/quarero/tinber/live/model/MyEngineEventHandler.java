/*
 * Keeps the given context and engine config, and exposes mRtcEventHandler, an anonymous engine
 * event handler that overrides no callbacks, so it reacts to no engine event.
 */
package com.quarero.tinber.live.model;

import android.content.Context;

import io.agora.rtc.IRtcEngineEventHandler;

/**
 * 声网引擎事件的接收者，创建引擎时传入 mRtcEventHandler
 */
public class MyEngineEventHandler {
    private final Context mContext;
    private final EngineConfig mConfig;

    final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
    };

    public MyEngineEventHandler(Context ctx, EngineConfig config) {
        this.mContext = ctx;
        this.mConfig = config;
    }
}
