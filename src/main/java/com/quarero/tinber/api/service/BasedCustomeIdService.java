/*
 * Base for request builders: its helper returns a new HttpParams on each call, already holding
 * customerID read from LoginSettings.
 */
package com.quarero.tinber.api.service;

import com.quarero.tinber.preference.login.LoginSettings;

import org.kymjs.kjframe.http.HttpParams;

public class BasedCustomeIdService {
    protected static HttpParams getBasedCustomeIdHttpParams() {
        HttpParams params = new HttpParams();
        params.put("customerID", LoginSettings.getCustomerID());
        return params;
    }
}
