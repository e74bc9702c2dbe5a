/*
 * Holds a single int shells_num, 0 until set, with one getter and one setter.
 */
package com.quarero.tinber.bean.live;

public class SendGift {
    private int shells_num;

    public SendGift() {
    }

    public int getShells_num() {
        return this.shells_num;
    }

    public void setShells_num(int shells_num) {
        this.shells_num = shells_num;
    }
}
