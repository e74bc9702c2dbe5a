/*
 * Holds two String constants, APPID and NativePosID, with no behaviour.
 */
package com.quarero.tinber;

/**
 * 项目常量存放类
 *
 */
public class Constants {
    public static final String APPID = "YOUR_AD_APP_ID";
    public static final String NativePosID ="YOUR_NATIVE_POS_ID";//横幅

}
