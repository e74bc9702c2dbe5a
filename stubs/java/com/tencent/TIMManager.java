// Stand-in for the Tencent IM SDK (com.tencent.TIM*): no IM server here; login/join/quit/send succeed locally and answer on the main thread, messages and elements really hold their content; what the server would push comes in through TIMManager.receive.
package com.tencent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Map<String, TIMConversation> conversations = new HashMap<>();
    private volatile String loginUser = "";
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    /** The groups the logged-in user joined. */
    final Set<String> groups = Collections.synchronizedSet(new HashSet<String>());
    /** Silenced members ("group/identifier"), until when (SystemClock.elapsedRealtime). */
    final Map<String, Long> silent = Collections.synchronizedMap(new HashMap<String, Long>());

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

    /** Kept once each; every message that arrives (receive) is handed to them. */
    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * The host's part, what the IM server would push: msg, sent by sender to a group (Group, to is
     * the group id) or to a user (C2C, to is his identifier), reaches every message listener on the
     * main thread when it is for the logged-in user or a group he joined. A C2C message's
     * conversation is the one with its sender. False when it is for no one here, or its sender is
     * silenced in that group.
     */
    public boolean receive(TIMConversationType type, String to, String sender, final TIMMessage msg) {
        boolean group = type == TIMConversationType.Group;
        if (loginUser.isEmpty() || !(group ? groups.contains(to) && !silenced(to, sender) : loginUser.equals(to))) {
            return false;
        }
        msg.conversation = getConversation(type, group ? to : sender);
        msg.sender = sender;
        synchronized (msg.conversation.history) {
            msg.conversation.history.add(msg);
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (TIMMessageListener listener : listeners) {
                    listener.onNewMessages(Collections.singletonList(msg));
                }
            }
        });
        return true;
    }

    boolean silenced(String group, String member) {
        Long until = silent.get(group + "/" + member);
        return until != null && until > SystemClock.elapsedRealtime();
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
        groups.clear();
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
