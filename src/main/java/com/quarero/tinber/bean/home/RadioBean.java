/*
 * Holds one entry of the home-page local radio list: image, name, number and state. All four are
 * Strings returned exactly as stored.
 */
package com.quarero.tinber.bean.home;

/**
 *
 * 功能:首页-本地电台列表
 */
public class RadioBean {
    private String radioImage;
    private String radioName;
    /**
     * Both the number and the state are text, so any numeric comparison needs parsing by the
     * caller.
     */
    private String radioNumber;
    private String radioState;

    public String getRadioImage() {
        return radioImage;
    }

    public String getRadioName() {
        return radioName;
    }

    public String getRadioNumber() {
        return radioNumber;
    }

    public String getRadioState() {
        return radioState;
    }

    public void setRadioImage(String radioImage) {
        this.radioImage = radioImage;
    }

    public void setRadioName(String radioName) {
        this.radioName = radioName;
    }

    public void setRadioNumber(String radioNumber) {
        this.radioNumber = radioNumber;
    }

    public void setRadioState(String radioState) {
        this.radioState = radioState;
    }
}
