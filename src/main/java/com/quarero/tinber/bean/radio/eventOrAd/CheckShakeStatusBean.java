/*
 * Holds one int, shakeStatus, added to BaseBean; it reads 0 until the setter assigns another
 * value.
 */
package com.quarero.tinber.bean.radio.eventOrAd;

import com.quarero.tinber.bean.BaseBean;

public class CheckShakeStatusBean extends BaseBean {

    private int shakeStatus;

    public int getShakeStatus() {
        return shakeStatus;
    }

    public void setShakeStatus(int shakeStatus) {
        this.shakeStatus = shakeStatus;
    }
}
