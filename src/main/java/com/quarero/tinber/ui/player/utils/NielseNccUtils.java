/*
 * Gathers device identifiers for a measurement record. getAndroidIMEI reads the Wi-Fi MAC and SIM
 * serial and stores them through ShareDataLocal. It also starts a thread that fetches the public
 * IP with GetNetIp and stores that too. getBaseNielsenccData later reads those cached values, adds
 * the android_id setting and fixed app fields, and returns a new NielseNccData; the album and
 * radio variants return that base record unchanged.
 */
package com.quarero.tinber.ui.player.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.quarero.tinber.R;
import com.quarero.tinber.ShareDataLocal;
import com.quarero.tinber.api.resp.live.NielseNccData;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NielseNccUtils {
    // Loads an external page and extracts the first IPv4 address found in it
    public static String GetNetIp() {
        // This does blocking network I/O, so it must run off the main thread, as getAndroidIMEI
        // arranges. A non-200 response, a read error or a page without an address all give "" as
        // the result.
        String id = "";
        URL infoUrl = null;
        InputStream inStream = null;
        HttpURLConnection httpConnection=null;
        try {
            infoUrl = new URL("http://ip168.com/");
            URLConnection connection = infoUrl.openConnection();
            httpConnection = (HttpURLConnection) connection;
            int responseCode = httpConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                inStream = httpConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(
                        inStream, "utf-8"));
                StringBuilder strber = new StringBuilder();
                String line = null;
                // Each line gets a newline back, so digits ending one line and starting the next
                // cannot join into one false address.
                while ((line = reader.readLine()) != null)
                    strber.append(line + "\n");

                // Each of the four octets is limited to 0–255, and only the first match found in
                // the page is returned.
                Pattern pattern = Pattern.compile("((?:(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d)))\\.){3}(?:25[0-5]|2[0-4]\\d|((1\\d{2})|([1-9]?\\d))))");
                Matcher matcher = pattern.matcher(strber.toString());
                if (matcher.find())
                    id = matcher.group();
            }

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            try {
                if(inStream!=null)
                    inStream.close();
                httpConnection.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return id;
    }


    /**
     * Caches the MAC, the SIM serial and the public IP in ShareDataLocal, storing null values as
     * "". The IP is written later by a background thread, so reads made right after this call may
     * still see the old value. A missing phone-state permission leaves the SIM serial empty; any
     * other exception skips the remaining steps.
     */
    public static void getAndroidIMEI(final Context context){
        try{
                WifiManager wifimanager=(WifiManager)context.getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiinfo= wifimanager.getConnectionInfo();
                String macAddr=wifiinfo.getMacAddress();
				if(macAddr==null){
					macAddr="";
				}
				ShareDataLocal.getInstance(context).setMacAddr(macAddr);

            TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
            String IMSI = null;
            try {
                IMSI = tm.getSimSerialNumber();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
			if(IMSI==null){
				IMSI="";
			}
			ShareDataLocal.getInstance(context).setSnAddr(IMSI);
            new Thread(new Runnable() {
                @Override
                public void run() {
                    String ip=GetNetIp();
                    if(ip==null){
                        ip="";
                    }
                    ShareDataLocal.getInstance(context).setIPAddr(ip);
                }
            }).start();
        }catch(Exception e){
			e.printStackTrace();
		}
    }

    /**
     * Despite its name, this returns the value stored under "android_id" in the system settings
     * table. That value is null when the key is absent, and getBaseNielsenccData uses it as the
     * record's Android ID.
     */
    public static String getSystemVersion(Context context){
        String mandroid = Settings.System.getString(context.getContentResolver(), "android_id");
        return mandroid;
    }

    /**
     * Builds a new record per call, with the SIM serial as device ID plus the MAC and IP cached by
     * getAndroidIMEI. The IP may still be the old value if that method's thread has not finished.
     */
    public static NielseNccData getBaseNielsenccData(Context context){
        NielseNccData nielseNccData=new NielseNccData();
        nielseNccData.setDataMark("2");
        nielseNccData.setCustomerID("C2017062301");
        nielseNccData.setDeviceID(ShareDataLocal.getInstance(context).getSnAddr());
        nielseNccData.setAndroidID(getSystemVersion(context));
        nielseNccData.setMac(ShareDataLocal.getInstance(context).getMacAddr());
        nielseNccData.setIP(ShareDataLocal.getInstance(context).getIPAddr());
        nielseNccData.setDataSource("");
        nielseNccData.setDataVersion("");
        nielseNccData.setAppName(context.getResources().getString(R.string.app_name_fm));
        nielseNccData.setAppPackageName("com.quarero.tinber");
        return nielseNccData;
    }

    /**
     * Adds nothing to the base record, though each call still returns a fresh object.
     */
    public static NielseNccData getAlbumNielsenccData(Context context){
        NielseNccData nielseNccData=getBaseNielsenccData(context);
        return nielseNccData;
    }

    /**
     * Behaves the same as getAlbumNielsenccData.
     */
    public static NielseNccData getRadioNielsenccData(Context context){
        NielseNccData nielseNccData=getBaseNielsenccData(context);
        return nielseNccData;
    }

    /**
     * SimpleDateFormat holds mutable state, so a fresh one per call avoids sharing it between
     * threads. The result uses the default time zone and a 24-hour clock.
     */
    public static String getTime() {
        Date date=new Date();
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf2.format(date);
    }

}
