/*
 * Plain holder for shared content: text, description, image URL and link URL. Each is a String
 * that stays null until its setter is called, and no method here checks or changes the values.
 */
package com.quarero.tinber.share;

/**
 * 分享的内容
 */
public class ShareInfo {
    private String text;
    private String description;
    private String imageUrl;
    private String linkUrl;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
