/*
 * Plain serializable holder of six String values. Only amount has a setter, so the other five keep
 * whatever was written straight into their fields, and they stay null if nothing wrote them.
 */
package com.quarero.tinber.api.resp.live;

import java.io.Serializable;

public class RedStatus implements Serializable {
    /**
     * Kept fixed at 1 so that serialized instances stay readable for as long as this value does
     * not change.
     */
    private static final long serialVersionUID = 1L;
    private String amount;
    private String liveInteraction_status;
    private String page_msg;
    private String page_image;
    private String page_link;
    private String page_link_type;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLiveInteraction_status() {
        return liveInteraction_status;
    }

    public String getPage_msg() {
        return page_msg;
    }

    public String getPage_image() {
        return page_image;
    }

    public String getPage_link() {
        return page_link;
    }

    public String getPage_link_type() {
        return page_link_type;
    }
}
