/*
 * BaseBean response carrying a list of City entries.
 */
package com.quarero.tinber.bean.receiveInfo;

import com.quarero.tinber.bean.BaseBean;
import java.util.List;

public class GetCityListBean extends BaseBean {
    private List<City> cityList;

    public List<City> getCityList() {
        return cityList;
    }
}
