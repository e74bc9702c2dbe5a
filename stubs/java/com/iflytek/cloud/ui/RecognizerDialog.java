// Stand-in for the iFlytek speech SDK (com.iflytek.cloud): no speech engine here; a recognizer is made and accepts its settings, but hears nothing.
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;

import com.iflytek.cloud.InitListener;

public class RecognizerDialog extends Dialog {
    public RecognizerDialog(Context context, InitListener listener) {
        super(context);
    }
}
