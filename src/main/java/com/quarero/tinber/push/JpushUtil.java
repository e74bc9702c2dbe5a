/*
 * Sets the JPush alias and tags for this device, and each call replaces the values set before.
 * clearAliasAndAllTags sends an empty alias with no tags. setRadioTags turns a comma-separated
 * list of radio IDs into tags and uses the logged-in customer ID as the alias.
 */
package com.quarero.tinber.push;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.quarero.tinber.preference.login.LoginSettings;

import java.util.HashSet;
import java.util.Set;

/**
 * 类描述：配置极光推送
 */
public class JpushUtil {

    public static void clearAliasAndAllTags(Context context) {
        JPushInterface.setAliasAndTags(context, "", new HashSet<String>(0));//覆盖之前标签
    }

    /**
     * "12,34" gives the tags "12" and "34", and a repeated ID collapses into one tag in the set. A
     * null or empty string sends an empty tag set, which still replaces the old tags.
     */
    public static void setRadioTags(Context context, String radioIDs) {
        Set<String> tags = new HashSet<>();
        if (!TextUtils.isEmpty(radioIDs)) {
            String[] ids = radioIDs.split(",");
            for (String id : ids) {
                tags.add(id);
            }
        }
        JPushInterface.setAliasAndTags(context, LoginSettings.getCustomerID(), tags);//覆盖之前标签
    }
}
