/*
 * Holds a single String, commentLikeSum, added to BaseBean; the getter returns exactly what the
 * setter last stored, null until then.
 */
package com.quarero.tinber.bean.radio.comment;

import com.quarero.tinber.bean.BaseBean;

public class SetCommentLikeStatusBean extends BaseBean {

    private String commentLikeSum;

    public String getCommentLikeSum() {
        return commentLikeSum;
    }

    public void setCommentLikeSum(String commentLikeSum) {
        this.commentLikeSum = commentLikeSum;
    }
}
