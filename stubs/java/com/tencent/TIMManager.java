// Stand-in for the Tencent IM SDK (com.tencent.TIM*): no IM server here; login/join/quit/send succeed locally and answer on the main thread, messages and elements really hold their content.
package com.tencent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Map<String, TIMConversation> conversations = new HashMap<>();
    private volatile String loginUser = "";

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    static void post(Runnable r) {
        MAIN.post(r);
    }

    static void succeed(final TIMCallBack cb) {
        post(new Runnable() {
            @Override
            public void run() {
                cb.onSuccess();
            }
        });
    }

    public void setLogLevel(TIMLogLevel level) {
    }

    public void setLogListener(TIMLogListener listener) {
    }

    public void setConnectionListener(TIMConnListener listener) {
    }

    /** No server pushes messages here, so listeners are never called. */
    public void addMessageListener(TIMMessageListener listener) {
    }

    public void setUserStatusListener(TIMUserStatusListener listener) {
    }

    public void disableCrashReport() {
    }

    public void setLogPrintEnable(boolean enable) {
    }

    public void disableStorage() {
    }

    public void init(Context context) {
    }

    public void login(int sdkAppId, TIMUser user, String userSig, TIMCallBack cb) {
        loginUser = user.identifier;
        succeed(cb);
    }

    public void logout(TIMCallBack cb) {
        loginUser = "";
        succeed(cb);
    }

    /** "" until a login succeeded. */
    public String getLoginUser() {
        return loginUser;
    }

    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(type, peer);
            conversations.put(key, conversation);
        }
        return conversation;
    }
}
