/*
 * Groups program guide entries into three buckets, noStart, onLive and over, each a
 * CurrentProgramGuidesList; any bucket may be null when unset, so each must be checked before its
 * data is read.
 */
package com.quarero.tinber.api.resp.live;

public class CurrentProgramGuidesData{
    private CurrentProgramGuidesList noStart;

    private CurrentProgramGuidesList onLive;

    private CurrentProgramGuidesList over;

    public void setNoStart(CurrentProgramGuidesList noStart){
        this.noStart=noStart;
    }

    public CurrentProgramGuidesList getNoStart(){
        return this.noStart;
    }

    public void setOnLive(CurrentProgramGuidesList onLive){
        this.onLive=onLive;
    }

    public CurrentProgramGuidesList getOnLive(){
        return this.onLive;
    }

    public void setOver(CurrentProgramGuidesList over){
        this.over=over;
    }

    public CurrentProgramGuidesList getOver(){
        return this.over;
    }

}
