/*
 * One category with an id and a name, plus a hasTouch flag, which is the only field that has a
 * setter.
 */
package com.quarero.tinber.bean.live;

public class Classify {
    private String category_id;
    private String category_name;
    private boolean hasTouch;

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public boolean isHasTouch() {
        return hasTouch;
    }

    public void setHasTouch(boolean hasTouch) {
        this.hasTouch = hasTouch;
    }
}
