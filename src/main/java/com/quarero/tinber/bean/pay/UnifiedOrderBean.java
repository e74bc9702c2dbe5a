/*
 * Wraps one WXUnifiedOrder in a BaseBean subclass; the getter and setter pass the reference
 * through with no copy or null check.
 */
package com.quarero.tinber.bean.pay;

import com.quarero.tinber.bean.BaseBean;

public class UnifiedOrderBean extends BaseBean {

    // 微信统一下单实体
    private WXUnifiedOrder unifiedOrder;

    public WXUnifiedOrder getUnifiedOrder() {
        return unifiedOrder;
    }

    public void setUnifiedOrder(WXUnifiedOrder unifiedOrder) {
        this.unifiedOrder = unifiedOrder;
    }
}
