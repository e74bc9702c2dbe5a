/*
 * Builder for the already-latest-version dialog, exposing a string title and one positive button
 * with string text. Each call forwards to AlertDialog.Builder, and create builds the dialog.
 * Unlike the notice dialog it keeps the default cancelable setting.
 */
package com.quarero.tinber.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 已是最新版本
 */
public class LatestVersionDialog {

    public static class Builder {
        private final AlertDialog.Builder builder;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(String title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(text, listener);
            return this;
        }

        public Dialog create() {
            return builder.create();
        }
    }
}
