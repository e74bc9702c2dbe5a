// Stand-in for the Tencent IM SDK (com.tencent.TIM*): no IM server here; login/join/quit/send succeed locally and answer on the main thread, messages and elements really hold their content.
package com.tencent;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    /** What the server keeps of this conversation: the messages sent and received, oldest first. */
    final List<TIMMessage> history = new ArrayList<>();

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    /** Sent at once: the message comes back bound to this conversation, from the logged-in user; a member silenced in the group gets error 10017. */
    public void sendMessage(final TIMMessage msg, final TIMValueCallBack<TIMMessage> cb) {
        msg.conversation = this;
        msg.sender = TIMManager.getInstance().getLoginUser();
        final boolean silenced = type == TIMConversationType.Group && TIMManager.getInstance().silenced(peer, msg.sender);
        if (!silenced) {
            synchronized (history) {
                history.add(msg);
            }
        }
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                if (silenced) cb.onError(10017, "member is silenced");
                else cb.onSuccess(msg);
            }
        });
    }

    /** Nothing is stored here, so the local history is empty. */
    public void getLocalMessage(int count, TIMMessage lastMsg, final TIMValueCallBack<List<TIMMessage>> cb) {
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                cb.onSuccess(new ArrayList<TIMMessage>());
            }
        });
    }

    /** The server's history: up to count messages sent or received here, newest first, from the newest (lastMsg null) or the one before lastMsg. */
    public void getMessage(int count, TIMMessage lastMsg, final TIMValueCallBack<List<TIMMessage>> cb) {
        final List<TIMMessage> found = new ArrayList<>();
        synchronized (history) {
            for (int i = (lastMsg == null ? history.size() : history.indexOf(lastMsg)) - 1; i >= 0 && found.size() < count; i--) {
                found.add(history.get(i));
            }
        }
        TIMManager.post(new Runnable() {
            @Override
            public void run() {
                cb.onSuccess(found);
            }
        });
    }
}
