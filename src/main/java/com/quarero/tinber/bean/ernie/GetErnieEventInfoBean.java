/*
 * Response bean that carries the ID and web address of the event detail page reached by a shake,
 * on top of BaseBean's common fields.
 */
package com.quarero.tinber.bean.ernie;

import com.quarero.tinber.bean.BaseBean;

/**
 *
 * 功能:摇到的活动页面地址实体类
 */
public class GetErnieEventInfoBean extends BaseBean {


    //活动详情页的ID
    private String ernieID;
    //活动详情页的网址
    private String ernieInfoURL;

    /**
     * Both values are plain Strings returned as stored, and are null until set.
     */
    public String getErnieID() {
        return ernieID;
    }

    public String getErnieInfoURL() {
        return ernieInfoURL;
    }

    public void setErnieID(String ernieID) {
        this.ernieID = ernieID;
    }

    public void setErnieInfoURL(String ernieInfoURL) {
        this.ernieInfoURL = ernieInfoURL;
    }
}
