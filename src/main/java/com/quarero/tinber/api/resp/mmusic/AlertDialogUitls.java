/*
 * Builds and shows a modal confirmation dialog from the dialog_delete layout, filling its message
 * TextView with the given text. The cancel and confirm buttons each just dismiss the dialog; the
 * obj and type parameters are captured as finals but neither click handler reads them.
 */
package com.quarero.tinber.api.resp.mmusic;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.quarero.tinber.R;

public class AlertDialogUitls {

    public void deleteAppDialog(Context context, final Object obj, final int type, String message) {
        final AlertDialog dialog = new AlertDialog.Builder(context, R.style.Dialog_Style).create();
        // The dialog is shown before setContentView so its window has been created; the layout
        // then replaces the default AlertDialog content.
        dialog.show();
        Window window = dialog.getWindow();
        assert window != null;
        window.setContentView(R.layout.dialog_delete);
        // Non-cancelable means the back key and outside touches do not close it, leaving the two
        // buttons as the only way out.
        dialog.setCancelable(false);
        final Button cancelButton = (Button) window.findViewById(R.id.cancel);
        final Button deleteConfirm = (Button) window.findViewById(R.id.deleteConfirm);
        final TextView msg = (TextView) window.findViewById(R.id.message);
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // to setText.
        msg.setText(""+message);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Confirm behaves exactly like cancel: both only dismiss, with no other action taken.
        deleteConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
