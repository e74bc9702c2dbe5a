/*
 * Holds an area id, name and initial as Strings. Only area_id has a setter, so name and initial
 * can only be read here.
 */
package com.quarero.tinber.api.resp.radio;

public class RadioAreaList {
    private String area_id;
    private String area_name;
    /**
     * area_initial is a String, not a char, so it can be empty, null or longer than one character.
     */
    private String area_initial;

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getArea_name() {
        return area_name;
    }

    public String getArea_initial() {
        return area_initial;
    }
}
