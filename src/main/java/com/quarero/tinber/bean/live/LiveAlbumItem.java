/*
 * Holds a name, an image URL and an isCheck int. Unlike LiveAlbum, it has no id field and is not
 * Serializable.
 */
package com.quarero.tinber.bean.live;

/**
 * @file LiveAlbumItem.java
 * @brief 直播专辑信息
 */
public class LiveAlbumItem {
    private String name;
    private String imgUrl;
    /**
     * Reads 0 until setIsCheck stores a value.
     */
    private int isCheck;

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public String getName() {
        return name;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }

    public void setName(String name) {
        this.name = name;
    }
}
