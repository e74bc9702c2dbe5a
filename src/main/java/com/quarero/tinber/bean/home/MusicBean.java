/*
 * Holds one music entry for the home page: name, image and content text, all kept as Strings.
 */
package com.quarero.tinber.bean.home;

/**
 * 功能:首页音乐实体类
 */
public class MusicBean {
    private String musicName;
    /**
     * A String here, whereas DiscoveryBean keeps its image as an int, so the two are not
     * interchangeable.
     */
    private String musicImage;
    private String musicContent;

    public String getMusicContent() {
        return musicContent;
    }

    public String getMusicImage() {
        return musicImage;
    }

    public String getMusicName() {
        return musicName;
    }

    public void setMusicContent(String musicContent) {
        this.musicContent = musicContent;
    }

    public void setMusicImage(String musicImage) {
        this.musicImage = musicImage;
    }

    public void setMusicName(String musicName) {
        this.musicName = musicName;
    }
}
