/*
 * Shows one reusable, untitled dialog with a single centred text label for the stages of a voice
 * recording: recording, about to cancel, and too short. The dialog is built on the first show call
 * and kept. Later stage calls only swap the text, and dimissDialog hides it.
 */
package com.quarero.tinber.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

/**
 * 录音提示框：录音中、时间太短、松开取消
 */
public class DialogManager {
    /**
     * Must be an activity context, since a Dialog needs a window token to show.
     */
    private final Context mContext;
    private Dialog mDialog;
    private TextView mLabel;

    public DialogManager(Context context) {
        mContext = context;
    }

    private void show(String text) {
        // Lazy build: the TextView and window background are set up once and reused for every
        // stage message.
        if (mDialog == null) {
            mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mLabel = new TextView(mContext);
            // Converts 20 dp to pixels for the current screen, for example 60 px at 3x density.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, mContext.getResources().getDisplayMetrics());
            mLabel.setPadding(pad, pad, pad, pad);
            mLabel.setGravity(Gravity.CENTER);
            mLabel.setTextColor(Color.WHITE);
            mDialog.setContentView(mLabel);
            if (mDialog.getWindow() != null) {
                mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0xaa000000));
            }
        }
        mLabel.setText(text);
        // Switching stages while the dialog is shown only changes the text. show is not called
        // again.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void recording() {
        show("手指上滑，取消发送");
    }

    public void wantToCancel() {
        show("松开手指，取消发送");
    }

    public void tooShort() {
        show("录音时间过短");
    }

    public void dimissDialog() {
        // Safe to call before any stage has been shown, or twice in a row.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
