/*
 * Static helpers for the live screens. They make random alphanumeric strings, read the system
 * navigation bar height, and show a small text popup under an anchor view for the notice or the
 * ranking. An empty or null text is replaced by a placeholder.
 */
package com.quarero.tinber.live.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.security.SecureRandom;

/**
 * 直播页面工具：随机串、导航栏高度、公告与排名弹窗
 */
public class ScreenUtils {
    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * Each character is drawn independently from the 62 symbols of CHARS using SecureRandom. A
     * length of 0 gives an empty string; a negative length throws when the builder is created.
     */
    public static String createRandomCharData(int len) {
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    public static int getNavigationBarHeight(Context context) {
        // Looks up the framework dimen by name and returns 0 when it doesn't exist; the value is
        // the resource's size, whether or not a bar is on screen.
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** 喇叭公告 */
    public static void showNoticePopupWindow(View anchor, Activity activity, String notice) {
        show(anchor, activity, TextUtils.isEmpty(notice) ? "暂无公告" : notice);
    }

    /** 排名 */
    public static void showPopupWindow(View anchor, Activity activity, String rankings) {
        show(anchor, activity, TextUtils.isEmpty(rankings) ? "暂无排名" : rankings);
    }

    private static void show(View anchor, Activity activity, String text) {
        // Nothing is shown for an activity that is finishing, so no popup gets attached to a
        // closing window.
        if (activity.isFinishing()) {
            return;
        }
        TextView tv = new TextView(activity);
        // 10dp of padding converted to pixels, for example 30 px at density 3.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, activity.getResources().getDisplayMetrics());
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextColor(Color.WHITE);
        tv.setText(text);
        // Wraps the text and is focusable, so the back key closes it.
        PopupWindow popupWindow = new PopupWindow(tv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A translucent black background sits behind the white text; setting a background drawable
        // together with outside-touchable lets a touch outside dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x99000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchor);
    }
}
