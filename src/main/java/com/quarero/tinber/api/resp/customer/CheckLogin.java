package com.quarero.tinber.api.resp.customer;

/**
 * state 为 "true"/"false" 字符串
 */
public class CheckLogin {
    private String state;

    public String getState() {
        return state;
    }
}
