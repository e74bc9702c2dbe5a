// Stand-in for the AMap location SDK (com.amap.api.location): hands on to android.location.LocationManager and Geocoder and reports what they give.
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {
    void onLocationChanged(AMapLocation location);
}
