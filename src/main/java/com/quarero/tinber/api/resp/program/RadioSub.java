/*
 * Read-only pair of category id and category name Strings. It appears as an element of RadioType's
 * sub_category list.
 */
package com.quarero.tinber.api.resp.program;

public class RadioSub {
    private String category_id;
    private String category_name;

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }
}
