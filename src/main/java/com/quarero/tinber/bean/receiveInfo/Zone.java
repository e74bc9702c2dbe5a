/*
 * Holds one zone name, readable through its getter.
 */
package com.quarero.tinber.bean.receiveInfo;

public class Zone {
    private String zone;

    public String getZone() {
        return zone;
    }
}
