/*
 * Bean for one entry of the top_anchor list in GetHomePageDataResp, with customer id, avatar and a
 * shells value, each set and read unchanged.
 */
package com.quarero.tinber.bean.live.home;

public class TopAnchor {
    private String customer_id;
    private String head_icon;
    /**
     * Kept as a String, as in MyAccessRank, while UserInfo holds shells as an int.
     */
    private String shells;

    public TopAnchor() {
    }

    public String getCustomer_id() {
        return this.customer_id;
    }

    public String getHead_icon() {
        return this.head_icon;
    }

    public String getShells() {
        return this.shells;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    public void setShells(String shells) {
        this.shells = shells;
    }
}
