/*
 * Holds a check-in outcome: gold coins earned, consecutive-day count and an animation image URL,
 * each a plain field with a getter and setter.
 */
package com.quarero.tinber.bean.personal;

import com.quarero.tinber.bean.BaseBean;

/**
 * @描述 签到
 */
public class CheckinBean extends BaseBean {

    // 签到获得的金币数
    private int goldsCount;

    // 连签天数
    private int checkinDays;

    // 签到动画图片URL
    private String showCheckinGifURL;

    /**
     * Int fields default to 0 when never set, so an unset bean also reports 0 days and 0 coins.
     */
    public int getCheckinDays() {
        return checkinDays;
    }

    public int getGoldsCount() {
        return goldsCount;
    }

    public String getShowCheckinGifURL() {
        return showCheckinGifURL;
    }

    public void setCheckinDays(int checkinDays) {
        this.checkinDays = checkinDays;
    }

    public void setGoldsCount(int goldsCount) {
        this.goldsCount = goldsCount;
    }

    public void setShowCheckinGifURL(String showCheckinGifURL) {
        this.showCheckinGifURL = showCheckinGifURL;
    }
}
