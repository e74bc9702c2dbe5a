/*
 * Holds one report entry: a name, a pageNum kept as a string, and a hasTouch flag that is false
 * until setHasTouch is called.
 */
package com.quarero.tinber.api.resp.live;

public class LiveReportItem {

    private String name;
    /**
     * pageNum is a string, so no numeric range is enforced and a non-numeric value is accepted.
     */
    private String pageNum;
    private boolean hasTouch;

    public boolean isHasTouch() {
        return hasTouch;
    }

    public String getName() {
        return name;
    }

    public String getPageNum() {
        return pageNum;
    }

    public void setHasTouch(boolean hasTouch) {
        this.hasTouch = hasTouch;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPageNum(String pageNum) {
        this.pageNum = pageNum;
    }
}
