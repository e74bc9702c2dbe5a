/*
 * Holds two ints. has_payed is read-only, and sort has a setter. Both are 0 until assigned.
 */
package com.quarero.tinber.api.resp.program;

public class PlayPro {
    /**
     * As an int, this reads 0 both when it was never set and when it was set to 0.
     */
    private int has_payed;
    private int sort;

    public int getHas_payed() {
        return has_payed;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
