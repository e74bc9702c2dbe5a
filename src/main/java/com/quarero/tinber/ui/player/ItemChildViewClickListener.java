/*
 * Callback for a click on a child view inside a list row.
 */
package com.quarero.tinber.ui.player;

import android.view.View;

/**
 * 列表item中子控件的点击
 */
public interface ItemChildViewClickListener<T> {
    void onItemChildViewClick(T item, View view, int position);
}
