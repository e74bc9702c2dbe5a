/*
 * Holds three share-related Strings: shareTitle, htmlURL and imageURL. Each is stored and returned
 * unchanged with no validation, so any of them may be null when not set.
 */
package com.quarero.tinber.bean.radio.eventOrAd;

import com.quarero.tinber.bean.BaseBean;

public class GetEventShareBean extends BaseBean {

    private String shareTitle;
    private String htmlURL;
    private String imageURL;

    public String getHtmlURL() {
        return htmlURL;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setHtmlURL(String htmlURL) {
        this.htmlURL = htmlURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }
}
