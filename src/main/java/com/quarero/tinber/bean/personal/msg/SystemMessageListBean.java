/*
 * BaseBean response carrying a list of SystemMessage under systemMessageList.
 */
package com.quarero.tinber.bean.personal.msg;

import com.quarero.tinber.bean.BaseBean;
import java.util.List;

public class SystemMessageListBean extends BaseBean {
    private List<SystemMessage> systemMessageList;

    public List<SystemMessage> getSystemMessageList() {
        return systemMessageList;
    }
}
