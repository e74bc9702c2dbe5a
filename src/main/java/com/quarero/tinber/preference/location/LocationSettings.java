/*
 * Stores two city choices in the private "LocationSettings" preferences: one from automatic
 * location and one picked by hand. Each is saved as a name plus an id looked up from the
 * region_name and region_id string arrays. The isClick flag decides which pair getArealId and
 * getArealName report, so callers save a pair with setLocation or setClickLocation and switch the
 * source with setIsClick. subCityName separately trims administrative suffixes from a name.
 */
package com.quarero.tinber.preference.location;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;

import com.quarero.tinber.R;
import com.quarero.tinber.TinberApplication;

public class LocationSettings {

    // 自动定位
    private static final String FILE_MAME = "LocationSettings";
    private static final String KEY_LOCATION_ID = "locationID";
    private static final String KEY_LOCATION_NAME = "locationName";
    // 手动切换城市
    private static final String IS_CLICK = "isClick";
    private static final String KEY_CLICK_ID = "clickID";
    private static final String KEY_CLICK_NAME = "clickName";

    /**
     * 获取当前设置的地区id
     *
     * @return String
     */
    public static String getArealId() {
        // The flag is read first; when no flag was ever saved it falls back to the located id,
        // which stays empty until setLocation has run.
        return getIsClick() ? getClickID() : getLocationID();
    }

    /**
     * 获取当前选择城市Name
     *
     * @return String
     */
    public static String getArealName() {
        // The located name falls back to the fixed label 本地电台 when empty, while the hand-picked
        // name has no such fallback and may come back empty.
        return getIsClick() ? getClickName() : (TextUtils.isEmpty(getLocationName()) ? "本地电台" : getLocationName());
    }

    /**
     * 返回手动切换的地区id
     *
     * @return
     */
    public static String getClickID() {
        return getSharedPreferences().getString(KEY_CLICK_ID, "");
    }

    /**
     * 返回手动切换的地区Name
     *
     * @return String
     */
    public static String getClickName() {
        return getSharedPreferences().getString(KEY_CLICK_NAME, "");
    }

    /**
     * 返回是否手动切换城市
     *
     * @return boolean
     */
    public static boolean getIsClick() {
        return getSharedPreferences().getBoolean(IS_CLICK, false);
    }

    /**
     * 获取本地地区id 根据定位地区name
     *
     * @return String
     */
    public static String getLocationID() {
        return getSharedPreferences().getString(KEY_LOCATION_ID, "");
    }

    /**
     * 通过定位区域Name获取拼音id
     *
     * @param locationName
     * @return
     */
    private static String getLocationIDFromLocal(final String locationName) {
        String str = "";
        // Matching uses only the first two characters, so "广州市" matches an entry starting with
        // "广州"; a name shorter than two characters throws StringIndexOutOfBoundsException, as does
        // any array entry that short.
        final String cutCity = locationName.substring(0, 2);
        final Resources res = TinberApplication.getContext().getResources();
        final String[] arrCity = res.getStringArray(R.array.region_name);

        // The first entry whose prefix matches wins, and its index picks the id from region_id, so
        // the two arrays must stay aligned index for index; when nothing matches, the empty string
        // is returned.
        for (int i = 0; i < arrCity.length; i++) {
            if (cutCity.equals(arrCity[i].substring(0, 2))) {
                final String[] arrCityPy = res.getStringArray(R.array.region_id);
                str = arrCityPy[i];
                break;
            }
        }
        return str;
    }

    /**
     * 获取定位的区域名
     *
     * @return String
     */
    public static String getLocationName() {
        return getSharedPreferences().getString(KEY_LOCATION_NAME, "");
    }

    /**
     * Every accessor fetches the preferences again through the application context, so all of them
     * work on the same named store.
     */
    private static SharedPreferences getSharedPreferences() {
        return TinberApplication.getContext().getSharedPreferences(FILE_MAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存手动切换的城市 存入name和拼音id
     *
     * @param name
     */
    public static void setClickLocation(final String name) {
        // A null or empty name is ignored and the previous pair is kept; otherwise the id is
        // derived from the name and both are saved.
        if (!TextUtils.isEmpty(name)) {
            getSharedPreferences().edit().putString(KEY_CLICK_ID, getLocationIDFromLocal(name)).apply();
            getSharedPreferences().edit().putString(KEY_CLICK_NAME, name).apply();
        }
    }

    // 保存切换地区操作
    public static void setIsClick(final boolean isClick) {
        LocationSettings.getSharedPreferences().edit().putBoolean(IS_CLICK, isClick).apply();
    }

    /**
     * 保存定位区域name和拼音id
     *
     * @param name
     */
    public static void setLocation(final String name) {
        // Same rule as setClickLocation, but it writes the located pair, which getArealId and
        // getArealName use only while isClick is false.
        if (!TextUtils.isEmpty(name)) {
            getSharedPreferences().edit().putString(KEY_LOCATION_ID, getLocationIDFromLocal(name)).apply();
            getSharedPreferences().edit().putString(KEY_LOCATION_NAME, name).apply();
        }
    }

    /**
     * 截取字符串，去除省、市、行政区、自治区等后缀
     *
     * @return string
     */
    public static String subCityName(final String message) {
        final String l_or_r = "市";
        final String l_or_r1 = "省";
        final String l_or_r2 = "行政区";
        final String l_or_r3 = "自治区";
        final String three = "内蒙古";
        String data = message;
        // Trims only names ending in one of these suffixes: a province or city loses its suffix, e.g.
        // "黑龙江省" becomes "黑龙江"; a region keeps its two-character short name, e.g. "广西壮族自治区"
        // becomes "广西", or three for "内蒙古自治区", which becomes "内蒙古".
        if (data.endsWith(l_or_r1) || data.endsWith(l_or_r) || data.endsWith(l_or_r2) || data.endsWith(l_or_r3)) {
            if (data.startsWith(three)) {
                data = data.substring(0, 3);
            } else if (data.endsWith(l_or_r2) || data.endsWith(l_or_r3)) {
                data = data.substring(0, 2);
            } else {
                // 省 and 市 are each one character, so cutting the length of 市 removes either
                // suffix, e.g. "杭州市" becomes "杭州".
                data = data.substring(0, data.length() - l_or_r.length());
            }
        }
        // Names ending in none of the listed suffixes come back unchanged, e.g. "北京".
        return data;
    }
}
