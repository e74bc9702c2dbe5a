/*
 * Plain holder pairing an int imageRes with a textName string; unlike the response classes beside
 * it, it extends nothing and carries no status fields.
 */
package com.quarero.tinber.api.resp.me;

public class PersonCenter {
    private int imageRes;
    private String textName;

    public int getImageRes() {
        return imageRes;
    }

    public String getTextName() {
        return textName;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    public void setTextName(String textName) {
        this.textName = textName;
    }
}
