/*
 * Bean for one ranking row: customer id, avatar, nickname, an int rank and a shells value, each
 * stored and returned unchanged by its accessors.
 */
package com.quarero.tinber.bean.live;

public class MyAccessRank {
    private String customer_id;
    private String head_icon;
    private String nick_name;
    /**
     * rank is an int, so an unset rank reads as 0 rather than null.
     */
    private int rank;
    /**
     * shells is a String here, while UserInfo and SendGift hold shells as an int, so code moving
     * values between these beans must convert.
     */
    private String shells;

    public MyAccessRank() {
    }

    public String getCustomer_id() {
        return this.customer_id;
    }

    public String getHead_icon() {
        return this.head_icon;
    }

    public String getNick_name() {
        return this.nick_name;
    }

    public int getRank() {
        return this.rank;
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

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setShells(String shells) {
        this.shells = shells;
    }
}
