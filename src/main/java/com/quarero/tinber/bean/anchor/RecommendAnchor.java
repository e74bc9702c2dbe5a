/*
 * Holds the profile of one recommended anchor in 15 fields: ids, radio and show names, counts,
 * location, time limits and a follow flag. Every value except is_follow is a String, so counts
 * such as answer_num or follow_num and the limit times stay as text and are never parsed or
 * checked here. The accessors only store and return, and RecommendAnchorList, MyRecommendAnchor
 * and AnchorIndex all reuse this one type.
 */
package com.quarero.tinber.bean.anchor;

public class RecommendAnchor {

    /**
     * Held as a String, so changing the count means parsing and reformatting outside this class;
     * an unset value is null, not 0.
     */
    private String answer_num;
    private String customer_id;
    private String follow_num;
    private String head_icon;
    /**
     * The only primitive field, so it defaults to false; nothing links it to AnchorFollow's flag,
     * so a change there must be copied in by the caller.
     */
    private boolean is_follow;
    /**
     * limit_starttime, limit_endtime and limit_num are Strings with no enforced format, so
     * comparing times requires parsing them first.
     */
    private String limit_endtime;
    private String limit_num;
    private String limit_starttime;
    /**
     * Only the _str forms of the listen and play counts exist here, unlike AnchorAction, which
     * also keeps int versions.
     */
    private String listen_num_str;
    private String location;
    private String play_amount_str;
    private String radio_id;
    private String radio_name;
    private String show_info;
    private String show_name;

    public String getAnswer_num() {
        return answer_num;
    }

    public void setAnswer_num(String answer_num) {
        this.answer_num = answer_num;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(String follow_num) {
        this.follow_num = follow_num;
    }

    public String getHead_icon() {
        return head_icon;
    }

    public void setHead_icon(String head_icon) {
        this.head_icon = head_icon;
    }

    /**
     * The reader is named is_follow() rather than a get or isIs form, so callers must use that
     * exact name.
     */
    public boolean is_follow() {
        return is_follow;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public String getLimit_endtime() {
        return limit_endtime;
    }

    public void setLimit_endtime(String limit_endtime) {
        this.limit_endtime = limit_endtime;
    }

    public String getLimit_num() {
        return limit_num;
    }

    public void setLimit_num(String limit_num) {
        this.limit_num = limit_num;
    }

    public String getLimit_starttime() {
        return limit_starttime;
    }

    public void setLimit_starttime(String limit_starttime) {
        this.limit_starttime = limit_starttime;
    }

    public String getListen_num_str() {
        return listen_num_str;
    }

    public void setListen_num_str(String listen_num_str) {
        this.listen_num_str = listen_num_str;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPlay_amount_str() {
        return play_amount_str;
    }

    public void setPlay_amount_str(String play_amount_str) {
        this.play_amount_str = play_amount_str;
    }

    public String getRadio_id() {
        return radio_id;
    }

    public void setRadio_id(String radio_id) {
        this.radio_id = radio_id;
    }

    public String getRadio_name() {
        return radio_name;
    }

    public void setRadio_name(String radio_name) {
        this.radio_name = radio_name;
    }

    public String getShow_info() {
        return show_info;
    }

    public void setShow_info(String show_info) {
        this.show_info = show_info;
    }

    public String getShow_name() {
        return show_name;
    }

    public void setShow_name(String show_name) {
        this.show_name = show_name;
    }
}
