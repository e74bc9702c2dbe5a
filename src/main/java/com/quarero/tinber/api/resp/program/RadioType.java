/*
 * Top-level category bean. It holds id, name, image and index Strings, each with a setter, plus a
 * nested list of RadioSub children. The children list has only a getter, so this class cannot
 * replace it, and it stays null when unset.
 */
package com.quarero.tinber.api.resp.program;

import java.util.List;

public class RadioType {
    private String category_id;
    private String category_name;
    private String category_image;
    /**
     * The index is a String, so ordering by it compares text: "10" sorts before "9" unless the
     * value is parsed first.
     */
    private String category_index;
    /**
     * Child categories reuse the id and name shape, one level down; null when none were supplied.
     */
    private List<RadioSub> sub_category;

    public String getCategory_id() {
        return category_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public String getCategory_image() {
        return category_image;
    }

    public void setCategory_image(String category_image) {
        this.category_image = category_image;
    }

    public String getCategory_index() {
        return category_index;
    }

    public void setCategory_index(String category_index) {
        this.category_index = category_index;
    }

    public List<RadioSub> getSub_category() {
        return sub_category;
    }
}
