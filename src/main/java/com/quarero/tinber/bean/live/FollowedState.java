/*
 * Holds one follow flag. It is package-private, so code in the same package can read it directly,
 * and it is false until set.
 */
package com.quarero.tinber.bean.live;

/**
 * 是否关注专辑数据
 */
public class FollowedState {
    /**
     * 是否已关注
     * True: 已关注
     * False： 未关注
     */
    boolean is_follow;

    public boolean is_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }
}
