/*
 * Response bean that adds a list of default backgrounds to the common fields of BaseBean.
 */
package com.quarero.tinber.bean.ernie;

import com.quarero.tinber.bean.BaseBean;

import java.util.List;

/**
 *
 * 功能:活动默认背景图实体类
 */
public class GetErnieDefaultBackgroundBean extends BaseBean {
    /**
     * Null until set; the getter hands back this same list, so a caller who changes it changes
     * this bean's contents.
     */
    private List<ErnieDefaultBackground> ernieDefaultBackgroundList;

    public List<ErnieDefaultBackground> getErnieDefaultBackgroundList() {
        return ernieDefaultBackgroundList;
    }

    public void setErnieDefaultBackgroundList(List<ErnieDefaultBackground> ernieDefaultBackgroundList) {
        this.ernieDefaultBackgroundList = ernieDefaultBackgroundList;
    }
}
