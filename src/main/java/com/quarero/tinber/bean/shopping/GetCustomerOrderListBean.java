/*
 * BaseBean response carrying a list of OrderItem entries under orderList.
 */
package com.quarero.tinber.bean.shopping;

import com.quarero.tinber.bean.BaseBean;
import java.util.List;

public class GetCustomerOrderListBean extends BaseBean {
    private List<OrderItem> orderList;

    public List<OrderItem> getOrderList() {
        return orderList;
    }
}
