/*
 * Holds the EventAnimation list under data, added to BaseBean; the list reference is stored and
 * returned with no copy, so it is null until set.
 */
package com.quarero.tinber.bean.radio.eventAnimation;

import com.quarero.tinber.bean.BaseBean;

import java.util.List;

public class GetEventAnimationBean extends BaseBean {

    private List<EventAnimation> data;

    public List<EventAnimation> getData() {
        return data;
    }

    public void setData(List<EventAnimation> data) {
        this.data = data;
    }
}
