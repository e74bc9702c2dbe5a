/*
 * Envelope pairing BaseBean with one AnchorIndex in data; null until set.
 */
package com.quarero.tinber.bean.anchor;

import com.quarero.tinber.bean.BaseBean;

public class AnchorInfors extends BaseBean {

   private AnchorIndex data;

    public AnchorIndex getData() {
        return data;
    }

    public void setData(AnchorIndex data) {
        this.data = data;
    }

}
