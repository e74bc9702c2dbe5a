/*
 * Holds one province name, readable through its getter.
 */
package com.quarero.tinber.bean.receiveInfo;

public class Province {
    private String province;

    public String getProvince() {
        return province;
    }
}
