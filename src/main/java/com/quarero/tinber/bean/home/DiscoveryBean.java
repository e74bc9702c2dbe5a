/*
 * Holds one discovery entry for the home page: an image value, a name and a content text, read and
 * set through plain accessors.
 */
package com.quarero.tinber.bean.home;

/**
 *
 * 功能:首页发现实体类
 */
public class DiscoveryBean {
    /**
     * An int, unlike the two String fields, so it reads 0 when never set rather than null.
     */
    private int discoveryImage;
    private String discoveryName;
    private String discoveryContent;

    public String getDiscoveryContent() {
        return discoveryContent;
    }

    public int getDiscoveryImage() {
        return discoveryImage;
    }

    public String getDiscoveryName() {
        return discoveryName;
    }

    public void setDiscoveryContent(String discoveryContent) {
        this.discoveryContent = discoveryContent;
    }

    public void setDiscoveryImage(int discoveryImage) {
        this.discoveryImage = discoveryImage;
    }

    public void setDiscoveryName(String discoveryName) {
        this.discoveryName = discoveryName;
    }
}
