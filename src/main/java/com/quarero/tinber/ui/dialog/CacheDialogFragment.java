/*
 * Confirmation dialog for clearing the app cache. The positive button deletes the contents of the
 * internal cache directory, and of the external one when it exists, through DataCleanManager. It
 * then measures the internal cache again and writes that size into the TextView passed via
 * setTextView. The negative button only dismisses.
 */
package com.quarero.tinber.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.quarero.tinber.utils.DataCleanManager;

/**
 * 确认清除缓存，清除后把新的缓存大小写回TextView
 */
public class CacheDialogFragment extends DialogFragment {
    /**
     * Optional target for the new size; when it is null, only the deletion happens. It is a plain
     * field and is not saved, so a fragment the framework recreates has it null until setTextView
     * is called again.
     */
    private TextView mTextView;

    public void setTextView(TextView textView) {
        mTextView = textView;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The activity is captured once when the dialog is built, and the button handler uses it
        // for every directory lookup.
        final Context context = getActivity();
        return new AlertDialog.Builder(context).setMessage("确定要清除缓存吗？")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DataCleanManager.deleteFolderFile(context.getCacheDir());
                        // getExternalCacheDir returns null when shared storage is unavailable, so
                        // the external pass is skipped in that case.
                        if (context.getExternalCacheDir() != null) {
                            DataCleanManager.deleteFolderFile(context.getExternalCacheDir());
                        }
                        if (mTextView != null) {
                            // Only the internal cache size is shown afterwards. If measuring it
                            // throws any exception, the text falls back to 0K.
                            try {
                                mTextView.setText(DataCleanManager.getCacheSize(context.getCacheDir()));
                            } catch (Exception e) {
                                mTextView.setText("0K");
                            }
                        }
                    }
                })
                .setNegativeButton("取消", null).create();
    }
}
