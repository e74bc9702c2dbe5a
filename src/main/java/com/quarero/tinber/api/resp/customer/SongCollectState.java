/*
 * Holds one int collect_state behind a getter of the same name.
 */
package com.quarero.tinber.api.resp.customer;

public class SongCollectState {
    private int collect_state;

    public int getCollect_state() {
        return collect_state;
    }
}
