/*
 * Holds ad detail results: a detail page URL, an int like status, and comment and like counts. The
 * counts are Strings rather than numbers, so any arithmetic on them needs parsing first.
 */
package com.quarero.tinber.bean.radio.eventOrAd;

import com.quarero.tinber.bean.BaseBean;

//获取广告详细内容返回
public class GetAdDetailBean extends BaseBean {

    private String adDetailURL;

    /**
     * The only int field here; it reads 0 until set, while the other three fields read null.
     */
    private int adLikeStatus;

    private String adCommentSum;

    private String adLikeSum;

    public String getAdCommentSum() {
        return adCommentSum;
    }

    public String getAdDetailURL() {
        return adDetailURL;
    }

    public int getAdLikeStatus() {
        return adLikeStatus;
    }

    public String getAdLikeSum() {
        return adLikeSum;
    }

    public void setAdCommentSum(String adCommentSum) {
        this.adCommentSum = adCommentSum;
    }

    public void setAdDetailURL(String adDetailURL) {
        this.adDetailURL = adDetailURL;
    }

    public void setAdLikeStatus(int adLikeStatus) {
        this.adLikeStatus = adLikeStatus;
    }

    public void setAdLikeSum(String adLikeSum) {
        this.adLikeSum = adLikeSum;
    }
}
