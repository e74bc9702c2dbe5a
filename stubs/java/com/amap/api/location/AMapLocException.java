// Stand-in for the AMap location SDK (com.amap.api.location): hands on to android.location.LocationManager and Geocoder and reports what they give.
package com.amap.api.location;

/** Outcome of a location request: 0 = located. */
public class AMapLocException {
    private final int errorCode;

    AMapLocException(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
