/*
 * Describes one system broadcast: its id, int type, jump URL, update and offline times, and
 * reminder flag. Times are kept as strings exactly as set, with no parsing. It does not extend
 * BaseBean and serves as the element type of BroadcastListBean's list.
 */
package com.quarero.tinber.bean.personal.msg;

/**
 * @描述 系统广播消息
 */

public class BroadcastMessage {

    // 广播类型
    private int eventType;

    // 更新时间
    private String updatedTime;

    // 广播id
    private String eventID;

    // 广播跳转的URL
    private String eventURL;

    // 下线时间
    private String offlineDateTime;

    // 提醒标志位
    private int remindType;

    public String getEventID() {
        return eventID;
    }

    public int getEventType() {
        return eventType;
    }

    public String getEventURL() {
        return eventURL;
    }

    /**
     * Kept as text; nothing here compares it with the current time.
     */
    public String getOfflineDateTime() {
        return offlineDateTime;
    }

    /**
     * Returned as the raw int; its values are not interpreted here.
     */
    public int getRemindType() {
        return remindType;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setEventID(String eventID) {
        this.eventID = eventID;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public void setEventURL(String eventURL) {
        this.eventURL = eventURL;
    }

    public void setOfflineDateTime(String offlineDateTime) {
        this.offlineDateTime = offlineDateTime;
    }

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
