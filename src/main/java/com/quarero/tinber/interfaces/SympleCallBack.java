/*
 * Callback carrying two strings; GiftNumAdapter passes null as the second one.
 */
package com.quarero.tinber.interfaces;

/**
 * 简单回调：v1一般为点击按钮的文字或选中的值
 */
public interface SympleCallBack {
    void onCallback(String v1, String v2);
}
