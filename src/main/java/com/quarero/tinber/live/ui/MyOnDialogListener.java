/*
 * Lets a dialog report which of its two buttons was pressed.
 */
package com.quarero.tinber.live.ui;

/**
 * 对话框左（确认）右（取消）按钮回调
 */
public interface MyOnDialogListener {
    void onLeftListener();

    void onRightListener();
}
