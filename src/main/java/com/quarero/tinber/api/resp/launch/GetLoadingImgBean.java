/*
 * Holds the settings for a launch image: a name, an image string, jump content, jump type, album
 * type, a checkLogin value and a countdown, each with plain accessors and no validation.
 */
package com.quarero.tinber.api.resp.launch;

import com.quarero.tinber.api.resp.BaseResp;

/**
 * 开机广告
 *
 */
public class GetLoadingImgBean extends BaseResp {
    private String launchName;
    private String loadingImg;
    /**
     * jumpingContent and jumpingType are stored separately; no code here ties one to the other or
     * checks that they agree.
     */
    private String jumpingContent;
    /**
     * albumType, checkLogin, jumpingType and countDown are primitive ints, so each reads 0 when
     * never set, and a missing value cannot be told apart from an explicit 0.
     */
    private int albumType;
    private int checkLogin;
    private int jumpingType;
    private int countDown;
    /**
     * @return the launchName
     */
    public String getLaunchName() {
        return launchName;
    }

    /**
     * @return the loadingImg
     */
    public String getLoadingImg() {
        return loadingImg;
    }

    /**
     * @param launchName the launchName to set
     */
    public void setLaunchName(String launchName) {
        this.launchName = launchName;
    }

    /**
     * @param loadingImg the loadingImg to set
     */
    public void setLoadingImg(String loadingImg) {
        this.loadingImg = loadingImg;
    }

    public String getJumpingContent() {
        return jumpingContent;
    }

    public int getAlbumType() {
        return albumType;
    }

    public int getCheckLogin() {
        return checkLogin;
    }

    public int getJumpingType() {
        return jumpingType;
    }


    public void setJumpingContent(String jumpingContent) {
        this.jumpingContent = jumpingContent;
    }

    public void setAlbumType(int albumType) {
        this.albumType = albumType;
    }

    public void setCheckLogin(int checkLogin) {
        this.checkLogin = checkLogin;
    }

    public void setJumpingType(int jumpingType) {
        this.jumpingType = jumpingType;
    }

    /**
     * The countdown is stored as given; zero or negative values are not rejected.
     */
    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public int getCountDown() {
        return countDown;
    }

}
