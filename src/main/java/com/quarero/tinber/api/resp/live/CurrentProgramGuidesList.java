/*
 * Pairs a list of CurrentProgramGuides with an is_exist_data string flag, stored and returned by
 * reference.
 */
package com.quarero.tinber.api.resp.live;

import java.util.List;

public class CurrentProgramGuidesList{

    public void setIs_exist_data(String is_exist_data){
        this.is_exist_data=is_exist_data;
    }

    public String getIs_exist_data(){
        return this.is_exist_data;
    }

    public void setData(List<CurrentProgramGuides> data){
        this.data=data;
    }

    public List<CurrentProgramGuides> getData(){
        return this.data;
    }

    /**
     * Fields are declared after the accessors; Java allows this and the order has no effect.
     * Nothing keeps is_exist_data consistent with whether data is null or empty.
     */
    private String is_exist_data;

    private List<CurrentProgramGuides> data;


}
