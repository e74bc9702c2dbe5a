/*
 * Holds a single String, adCommentSum, added to BaseBean; the getter returns exactly what the
 * setter last stored.
 */
package com.quarero.tinber.bean.radio.comment;

import com.quarero.tinber.bean.BaseBean;

public class AddAdCommentBean extends BaseBean {

    private String adCommentSum;

    public String getAdCommentSum() {
        return adCommentSum;
    }

    public void setAdCommentSum(String adCommentSum) {
        this.adCommentSum = adCommentSum;
    }
}
