/*
 * BaseBean response carrying a list of Province entries under provinceList.
 */
package com.quarero.tinber.bean.receiveInfo;

import com.quarero.tinber.bean.BaseBean;
import java.util.List;

public class GetProvinceListBean extends BaseBean {
    private List<Province> provinceList;

    public List<Province> getProvinceList() {
        return provinceList;
    }
}
