/*
 * BaseBean response carrying a list of Zone entries.
 */
package com.quarero.tinber.bean.receiveInfo;

import com.quarero.tinber.bean.BaseBean;
import java.util.List;

public class GetZoneListBean extends BaseBean {
    private List<Zone> zoneList;

    public List<Zone> getZoneList() {
        return zoneList;
    }
}
