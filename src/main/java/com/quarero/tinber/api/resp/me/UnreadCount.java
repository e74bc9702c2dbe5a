/*
 * Payload of GetUnreadCount: separate counters for followed anchors, comments, notices and system
 * messages, a float shells amount and an ad URL. Each value is stored independently; no total is
 * kept, so a caller wanting one sums the four int fields itself, e.g. 2 + 1 + 0 + 3 gives 6.
 * Counters default to 0 and ad_url to null when never set.
 */
package com.quarero.tinber.api.resp.me;

/**
 * 未读消息数目类
 */
public class UnreadCount {
    private String ad_url;
    private int follow_anchor_num;
    private int comment_num;
    private int notice_num;
    private int system_num;
    /**
     * A float rather than an int like the counters, so fractional amounts such as 12.5 are kept
     * instead of truncated.
     */
    private float shells_num;

    public String getAd_url() {
        return ad_url;
    }

    public int getComment_num() {
        return comment_num;
    }

    public int getFollow_anchor_num() {
        return follow_anchor_num;
    }

    public int getNotice_num() {
        return notice_num;
    }

    public float getShells_num() {
        return shells_num;
    }

    public int getSystem_num() {
        return system_num;
    }

    public void setAd_url(String ad_url) {
        this.ad_url = ad_url;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setFollow_anchor_num(int follow_anchor_num) {
        this.follow_anchor_num = follow_anchor_num;
    }

    public void setNotice_num(int notice_num) {
        this.notice_num = notice_num;
    }

    public void setShells_num(float shells_num) {
        this.shells_num = shells_num;
    }

    public void setSystem_num(int system_num) {
        this.system_num = system_num;
    }
}
