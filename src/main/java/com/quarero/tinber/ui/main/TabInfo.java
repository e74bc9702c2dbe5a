/*
 * Holds the fragment class and an optional argument Bundle for one tab, which
 * MainTabPagerAdapter.getItem reads to build that page.
 */
package com.quarero.tinber.ui.main;

import android.os.Bundle;

/**
 * 描述：TAB 信息
 */
public class TabInfo {

    /**
     * Fragment 类型
     */
    private Class<?> fragmentCls;
    /**
     * Fragment 参数
     */
    private Bundle arguments;

    /**
     * Both values are stored as given; MainActivity passes null arguments for every tab.
     */
    public TabInfo(Class<?> fragmentCls, Bundle arguments) {
        this.fragmentCls = fragmentCls;
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }

    public Class<?> getFragmentCls() {
        return fragmentCls;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    public void setFragmentCls(Class<?> fragmentCls) {
        this.fragmentCls = fragmentCls;
    }
}
