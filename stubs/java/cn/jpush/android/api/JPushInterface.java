// Stand-in for the JPush SDK (cn.jpush.android.api): no push service here; nothing registers and no notification arrives.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import java.util.Set;

public class JPushInterface {

    /** Broadcast action of an opened notification (the receiver's manifest filter uses it). */
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    /** Bundle key of the notification's JSON extras. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    public static void init(Context context) {
    }

    /** Never registered here, so always "". */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags) {
        Log.i("JPush", "alias=" + alias + " tags=" + tags);
    }
}
