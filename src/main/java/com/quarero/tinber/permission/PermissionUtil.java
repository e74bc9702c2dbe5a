/*
 * Lazily created singleton that only logs each permission result with its request code and granted
 * or denied status; it does not act on the results.
 */
package com.quarero.tinber.permission;

import android.content.pm.PackageManager;

import com.quarero.tinber.utils.LogUtil;

/**
 * 权限申请结果：HelpActivity 把系统授权界面的结果交给这里
 */
public class PermissionUtil {

    private static PermissionUtil sInstance;

    /**
     * synchronized so concurrent first calls can't create two instances.
     */
    public static synchronized PermissionUtil getInstance() {
        if (sInstance == null) {
            sInstance = new PermissionUtil();
        }
        return sInstance;
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // The loop is bounded by both array lengths, so arrays of different lengths never index
        // out of range; empty arrays log nothing.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            PermissionInfo info = new PermissionInfo(permissions[i]);
            LogUtil.ii("PermissionUtil", requestCode + " " + info.getShortName() + " "
                    + (grantResults[i] == PackageManager.PERMISSION_GRANTED ? "已授权" : "被拒绝"));
        }
    }
}
