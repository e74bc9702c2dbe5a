/*
 * Holds a message string and an integer returnCD, each with a plain getter and setter; returnCD
 * defaults to 0.
 */
package com.quarero.tinber.bean;

public class BaseBean {
    private String message;
    private int returnCD;

    public String getMessage() {
        return message;
    }

    public int getReturnCD() {
        return returnCD;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setReturnCD(int returnCD) {
        this.returnCD = returnCD;
    }
}
