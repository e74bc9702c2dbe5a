/*
 * Groups a list of PickAod entries under one category with an id, image, index, name and a
 * direction string. PickDate uses this type both for its single hot attention block and for each
 * element of its program recommendation list.
 */
package com.quarero.tinber.api.resp.program;

import java.util.List;

public class PickAodRecommend {
    private String category_id;
    private String category_image;
    private String category_index;
    private String category_name;
    /**
     * Stored and returned by reference, and null when no entries were supplied.
     */
    private List<PickAod> data;
    /**
     * Free text; this class defines no allowed values for it.
     */
    private String direction;

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_image() {
        return category_image;
    }

    public String getCategory_index() {
        return category_index;
    }

    public String getCategory_name() {
        return category_name;
    }

    public List<PickAod> getData() {
        return data;
    }

    public String getDirection() {
        return direction;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_image(String category_image) {
        this.category_image = category_image;
    }

    public void setCategory_index(String category_index) {
        this.category_index = category_index;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setData(List<PickAod> data) {
        this.data = data;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }
}
