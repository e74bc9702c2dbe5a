/*
 * Declares one no-argument void callback method, OnNetworkEnable, for implementers.
 */
package com.quarero.tinber;

/**
 * 网络可用时监听接口
 *
 */
public interface OnNetworkEnableListener {
    void OnNetworkEnable();
}
