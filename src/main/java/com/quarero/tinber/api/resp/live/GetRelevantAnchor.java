/*
 * Pairs a RadioMenuInfo with an int postion; the only constructor takes both, so no instance
 * exists without a position, though both stay changeable through setters.
 */
package com.quarero.tinber.api.resp.live;

public class GetRelevantAnchor {
    private RadioMenuInfo radioMenuInfo;
    private int postion;

    /**
     * Neither argument is checked, so a null RadioMenuInfo or a negative postion is stored as
     * given.
     */
    public GetRelevantAnchor(RadioMenuInfo radioMenuInfo, int postion) {
        this.radioMenuInfo = radioMenuInfo;
        this.postion = postion;
    }

    public int getPostion() {
        return postion;
    }

    public RadioMenuInfo getRadioMenuInfo() {
        return radioMenuInfo;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public void setRadioMenuInfo(RadioMenuInfo radioMenuInfo) {
        this.radioMenuInfo = radioMenuInfo;
    }

}
