/*
 * Holds one default background entry for the shake activity: a status code and an image address,
 * both read and set through plain accessors.
 */
package com.quarero.tinber.bean.ernie;

/**
 *
 * 功能:摇一摇活动默认背景图实体类
 */
public class ErnieDefaultBackground {

    //活动默认背景图状态
    private int ernieStatus;
    //活动默认背景图图片地址
    private String ernieBackgroundURL;

    /**
     * Returns null until set; ernieStatus likewise reads 0 when never set.
     */
    public String getErnieBackgroundURL() {
        return ernieBackgroundURL;
    }

    public int getErnieStatus() {
        return ernieStatus;
    }

    public void setErnieBackgroundURL(String ernieBackgroundURL) {
        this.ernieBackgroundURL = ernieBackgroundURL;
    }

    public void setErnieStatus(int ernieStatus) {
        this.ernieStatus = ernieStatus;
    }
}
