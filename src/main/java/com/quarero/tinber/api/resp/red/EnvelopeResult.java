/*
 * Holds a single float cash_count, which reads 0.0 until set and is subject to float rounding.
 */
package com.quarero.tinber.api.resp.red;

public class EnvelopeResult {

    private float cash_count;

    public float getCash_count() {
        return cash_count;
    }

    public void setCash_count(float cash_count) {
        this.cash_count = cash_count;
    }

}
