/*
 * Holds one int check-in status with a getter and setter; a bean that was never set reads as 0.
 */
package com.quarero.tinber.bean.personal;

import com.quarero.tinber.bean.BaseBean;

public class CheckinStatusBean extends BaseBean {

    // 签到状态
    private int checkinStatus;

    public int getCheckinStatus() {
        return checkinStatus;
    }

    public void setCheckinStatus(int checkinStatus) {
        this.checkinStatus = checkinStatus;
    }
}
