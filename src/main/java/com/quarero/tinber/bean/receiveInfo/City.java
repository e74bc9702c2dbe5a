/*
 * Holds one city name, readable through its getter.
 */
package com.quarero.tinber.bean.receiveInfo;

public class City {
    private String city;

    public String getCity() {
        return city;
    }
}
