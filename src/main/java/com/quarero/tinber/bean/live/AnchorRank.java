/*
 * Holds one anchor's ranking entry: customer id, head icon, nick name, rank and shells. It extends
 * no class and does not implement Serializable.
 */
package com.quarero.tinber.bean.live;

/**
 * @file AnchorRank.java
 * @brief 主播的排名信息
 */
public class AnchorRank {

    private String customer_id;
    private String head_icon;
    private String nick_name;
    /**
     * rank is an int and reads 0 until set, while shells is kept as a String, so any arithmetic on
     * it needs parsing first.
     */
    private int rank;
    private String shells;

    public String getCustomer_id() {
        return customer_id;
    }

    public String getHead_icon() {
        return head_icon;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getRank() {
        return rank;
    }

    public String getShells() {
        return shells;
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
