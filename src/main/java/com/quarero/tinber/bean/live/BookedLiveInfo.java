/*
 * Describes a booked live session: cover, profile, title, start time, type and id, the chosen
 * category by id and name, and a list of all categories. Implementing Serializable lets an
 * instance be written with Java object serialization, which succeeds only when the list and its
 * Classify elements can be serialized too.
 */
package com.quarero.tinber.bean.live;

import java.io.Serializable;
import java.util.List;

/**
 * @file BookedLiveInfo.java
 * @brief 预订的直播信息
 */
public class BookedLiveInfo implements Serializable {

    /**
     * The list is stored and returned by reference, so callers share one instance and see each
     * other's changes. It is null until set.
     */
    private List<Classify> category_all;
    private String cover;
    private String profile;
    private String title;
    private String category_id;
    private String category_name;
    /**
     * start_time is a String, not a parsed time, and category_id is a String too, while live_id
     * and live_type are ints.
     */
    private String start_time;
    private int live_type;
    private int live_id;

    public List<Classify> getCategory_all() {
        return category_all;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getCover() {
        return cover;
    }

    public int getLive_id() {
        return live_id;
    }

    public int getLive_type() {
        return live_type;
    }

    public String getProfile() {
        return profile;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getTitle() {
        return title;
    }

    public void setCategory_all(List<Classify> category_all) {
        this.category_all = category_all;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setLive_id(int live_id) {
        this.live_id = live_id;
    }

    public void setLive_type(int live_type) {
        this.live_type = live_type;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
