/*
 * BaseBean response carrying the avatar string.
 */
package com.quarero.tinber.bean.personal;

import com.quarero.tinber.bean.BaseBean;

public class UpdateAvatarBean extends BaseBean {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
