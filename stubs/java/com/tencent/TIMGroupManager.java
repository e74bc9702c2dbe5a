// Stand-in for the Tencent IM SDK (com.tencent.TIM*): no IM server here; login/join/quit/send succeed locally and answer on the main thread, messages and elements really hold their content.
package com.tencent;

import android.os.SystemClock;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /** The group's messages then reach the logged-in user (TIMManager.receive). */
    public void applyJoinGroup(String groupId, String reason, TIMCallBack cb) {
        TIMManager.getInstance().groups.add(groupId);
        TIMManager.succeed(cb);
    }

    public void quitGroup(String groupId, TIMCallBack cb) {
        TIMManager.getInstance().groups.remove(groupId);
        TIMManager.succeed(cb);
    }

    /** The member says nothing in the group for seconds (0: speaks again): his messages there are not delivered. */
    public void modifyGroupMemberInfoSetSilence(String groupId, String identifier, long seconds, TIMCallBack cb) {
        TIMManager.getInstance().silent.put(groupId + "/" + identifier, SystemClock.elapsedRealtime() + seconds * 1000);
        TIMManager.succeed(cb);
    }
}
