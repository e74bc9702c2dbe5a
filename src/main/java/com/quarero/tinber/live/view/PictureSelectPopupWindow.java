/*
 * PopupWindow with no content set; only the base constructor runs.
 */
package com.quarero.tinber.live.view;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * 弹窗（界面中只声明了字段）
 */
public class PictureSelectPopupWindow extends PopupWindow {
    public PictureSelectPopupWindow(Context context) {
        super(context);
    }
}
