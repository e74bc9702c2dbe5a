/*
 * BaseBean response carrying a list of Radio entries.
 */
package com.quarero.tinber.bean.radio;

import com.quarero.tinber.bean.BaseBean;
import java.util.List;

public class GetRadioListBean extends BaseBean {
    private List<Radio> radioList;

    public List<Radio> getRadioList() {
        return radioList;
    }
}
