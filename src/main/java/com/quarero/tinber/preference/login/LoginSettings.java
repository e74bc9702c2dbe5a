/*
 * Keeps the signed-in session in the "LoginSettings" preference file: customer id, login token and
 * an IM signature. setLoginResult saves these values, the getters read them back, hasLogin treats
 * a non-empty token as signed in, and clearData wipes the file. Every method is static
 * synchronized, so they share the class lock and do not interleave across threads.
 */
package com.quarero.tinber.preference.login;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.quarero.tinber.TinberApplication;
import com.quarero.tinber.api.resp.login.GetLoginResp;
import com.quarero.tinber.bean.login.LoginBean;

import org.kymjs.kjframe.utils.PreferenceHelper;

public class LoginSettings {

    private static final String PREFERENCES = "LoginSettings";
    private static final String KEY_CUSTOMER_ID = "customerID";
    private static final String KEY_LOGIN_TOKEN = "loginToken";
    private static final String KEY_LOGIN_TIM_SIG = "TimSig";

    /**
     * Clears the whole file through PreferenceHelper.clean; a failure is only printed and leaves
     * the data in place.
     */
    public static synchronized void clearData() {
        try {
            PreferenceHelper.clean(TinberApplication.getContext(), PREFERENCES);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed read and a null result both end as an empty string, so this getter never returns
     * null.
     */
    public static synchronized String getCustomerID() {
        String ret = "";
        try {
            ret = PreferenceHelper.readString(TinberApplication.getContext(), PREFERENCES,
                    KEY_CUSTOMER_ID,
                    "");
            if (null == ret) {
                ret = "";
            }
        } catch (final Exception e) {
            e.printStackTrace();
            Log.e("获取用户ID", "异常：e=" + e.toString());
            ret = "";
        }
        return ret;
    }

    /**
     * Unlike the other two getters, a null read is passed through here, but hasLogin uses
     * TextUtils.isEmpty, which treats null and empty alike.
     */
    public static synchronized String getLoginToken() {
        String ret = "";
        try {
            ret = PreferenceHelper.readString(TinberApplication.getContext(), PREFERENCES,
                    KEY_LOGIN_TOKEN,
                    "");
        } catch (final Exception e) {
            e.printStackTrace();
            ret = "";
        }
        return ret;
    }

    public static synchronized String getTIMSig() {
        String ret = "";
        try {
            ret = PreferenceHelper.readString(TinberApplication.getContext(), PREFERENCES,
                    KEY_LOGIN_TIM_SIG,
                    "");
            if (null == ret) {
                ret = "";
            }
        } catch (final Exception e) {
            e.printStackTrace();
            ret = "";
        }
        return ret;
    }

    public static synchronized boolean hasLogin() {
        return !TextUtils.isEmpty(getLoginToken());
    }

    /**
     * This variant also stores the IM signature, while the LoginBean variant below leaves any
     * earlier signature in place.
     */
    public static synchronized void setLoginResult(final Context context, final GetLoginResp resp) {
        PreferenceHelper.write(context, PREFERENCES, KEY_CUSTOMER_ID, resp.getCustomerID());
        PreferenceHelper.write(context, PREFERENCES, KEY_LOGIN_TOKEN, resp.getLoginToken());
        setTimSig(context, resp.getIm_sig());
    }

    public static synchronized void setLoginResult(final Context context, final LoginBean bean) {
        PreferenceHelper.write(context, PREFERENCES, KEY_CUSTOMER_ID, bean.getCustomerID());
        PreferenceHelper.write(context, PREFERENCES, KEY_LOGIN_TOKEN, bean.getLoginToken());
    }

    public static synchronized void setTimSig(final Context context, final String timSig) {
        PreferenceHelper.write(context, PREFERENCES, KEY_LOGIN_TIM_SIG, timSig);
    }

}
