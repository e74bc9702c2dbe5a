/*
 * Holds the list of BroadcastMessage entries for system notifications. The getter returns the
 * stored list itself, which is null until set.
 */
package com.quarero.tinber.bean.personal.msg;

import com.quarero.tinber.bean.BaseBean;

import java.util.List;

/**
 * @描述 系统通知列表
 */

public class BroadcastListBean extends BaseBean {

    // 广播列表
    private List<BroadcastMessage> eventList;

    public List<BroadcastMessage> getEventList() {
        return eventList;
    }

    public void setEventList(List<BroadcastMessage> eventList) {
        this.eventList = eventList;
    }
}
