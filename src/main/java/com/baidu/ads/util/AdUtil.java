/*
 * Opens HTTP connections that go through a carrier proxy when needed, sends simple pings, and
 * gathers device, network, screen and app details into ad request parameters. openConnection
 * checks wifi first, then the mobile APN name, to choose between a direct connection and one of
 * two HTTP proxies. pingHttp builds on openConnection. buildRequestParams calls hasPermission
 * before reading device identifiers and uses getNetworkGeneration to label the mobile network.
 */
package com.baidu.ads.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;

public class AdUtil {
    /**
     * Package names of browser apps, kept as a public mutable array.
     */
    public static String[] BROWSER_PACKAGES = new String[]{"com.baidu.searchbox", "com.baidu.browser.apps", "com.tencent.mtt", "com.tencent.padbrowser", "com.android.chrome", "com.android.browser", "com.oupeng.mini.android", "com.oupeng.mobile", "com.oupeng.browser", "com.opera.mini.android", "com.opera.browser", "com.opera.browser.beta", "com.mediawoz.xbrowser", "com.mx.browser", "com.mx.browser.tablet", "org.mozilla.firefox", "com.tiantianmini.android.browser", "com.ijinshan.browser_fast", "sogou.mobile.explorer", "com.dolphin.browser.cn", "com.qihoo.browser", "com.UCMobile", "com.uc.browser", "com.uc.browser.hd"};
    private static int counter = 0;
    public static String RECOMMEND_LIST_FILE = "rcmdlist.txt";
    public static JSONArray recommendList = new JSONArray();
    /**
     * Used when the lowercased APN name starts with cmwap, uniwap or 3gwap.
     */
    private static final Proxy wapProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("10.0.0.172", 80));
    /**
     * Used when the lowercased APN name starts with ctwap.
     */
    private static final Proxy ctWapProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("10.0.0.200", 80));
    private static double lastValue = -1.0d;

    // Maps a mobile network subtype to a generation: 1 = 2G, 2 = 3G, 3 = 4G, 0 = unknown.
    public static int getNetworkGeneration(int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return 1;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return 2;
            // Only LTE maps to 4G; any subtype not listed, including unknown, returns 0.
            case TelephonyManager.NETWORK_TYPE_LTE:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * Timeouts are in milliseconds and apply whichever route is chosen; the connection is returned
     * without being connected.
     */
    public static HttpURLConnection openConnection(Context ctx, String url, int connectTimeout, int readTimeout) throws IOException {
        HttpURLConnection conn;
        URL requestUrl = new URL(url);
        ConnectivityManager connectivity = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Wifi that is available, though not necessarily connected, wins and opens a direct
        // connection; otherwise the mobile APN decides, and with neither network the connection
        // also opens directly.
        if (wifiInfo == null || !wifiInfo.isAvailable()) {
            if (mobileInfo == null || !mobileInfo.isAvailable()) {
                conn = (HttpURLConnection) requestUrl.openConnection();
            } else {
                String apnType = "";
                String apn = mobileInfo.getExtraInfo();
                if (apn != null) {
                    // Lowercasing lets the prefix checks match any case: APN "3GWAP" becomes
                    // "3gwap" and uses wapProxy, while a null APN stays "" and connects directly.
                    apnType = apn.toLowerCase();
                }
                AdLogger.debugObjects("current APN", apnType);
                if (apnType.startsWith("cmwap") || apnType.startsWith("uniwap") || apnType.startsWith("3gwap")) {
                    conn = (HttpURLConnection) requestUrl.openConnection(wapProxy);
                } else if (apnType.startsWith("ctwap")) {
                    conn = (HttpURLConnection) requestUrl.openConnection(ctWapProxy);
                } else {
                    conn = (HttpURLConnection) requestUrl.openConnection();
                }
            }
        } else {
            AdLogger.debugObjects("", "WIFI is available");
            conn = (HttpURLConnection) requestUrl.openConnection();
        }
        conn.setConnectTimeout(connectTimeout);
        conn.setReadTimeout(readTimeout);
        return conn;
    }

    public static List<NameValuePair> buildRequestParams(Context ctx, String adPosition) {
        List<NameValuePair> requestParams = new ArrayList();
        // Parameters are added in a fixed order: v, adPosition, device, u, net, sw, sh, sys, lang,
        // app, appv.
        requestParams.add(new BasicNameValuePair("v", "1.3"));
        requestParams.add(new BasicNameValuePair("adPosition", adPosition));
        requestParams.add(new BasicNameValuePair("device", Build.MODEL));
        // The id takes the form mac + "_" + deviceId, and each part is added only when its
        // permission is held. With neither permission the value is "_"; with only the MAC it is
        // mac + "_".
        String strUid = "_";
        try {
            if (hasPermission(ctx, "android.permission.READ_PHONE_STATE")) {
                strUid = "_" + ((TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
            }
            if (hasPermission(ctx, "android.permission.ACCESS_WIFI_STATE")) {
                strUid = ((WifiManager) ctx.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress() + strUid;
            }
            AdLogger.debugObjects("u=", strUid);
            // The u parameter is added after this block whether or not the block throws.
            strUid = UidEncoder.encode(strUid);
        } catch (Exception e) {
            AdLogger.debugWithThrowable("getUid Exception", e);
        }
        requestParams.add(new BasicNameValuePair("u", strUid));
        String net = "";
        try {
            NetworkInfo conn = ((ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (conn != null) {
                // Any type other than wifi and mobile leaves net as "".
                if (conn.getType() == ConnectivityManager.TYPE_WIFI) {
                    net = "WIFI";
                } else if (conn.getType() == ConnectivityManager.TYPE_MOBILE) {
                    // Generation 0 leaves net empty, so an unlisted mobile subtype sends an empty
                    // value.
                    int generation = getNetworkGeneration(conn.getSubtype());
                    if (generation == 1) {
                        net = "2G";
                    } else if (generation == 2) {
                        net = "3G";
                    } else if (generation == 3) {
                        net = "4G";
                    }
                }
            }
        } catch (Exception e) {
            AdLogger.debugWithThrowable("getnet Exception", e);
        }
        requestParams.add(new BasicNameValuePair("net", net));
        try {
            DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
            int w = metrics.widthPixels;
            int h = metrics.heightPixels;
            // Width and height are sent in pixels as decimal strings; both are left out if the
            // display metrics can't be read.
            requestParams.add(new BasicNameValuePair("sw", "" + w));
            requestParams.add(new BasicNameValuePair("sh", "" + h));
        } catch (Exception e) {
            AdLogger.debugWithThrowable("fetchConfig Exception", e);
        }
        requestParams.add(new BasicNameValuePair("sys", "android " + Build.VERSION.RELEASE));
        requestParams.add(new BasicNameValuePair("lang", Locale.getDefault().getLanguage()));
        String packageName = ctx.getPackageName();
        requestParams.add(new BasicNameValuePair("app", packageName));
        try {
            // appv is left out when the package info lookup throws.
            requestParams.add(new BasicNameValuePair("appv", ctx.getPackageManager().getPackageInfo(packageName, 0).versionName));
        } catch (Exception e) {
            AdLogger.debugWithThrowable("fetchConfig Exception", e);
        }
        return requestParams;
    }

    public static boolean hasPermission(Context ctx, String permission) {
        // Every result other than PERMISSION_DENIED counts as granted.
        boolean hasPermission = ctx.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_DENIED;
        AdLogger.debugObjects("hasPermission ", hasPermission + " | " + permission);
        return hasPermission;
    }

    public static void pingHttp(Context ctx, String url) {
        HttpURLConnection conn = null;
        try {
            // Waits up to 40 s to connect and 60 s to read.
            conn = openConnection(ctx, url, 40000, 60000);
            conn.connect();
            // getResponseCode sends the request and reads the status line; the response body is
            // never read.
            AdLogger.debug("AdUtil.pingHttp responseCode =" + conn.getResponseCode());
            if (conn != null) {
                conn.disconnect();
            }
        } catch (Exception e) {
            // Exceptions are logged at debug level, which the logger filters out, and are not
            // rethrown.
            AdLogger.debugWithThrowable("AdUtil.pingHttp: exception", e);
            if (conn != null) {
                conn.disconnect();
            }
        } catch (Throwable th) {
            if (conn != null) {
                conn.disconnect();
            }
            throw th;
        }
    }
}
