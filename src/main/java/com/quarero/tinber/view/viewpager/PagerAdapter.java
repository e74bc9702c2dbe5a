/*
 * Adds getPageSize, which returns the same page width fraction as getPageWidth, to the support
 * pager adapter.
 */
package com.quarero.tinber.view.viewpager;

public abstract class PagerAdapter extends android.support.v4.view.PagerAdapter{
	
    public float getPageSize(int position) {
        return getPageWidth(position);

    }
    public float getPageWidth(int position) {
        return super.getPageWidth(position);

    }
}
