/*
 * Builder for the new-version prompt. The title and both buttons go straight to the wrapped
 * AlertDialog.Builder. The version and the message are held separately and merged into a single
 * dialog message only when create runs.
 */
package com.quarero.tinber.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 新版本更新提示：标题、版本号与更新内容
 */
public class DialogUpdateVersion {

    public static class Builder {
        private final AlertDialog.Builder builder;
        /**
         * Both fields default to empty, and the setters turn null into empty, so create never
         * prints the word null.
         */
        private String version = "";
        private String message = "";

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        public Builder setTitle(int title) {
            builder.setTitle(title);
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version == null ? "" : version;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message == null ? "" : message;
            return this;
        }

        public Builder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
            builder.setPositiveButton(textRes, listener);
            return this;
        }

        public Builder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
            builder.setNegativeButton(textRes, listener);
            return this;
        }

        public Dialog create() {
            // The version line comes first, then the message. For example, version 2.1 with
            // message Fixes gives 2.1, a line break, then Fixes; with neither set, the text is a
            // lone line break. Calling create again rebuilds the message from the current values.
            builder.setMessage(version + "\n" + message);
            return builder.create();
        }
    }
}
