/*
 * Saves the chosen radio station and a log of accessed radio IDs in the "RadioSettings"
 * preferences file through kjframe's PreferenceHelper. setRadio writes four station fields and
 * then a hasSetRadio flag; getRadio rebuilds a Radio from the same four keys, and hasSetRadio
 * reads the flag back. The access log is a single comma-joined string: addRadioAccessLog appends
 * to it and clearAccessLog resets it to empty. Every method except getAccessLog is synchronized on
 * the class. Each method catches exceptions, prints them and falls back to a default.
 */
package com.quarero.tinber.preference.radio;

import android.content.Context;
import android.text.TextUtils;

import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.bean.radio.Radio;

import org.kymjs.kjframe.utils.PreferenceHelper;

public class RadioSettings {
    private static final String PREFERENCES = "RadioSettings";

    private static final String KEY_AREA_ID = "areaID";                     // 所属地区ID
    private static final String KEY_RADIO_ID = "radioID";                   // 所属广播ID
    private static final String KEY_AREA_SHORT_NAME = "areaShortName";      // 所属地区名称
    private static final String KEY_RADIO_NUMBER = "radioNumber";           // 所属电台
    /**
     * Written as true only by setRadio; no method in this class writes false.
     */
    private static final String HAS_SET_RADIO = "hasSetRadio";

    /**
     * Holds radio IDs joined by commas in the order they were added, for example "12,34"; repeated
     * IDs are kept because nothing checks for them.
     */
    private static final String KEY_ACCESS_LOG = "accessLog";

    /**
     * A null or empty ID is skipped. An empty log plus "12" gives "12" with no leading comma; "12"
     * plus "34" gives "12,34". Synchronization keeps two appends from reading the same old log and
     * losing one of the IDs.
     */
    public synchronized static void addRadioAccessLog(String radioId) {
        try {
            if (!TextUtils.isEmpty(radioId)) {
                String accessLog = getAccessLog();
                if (!TextUtils.isEmpty(accessLog)) {
                    accessLog += "," + radioId;
                } else {
                    accessLog = radioId;
                }
                PreferenceHelper.write(TinberApplication.getContext(), PREFERENCES, KEY_ACCESS_LOG, accessLog);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores an empty string instead of removing the key; getAccessLog gives "" either way.
     */
    public synchronized static void clearAccessLog() {
        try {
            PreferenceHelper.write(TinberApplication.getContext(), PREFERENCES, KEY_ACCESS_LOG, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike clearAccessLog, this works on the whole RadioSettings file rather than on one key.
     */
    public synchronized static void clearData() {
        try {
            PreferenceHelper.clean(TinberApplication.getContext(), PREFERENCES);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null read or an exception both yield "", so callers never receive null from here.
     */
    public static String getAccessLog() {
        String accessLog = "";
        try {
            String e = PreferenceHelper.readString(TinberApplication.getContext(), PREFERENCES, KEY_ACCESS_LOG);
            if (e != null) {
                accessLog = e;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return accessLog;
    }

    /**
     * 获取电台
     *
     * @return 返回电台信息
     */
    public synchronized static Radio getRadio() {
        // A Radio is always returned. If a read throws, the fields set before it keep their values
        // and the rest stay at the Radio defaults.
        Radio radio = new Radio();
        Context context = TinberApplication.getContext();
        try {
            radio.setAreaID(PreferenceHelper.readString(context, PREFERENCES, KEY_AREA_ID));
            radio.setAreaShortName(PreferenceHelper.readString(context, PREFERENCES, KEY_AREA_SHORT_NAME));
            radio.setRadioID(PreferenceHelper.readString(context, PREFERENCES, KEY_RADIO_ID));
            radio.setRadioNumber(PreferenceHelper.readString(context, PREFERENCES, KEY_RADIO_NUMBER));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return radio;
    }

    /**
     * False when the flag was never written or when the read throws.
     */
    public synchronized static boolean hasSetRadio() {
        boolean hasSetRadio = false;
        try {
            hasSetRadio = PreferenceHelper.readBoolean(TinberApplication.getContext(), PREFERENCES, HAS_SET_RADIO, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hasSetRadio;
    }

    /**
     * Each field is a separate write, so a failure partway can leave some fields updated. The flag
     * is written last and so stays unchanged if an earlier write throws. A null radio throws on
     * its first getter; the exception is caught and nothing is written.
     */
    public synchronized static void setRadio(Radio radio) {
        try {
            Context context = TinberApplication.getContext();
            PreferenceHelper.write(context, PREFERENCES, KEY_AREA_ID, radio.getAreaID());
            PreferenceHelper.write(context, PREFERENCES, KEY_AREA_SHORT_NAME, radio.getAreaShortName());
            PreferenceHelper.write(context, PREFERENCES, KEY_RADIO_ID, radio.getRadioID());
            PreferenceHelper.write(context, PREFERENCES, KEY_RADIO_NUMBER, radio.getRadioNumber());
            PreferenceHelper.write(context, PREFERENCES, HAS_SET_RADIO, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
