/*
 * Holds the local uid, channel and client role; reset() clears only the channel and leaves uid and
 * role as they were.
 */
package com.quarero.tinber.live.model;

/**
 * 声网引擎当前的配置：本人uid、频道与角色
 */
public class EngineConfig {
    public int mClientRole;
    public int mUid;
    public String mChannel;

    /**
     * 离开频道后清空频道
     */
    public void reset() {
        mChannel = null;
    }
}
