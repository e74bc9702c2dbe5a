/*
 * Hands the chosen list entry back to the caller as plain text.
 */
package com.quarero.tinber.live.ui;

/**
 * 列表选中项回调（礼物数量、菜单名称）
 */
public interface MyOnItemClicListener {
    void onItemClicListener(String item);
}
