// Stand-in for the AMap location SDK (com.amap.api.location): hands on to android.location.LocationManager and Geocoder and reports what they give.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final String province;
    private final AMapLocException exception;

    AMapLocation(Location location, String province, int errorCode) {
        super(location);
        this.province = province;
        this.exception = new AMapLocException(errorCode);
    }

    public AMapLocException getAMapException() {
        return exception;
    }

    public String getProvince() {
        return province;
    }
}
