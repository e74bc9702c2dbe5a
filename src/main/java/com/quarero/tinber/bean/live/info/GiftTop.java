/*
 * Holds one ranked entry of nickname, shells, customer id, head icon and an int rank, with no
 * logic beyond getters and setters.
 */
package com.quarero.tinber.bean.live.info;

public class GiftTop {

    private String nick_name;
    /**
     * Kept as a String here, unlike the int shells in AnchorInfo, so numeric use needs parsing and
     * can throw NumberFormatException on text that is not a number.
     */
    private String shells;
    private String customer_id;
    private String head_icon;
    private int rank;

    public String getNick_name() {
        return nick_name;
    }

    public String getShells() {
        return shells;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getHead_icon() {
        return head_icon;
    }

    public int getRank() {
        return rank;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setShells(String shells) {
        this.shells = shells;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
