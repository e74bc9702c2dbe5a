package com.quarero.tinber.api.resp.program;

import java.util.List;

/**
 * Groups TopAod entries under a category id and name. The id and name have setters. The data list
 * has only a getter, so this class cannot replace it, and it stays null when unset.
 */
public class TopAodCategory {
    private String category_id;
    private String category_name;
    private List<TopAod> data;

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

    /**
     * The list object is handed back as held, so callers see, and can change, the same instance.
     */
    public List<TopAod> getData() {
        return data;
    }
}
