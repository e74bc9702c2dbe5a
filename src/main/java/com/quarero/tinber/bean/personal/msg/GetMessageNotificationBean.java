/*
 * Carries a single int read/unread flag with a getter and setter; an unset bean reports 0.
 */
package com.quarero.tinber.bean.personal.msg;

import com.quarero.tinber.bean.BaseBean;

/**
 * @Description: 获取是否有未读留言BEAN
 */
public class GetMessageNotificationBean extends BaseBean {

    // 已读/未读
    private int readedFlg;

    public int getReadedFlg() {
        return readedFlg;
    }

    public void setReadedFlg(int readedFlg) {
        this.readedFlg = readedFlg;
    }
}
