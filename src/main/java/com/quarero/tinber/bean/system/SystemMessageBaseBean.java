/*
 * Wraps a list of system messages as a BaseBean; the list is returned as stored, so it is null
 * until set.
 */
package com.quarero.tinber.bean.system;

import com.quarero.tinber.bean.BaseBean;

import java.util.List;

/**
 * 系统消息基本数据
 */
public class SystemMessageBaseBean extends BaseBean{

    private List<SystemMessageBean> systemMessageList;

    public List<SystemMessageBean> getSystemMessageList() {
        return systemMessageList;
    }

    public void setSystemMessageList(
            List<SystemMessageBean> systemMessageList) {
        this.systemMessageList = systemMessageList;
    }
}
