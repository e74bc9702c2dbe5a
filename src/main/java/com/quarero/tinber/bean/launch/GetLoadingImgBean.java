/*
 * Holds loading-screen data: an image URL, a countdown, and a jump type with its content, plus
 * what BaseBean carries. Each accessor only reads or stores its own field.
 */
package com.quarero.tinber.bean.launch;

import com.quarero.tinber.bean.BaseBean;

/**
 * 获取闪屏页数据
 */
public class GetLoadingImgBean extends BaseBean {
    /**
     * 倒计时
     * */
    private int countDown;
    /**
     * 跳转内容
     * */
    private String jumpingContent;
    /**
     * 跳转类型
     * */
    private int jumpingType;
    /**
     * 图片url
     * */
    private String loadingImg;

    /**
     * Returns 0 when no countdown was set, since an int field starts at zero.
     */
    public int getCountDown() {
        return countDown;
    }

    public String getJumpingContent() {
        return jumpingContent;
    }

    /**
     * The type is an int and the content a String; nothing here links the two or checks either
     * one.
     */
    public int getJumpingType() {
        return jumpingType;
    }

    public String getLoadingImg() {
        return loadingImg;
    }

    public void setCountDown(int countDown) {
        this.countDown = countDown;
    }

    public void setJumpingContent(String jumpingContent) {
        this.jumpingContent = jumpingContent;
    }

    public void setJumpingType(int jumpingType) {
        this.jumpingType = jumpingType;
    }

    public void setLoadingImg(String loadingImg) {
        this.loadingImg = loadingImg;
    }
}
