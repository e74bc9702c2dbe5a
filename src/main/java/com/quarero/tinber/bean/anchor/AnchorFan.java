/*
 * Holds three Strings for one fan entry: customer id, head icon and nick name. The accessors store
 * and return values without checks, and AnchorFanList wraps a list of these objects.
 */
package com.quarero.tinber.bean.anchor;

public class AnchorFan {

    /**
     * customer_id : string
     * head_icon : string
     * nick_name : string
     */

    private String customer_id;
    private String head_icon;
    private String nick_name;

    public String getCustomer_id() {
        return customer_id;
    }

    public String getHead_icon() {
        return head_icon;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }
}
