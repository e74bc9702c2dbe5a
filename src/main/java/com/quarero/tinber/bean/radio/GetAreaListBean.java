/*
 * BaseBean response carrying a list of Area entries.
 */
package com.quarero.tinber.bean.radio;

import com.quarero.tinber.bean.BaseBean;
import java.util.List;

public class GetAreaListBean extends BaseBean {
    private List<Area> areaList;

    public List<Area> getAreaList() {
        return areaList;
    }
}
