/*
 * Switches status-bar icons between dark and light on two vendor ROMs by reflecting on hidden
 * window fields and methods that the standard SDK does not expose. Each setter first checks the
 * ROM from build properties. It returns true only when the reflective update went through, and
 * false on other systems or when a hidden member is missing.
 */
package com.quarero.tinber.utils;

import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StateBarUtils {
    /*
    *
    * 手机为Flyme4.0以上
    * 4.0以下不支持
    * 设置Flyme状态栏字体颜色
    *
    * @param dark 是否把状态栏字体及图标颜色设置为深色
    */
    public static boolean setMeizuStatusBarDarkIcon(Activity activity, boolean dark) {
        boolean result = false;
        //判断手机是否为Flyme4.0以上
        if (isFlymeV4OrAbove()) {

            if (activity != null) {
                try {
                    WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                    // Both members are looked up by name on the platform LayoutParams class; when
                    // either is absent, getDeclaredField throws, the exception is caught, and the
                    // method returns false.
                    Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);
                    // The flag field is static, hence the null receiver; the flag word itself is
                    // read from this window's params.
                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(lp);
                    if (dark) {
                        // Setting or clearing only this bit keeps the other bits in the flag word,
                        // e.g. flags 0b0100 with bit 0b0010 become 0b0110 when dark and stay
                        // 0b0100 when light.
                        value |= bit;
                    } else {
                        value &= ~bit;
                    }
                    meizuFlags.setInt(lp, value);
                    // Writing the params back is what makes the window apply the changed flag.
                    activity.getWindow().setAttributes(lp);
                    result = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 判断手机是Flyme系统、并且在4.0版本以上
     */
    private static boolean isFlymeV4OrAbove() {
        // The first check ignores case on the display id; an empty or null value means the ROM
        // does not match.
        String flymeOSFlag = Build.DISPLAY;
        boolean isFlyme = false;
        if (!TextUtils.isEmpty(flymeOSFlag)) {
            String lowerCaseFlag = flymeOSFlag.toLowerCase();
            if (lowerCaseFlag.contains("flyme")) {
                isFlyme = true;
            }
        }

        if (isFlyme == false) {
            return false;
        }

        //获取操作系统版本 匹配是否是4.0以上。
        String os = Build.DISPLAY;
        // This second check is case-sensitive, so a display id that contains the name only in
        // lowercase passes the first check but returns false here.
        if (os.contains("Flyme")) {
            String[] array = os.split(" ");
            for (String a : array) {
                // 匹配 4.开头 或者5-9开头
                if (a.matches("^[4-9]\\.(\\d+\\.)+\\S*")) {
                    return true;
                }
            }
        }
        return false;

    }
    private static final String KEY_MIUI_VERSION_NAME = "ro.miui.ui.version.name";

    /**
     * 判断手机是否为MIUI V6
     */
    private static boolean isMiUIV6(){
        try {
            // The ROM version name is read from BuildProperties; an IOException while loading it
            // counts as a non-matching ROM.
            BuildProperties buildProperties = BuildProperties.newInstance();
            String miuiversion_name = buildProperties.getProperty(KEY_MIUI_VERSION_NAME,"");
            // Only the exact name "V6" matches, so any other version name returns false.
            if ("V6".equals(miuiversion_name)){
                return true;
            }else {
                return false;
            }
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean setMiuiStatusBarDarkMode(Activity activity, boolean darkmode){
        if (isMiUIV6()){
            Window window = activity.getWindow();
            Class clazz = window.getClass();
            try{
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The flag is static, so the object passed to getInt is ignored.
                int darkModeFlag = field.getInt(layoutParams);
                Method method = clazz.getMethod("setExtraFlags",int.class,int.class);
                method.invoke(window,darkmode ? darkModeFlag:0,darkModeFlag);
                return true;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

}
