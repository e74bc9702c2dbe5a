/*
 * Notice dialog built by a thin wrapper over AlertDialog.Builder that exposes only a string title,
 * a string message and one negative button. Each setter forwards to the wrapped builder and
 * returns this for chaining, and create builds the dialog.
 */
package com.quarero.tinber.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 服务器状态公告
 */
public class DialogNoticeVersion {

    public static class Builder {
        private final AlertDialog.Builder builder;

        public Builder(Context context) {
            // Non-cancelable: the back key and outside taps do not close the dialog, so the
            // negative button is the way out.
            builder = new AlertDialog.Builder(context).setCancelable(false);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setMessage(String message) {
            builder.setMessage(message);
            return this;
        }

        public Builder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textRes, listener);
            return this;
        }

        public Dialog create() {
            return builder.create();
        }
    }
}
