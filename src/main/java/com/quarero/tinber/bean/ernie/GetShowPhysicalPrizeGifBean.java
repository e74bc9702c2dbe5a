/*
 * Response bean holding one address for the physical-prize shake animation, on top of BaseBean's
 * fields.
 */
package com.quarero.tinber.bean.ernie;

import com.quarero.tinber.bean.BaseBean;

/**
 *
 * 功能:摇动动效地址实体类
 */
public class GetShowPhysicalPrizeGifBean extends BaseBean {
    private String showPhysicalPrizeGifURL;

    public String getShowPhysicalPrizeGifURL() {
        return showPhysicalPrizeGifURL;
    }

    public void setShowPhysicalPrizeGifURL(String showPhysicalPrizeGifURL) {
        this.showPhysicalPrizeGifURL = showPhysicalPrizeGifURL;
    }
}
