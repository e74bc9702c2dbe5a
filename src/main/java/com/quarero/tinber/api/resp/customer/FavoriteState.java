/*
 * Holds one boolean state, readable only through isState.
 */
package com.quarero.tinber.api.resp.customer;

public class FavoriteState {
    private boolean state;

    public boolean isState() {
        return state;
    }
}
