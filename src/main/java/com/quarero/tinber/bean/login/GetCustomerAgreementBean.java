/*
 * Carries one string, the user service agreement URL, on top of BaseBean, with a getter and setter
 * that pass it through unchanged.
 */
package com.quarero.tinber.bean.login;

import com.quarero.tinber.bean.BaseBean;

/**
 * @Description: 注册用户服务协议BEAN
 */
public class GetCustomerAgreementBean extends BaseBean {

    // 注册用户服务协议URL
    private String customerAgreementURL;

    public String getCustomerAgreementURL() {
        return customerAgreementURL;
    }

    public void setCustomerAgreementURL(String customerAgreementURL) {
        this.customerAgreementURL = customerAgreementURL;
    }
}
