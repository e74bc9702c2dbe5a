/*
 * Classifies the return code a BaseBean carries: each check compares getReturnCD() with one value,
 * 1 for isSuccess, -2 for isNoData and -99 for needLogin.
 */
package com.quarero.tinber.api;

import com.quarero.tinber.bean.BaseBean;

/**
 * api请求后自定义code的判断工具
 */
public class ReturnUtil {
    //成功验证
    private final static int SUCCESS = 1;
    //无数据
    private final static int NO_DATA = -2;

    //是否验证成功
    public static boolean isSuccess(BaseBean resultDomain) {
        // A null resultDomain throws NullPointerException here, as in the other two checks.
        return resultDomain.getReturnCD() == SUCCESS;
    }

    //是否需要重新登陆
    public static boolean needLogin(BaseBean resultDomain) {
        return resultDomain.getReturnCD() == -99;
    }

    //没有数据
    public static boolean isNoData(BaseBean resultDomain) {
        return resultDomain.getReturnCD() == NO_DATA;
    }

}
