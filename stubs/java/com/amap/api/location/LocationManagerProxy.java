// Stand-in for the AMap location SDK (com.amap.api.location): hands on to android.location.LocationManager and Geocoder and reports what they give.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

/** One location fix per request, with the province looked up by Geocoder; error code 1 when none is had. */
public class LocationManagerProxy {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean gpsEnable;
    private LocationListener pending;

    private LocationManagerProxy(Context context) {
        this.context = context.getApplicationContext();
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy(context);
    }

    public void setGpsEnable(boolean enable) {
        gpsEnable = enable;
    }

    /**
     * Provider, minTime and minDistance are ignored here: each call asks for one fix only, from
     * the network provider or, after setGpsEnable(true) with the network provider off, from GPS;
     * the AMap SDK instead keeps reporting every minTime milliseconds unless minTime is -1.
     */
    public void requestLocationData(String provider, long minTime, float minDistance, final AMapLocationListener listener) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String source = LocationManager.NETWORK_PROVIDER;
        if (gpsEnable && !manager.isProviderEnabled(source)) {
            source = LocationManager.GPS_PROVIDER;
        }
        try {
            manager.requestSingleUpdate(source, pending = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    report(location, listener);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                    listener.onStatusChanged(provider, status, extras);
                }

                @Override
                public void onProviderEnabled(String provider) {
                    listener.onProviderEnabled(provider);
                }

                @Override
                public void onProviderDisabled(String provider) {
                    listener.onProviderDisabled(provider);
                }
            }, Looper.getMainLooper());
        } catch (RuntimeException e) {
            // No permission or no such provider.
            deliver(listener, new AMapLocation(new Location(source), null, 1));
        }
    }

    /** Stops the request still waiting for a fix. */
    public void destroy() {
        if (pending != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(pending);
            pending = null;
        }
    }

    private void report(final Location location, final AMapLocationListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                String province = null;
                try {
                    List<Address> list = new Geocoder(context, Locale.CHINA)
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (list != null && !list.isEmpty()) {
                        province = list.get(0).getAdminArea();
                    }
                } catch (Exception e) {
                    // No geocoder service: the fix is reported as failed.
                }
                // A fix whose province Geocoder cannot find is still delivered, but with error
                // code 1.
                deliver(listener, new AMapLocation(location, province, province == null ? 1 : 0));
            }
        }).start();
    }

    private void deliver(final AMapLocationListener listener, final AMapLocation location) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onLocationChanged(location);
            }
        });
    }
}
