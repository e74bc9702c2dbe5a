/*
 * Static helpers for activities and views: the soft keyboard, the app's system settings page,
 * full-screen mode, TabLayout indicator width, a right-side icon on a TextView, and opening the
 * player detail screen. It also holds a shared flag for whether the current user is an anchor.
 */
package com.quarero.tinber.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.tinber.base.utils.JumpUtil;

/**
 * 界面相关工具
 */
public class ActivityUtil {
    /** 当前用户是否主播，各界面共用 */
    public static boolean is_anchor;

    /**
     * Works from any view in the window, because it hides the keyboard by the window token.
     */
    public static void hideSoftInputKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showSoftInputKeyBoard(EditText editText) {
        showSoftInput(editText, editText.getContext());
    }

    /**
     * The field must be focusable and focused first, since the input method shows only for the
     * view that has focus.
     */
    public static void showSoftInput(EditText editText, Context context) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /** 打开本应用的系统设置页 */
    public static void setAppSetting(Context context) {
        // Opens the details page for this package's own name.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // Needed when the context isn't an activity, such as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void setFullScreenFlag(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /** 缩短TabLayout的指示器：给每个tab加左右外边距 */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        // The first child of a TabLayout is taken to be the strip that holds the tab views. With
        // no child there is nothing to adjust.
        if (tabs.getChildCount() == 0) {
            return;
        }
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, tabs.getResources().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, tabs.getResources().getDisplayMetrics());
        for (int i = 0; i < strip.getChildCount(); i++) {
            View child = strip.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share. The margins then narrow each
            // tab view and so its indicator.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            // Margins are converted from dip. For example, 10 dip at 3x density becomes 30 px on
            // each tab.
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    /** 文字右侧加图标 */
    public static void setImageToTextViewHasRight(String from, TextView textView, int drawableRes, Context context) {
        Drawable drawable = context.getResources().getDrawable(drawableRes);
        // Bounds come from the drawable's minimum size. setCompoundDrawables clears the left, top
        // and bottom slots.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    public static void openPlayerDetailActivity(Context context, String radioId, String radioName, boolean fromLaunch) {
        // Passes only the radio ID and name to JumpUtil.
        JumpUtil.openPlayerDetailActivity(context, radioId, radioName);
    }
}
