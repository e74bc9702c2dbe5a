/*
 * Mutable holder for one play-bar entry: id, title, description, image URL, start time and type.
 * Each is stored as a String exactly as set and stays null until its setter runs.
 */
package com.quarero.tinber.player;

/**
 * 播放条的一页：标题、描述、封面等；type为"0"表示还没有播放过
 */
public class PlaybarItem {
    /**
     * No equals or hashCode is defined, so two items with the same id are still different objects
     * to collections.
     */
    private String id;
    private String title;
    private String desc;
    private String imageUrl;
    private String startTime;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
