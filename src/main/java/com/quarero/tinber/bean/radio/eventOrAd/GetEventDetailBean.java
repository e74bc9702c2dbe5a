/*
 * Holds event detail results: a remind type, a like status, detail and shake URLs, comment and
 * like counts as Strings, and two coin fields. Every accessor returns its stored value directly
 * except getIsAddCoin, which turns its int into a boolean.
 */
package com.quarero.tinber.bean.radio.eventOrAd;

import com.quarero.tinber.bean.BaseBean;

public class GetEventDetailBean extends BaseBean {

    private int remindType;
    private int eventLikeStatus;
    private String eventDetailURL;
    private String shakeDetailURL;
    private String eventCommentSum;
    private String eventLikeSum;
    private int coinNum;
    private int isAddCoin;

    public int getCoinNum() {
        return coinNum;
    }

    public String getEventCommentSum() {
        return eventCommentSum;
    }

    public String getEventDetailURL() {
        return eventDetailURL;
    }

    public int getEventLikeStatus() {
        return eventLikeStatus;
    }

    public String getEventLikeSum() {
        return eventLikeSum;
    }

    /**
     * True only when isAddCoin equals 2; for example, 1 or the unset default 0 both give false.
     */
    public boolean getIsAddCoin() {
        return isAddCoin == 2;
    }

    public int getRemindType() {
        return remindType;
    }

    public String getShakeDetailURL() {
        return shakeDetailURL;
    }

    public void setCoinNum(int coinNum) {
        this.coinNum = coinNum;
    }

    public void setEventCommentSum(String eventCommentSum) {
        this.eventCommentSum = eventCommentSum;
    }

    public void setEventDetailURL(String eventDetailURL) {
        this.eventDetailURL = eventDetailURL;
    }

    public void setEventLikeStatus(int eventLikeStatus) {
        this.eventLikeStatus = eventLikeStatus;
    }

    public void setEventLikeSum(String eventLikeSum) {
        this.eventLikeSum = eventLikeSum;
    }

    /**
     * Takes the raw code; any value other than 2 later reads back as false through getIsAddCoin.
     */
    public void setIsAddCoin(int isAddCoin) {
        this.isAddCoin = isAddCoin;
    }

    public void setRemindType(int remindType) {
        this.remindType = remindType;
    }

    public void setShakeDetailURL(String shakeDetailURL) {
        this.shakeDetailURL = shakeDetailURL;
    }
}
