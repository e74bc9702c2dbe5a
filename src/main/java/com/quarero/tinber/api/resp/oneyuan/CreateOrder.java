/*
 * Extends TickPay, so it keeps every inherited payment getter, and adds out_trade_no and order_id
 * as read-only Strings.
 */
package com.quarero.tinber.api.resp.oneyuan;

import com.quarero.tinber.api.resp.tickpay.TickPay;

/**
 * 下单结果：支付参数加订单号
 */
public class CreateOrder extends TickPay {
    private String out_trade_no;
    private String order_id;

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getOrder_id() {
        return order_id;
    }
}
