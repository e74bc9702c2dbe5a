/*
 * Static helpers for screens: phone and registration-form checks that show a toast for the first
 * failure found, time and size formatting, a tab label view, a count-up animation and a reminder
 * lookup through RemindDao. validation calls the toast-showing phone check first, so the user sees
 * at most one message per call.
 */
package com.quarero.tinber.view.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quarero.tinber.dao.eventOrAd.RemindDao;
import com.quarero.tinber.view.OnlyToast;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 通用工具：手机号与表单校验、时长格式、选项卡标签等
 */
public class Utils {

    /**
     * Matches exactly 11 digits starting with 1 and a second digit from 3 to 9, e.g. "13812345678"
     * passes and "12812345678" fails; null gives false.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
    }

    /** 校验手机号，不正确时提示 */
    public static boolean isMobileNO(Context context, String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            OnlyToast.show("请输入手机号码");
            return false;
        }
        if (!isMobileNO(mobile)) {
            OnlyToast.show("请输入正确的手机号码");
            return false;
        }
        return true;
    }

    /** 注册、找回密码表单校验，agreement可为null */
    public static boolean validation(Context context, String type, String mobile, String verifyCD, String oldPassword,
                                     String password, String confirmPassword, CheckBox agreement) {
        // Checks run in order and stop at the first failure, so only its toast is shown.
        if (!isMobileNO(context, mobile)) {
            return false;
        }
        if (TextUtils.isEmpty(verifyCD)) {
            OnlyToast.show("请输入验证码");
            return false;
        }
        if (TextUtils.isEmpty(password)) {
            OnlyToast.show("请输入密码");
            return false;
        }
        // Both bounds are inclusive: 6 and 16 characters pass, 5 and 17 fail.
        if (password.length() < 6 || password.length() > 16) {
            OnlyToast.show("密码长度为6-16位");
            return false;
        }
        // A null confirmPassword counts as a mismatch, because password is known to be non-empty
        // here.
        if (!password.equals(confirmPassword)) {
            OnlyToast.show("两次输入的密码不一致");
            return false;
        }
        // A null agreement skips this check, for forms without a checkbox.
        if (agreement != null && !agreement.isChecked()) {
            OnlyToast.show("请先同意用户协议");
            return false;
        }
        return true;
    }

    /** 选项卡标签 */
    public static View getIndicatorView(Context context, int index, String[] titles) {
        TextView tv = new TextView(context);
        // index must be within titles, or this throws.
        tv.setText(titles[index]);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // 10dp is turned into pixels for the current screen density before being used as top and
        // bottom padding.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
        tv.setPadding(0, pad, 0, pad);
        return tv;
    }

    /** 秒转时长：HH:mm:ss，不足一小时为mm:ss */
    public static String secToTime(int seconds) {
        // Zero and negative inputs both give "00:00".
        if (seconds <= 0) {
            return "00:00";
        }
        // Example: 3725 gives hour 1, minute 2, second 5, so "01:02:05"; 125 gives hour 0 and so
        // "02:05".
        int hour = seconds / 3600;
        int minute = seconds % 3600 / 60;
        int second = seconds % 60;
        if (hour > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hour, minute, second);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minute, second);
    }

    /** 字节数转MB，保留两位小数 */
    public static String fractionDigits(float size) {
        // Divides bytes by 1024 twice, e.g. 5242880 gives "5.00"; the fixed locale keeps the
        // decimal point a dot.
        return String.format(Locale.CHINA, "%.2f", size / 1024f / 1024f);
    }

    /** 是否有未到时间的提醒 */
    public static boolean hasRemind(Context context) {
        // Opens a new RemindDao on each call.
        return new RemindDao(context).hasRemind();
    }

    /** 数字从0递增到total的动画 */
    public static void showTotalAnimator(int total, final TextView textView) {
        // Counts from 0 to total over one second, writing each animated value into the TextView; a
        // negative total counts down instead.
        ValueAnimator animator = ValueAnimator.ofInt(0, total);
        animator.setDuration(1000);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                textView.setText(String.valueOf(animation.getAnimatedValue()));
            }
        });
        animator.start();
    }
}
