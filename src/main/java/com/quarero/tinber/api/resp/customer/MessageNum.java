/*
 * Holds one int count, number, which is 0 when absent.
 */
package com.quarero.tinber.api.resp.customer;

public class MessageNum {
    private int number;

    public int getNumber() {
        return number;
    }
}
