// Stand-in for FlycoTabLayout (com.flyco.tablayout): a small working tab strip that reports tab taps and marks the current tab.
package com.flyco.tablayout.listener;

public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
