/*
 * Response bean for a shake result, adding a result class, display text, claim method and winning
 * record ID to BaseBean. The claim method is stored as text and turned into a number only when
 * read.
 */
package com.quarero.tinber.bean.ernie;

import android.text.TextUtils;

import com.quarero.tinber.bean.BaseBean;

/**
 *
 * 功能:摇一摇结果实体类
 */
public class GetErnieResultBean extends BaseBean {
    /**
     * 摇奖结果类型
     */
    private int ernieResultClass;

    /**
     * 要展示的信息
     */
    private String ernieResultInfo;

    //领取方式，为空时按1处理
    private String receiveType;
    /**
     * Kept as a String and returned unchanged; null until set.
     */
    private String winningRecordID;

    public int getErnieResultClass() {
        return ernieResultClass;
    }

    public String getErnieResultInfo() {
        return ernieResultInfo;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so either gives 1; otherwise the text is
     * parsed, so "2" gives 2, and text that is not a whole number makes Integer.parseInt throw
     * NumberFormatException.
     */
    public int getReceiveType() {
        return TextUtils.isEmpty(receiveType) ? 1 : Integer.parseInt(receiveType);
    }

    public String getWinningRecordID() {
        return winningRecordID;
    }

    public void setErnieResultClass(int ernieResultClass) {
        this.ernieResultClass = ernieResultClass;
    }

    public void setErnieResultInfo(String ernieResultInfo) {
        this.ernieResultInfo = ernieResultInfo;
    }

    /**
     * Takes the raw String, so the type differs from the int the getter returns; no parsing
     * happens here.
     */
    public void setReceiveType(String receiveType) {
        this.receiveType = receiveType;
    }

    public void setWinningRecordID(String winningRecordID) {
        this.winningRecordID = winningRecordID;
    }
}
