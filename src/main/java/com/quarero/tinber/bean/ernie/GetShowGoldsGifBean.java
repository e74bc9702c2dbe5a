/*
 * Response bean holding one address for the gold-coin shake animation, on top of BaseBean's
 * fields.
 */
package com.quarero.tinber.bean.ernie;

import com.quarero.tinber.bean.BaseBean;

/**
 *
 * 功能:摇动动效地址实体类
 */
public class GetShowGoldsGifBean extends BaseBean {
    private String showGoldsGifURL;

    public String getShowGoldsGifURL() {
        return showGoldsGifURL;
    }

    public void setShowGoldsGifURL(String showGoldsGifURL) {
        this.showGoldsGifURL = showGoldsGifURL;
    }
}
