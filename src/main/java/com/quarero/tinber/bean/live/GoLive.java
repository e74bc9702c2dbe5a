/*
 * Holds start-of-live data: publish URL, user agreement, audit failure reason, advertising URL,
 * and three int values for auth status, mobile status and live type. It is Serializable and has
 * only String and int fields.
 */
package com.quarero.tinber.bean.live;

import java.io.Serializable;

/**
 * @file GoLive.java
 * @brief 开始直播的信息
 */
public class GoLive implements Serializable {

    private String publish_url;
    private String user_agreement;
    /**
     * audit_fail_reason is a plain String and stays null when not set.
     */
    private String audit_fail_reason;
    private String advertising_url;
    /**
     * auth_status, mobile_status and live_type all read 0 until set. Nothing here attaches meaning
     * to any value, so callers decide what each number means.
     */
    private int auth_status;
    private int mobile_status;
    private int live_type;

    public String getAdvertising_url() {
        return advertising_url;
    }

    public String getAudit_fail_reason() {
        return audit_fail_reason;
    }

    public int getAuth_status() {
        return auth_status;
    }

    public int getLive_type() {
        return live_type;
    }

    public int getMobile_status() {
        return mobile_status;
    }

    public String getPublish_url() {
        return publish_url;
    }

    public String getUser_agreement() {
        return user_agreement;
    }

    public void setAdvertising_url(String advertising_url) {
        this.advertising_url = advertising_url;
    }

    public void setAudit_fail_reason(String audit_fail_reason) {
        this.audit_fail_reason = audit_fail_reason;
    }

    public void setAuth_status(int auth_status) {
        this.auth_status = auth_status;
    }

    public void setLive_type(int live_type) {
        this.live_type = live_type;
    }

    public void setMobile_status(int mobile_status) {
        this.mobile_status = mobile_status;
    }

    public void setPublish_url(String publish_url) {
        this.publish_url = publish_url;
    }

    public void setUser_agreement(String user_agreement) {
        this.user_agreement = user_agreement;
    }
}
