/*
 * Holds a tab's title and its selected and unselected icon values, which the three CustomTabEntity
 * getters return unchanged.
 */
package com.quarero.tinber.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * 底部/顶部tab的数据：标题与选中、未选中时的图标
 */
public class TabEntity implements CustomTabEntity {
    /**
     * The fields are public, so a later write changes what the getters return.
     */
    public String title;
    public int selectedIcon;
    public int unSelectedIcon;

    public TabEntity(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unSelectedIcon;
    }
}
