/*
 * Holds one boolean follow state, false until set; its reader is called is_follow() rather than a
 * get-style name.
 */
package com.quarero.tinber.bean.anchor;

public class AnchorFollow {

    /**
     * is_follow : true
     */

    private boolean is_follow;

    public boolean is_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }
}
