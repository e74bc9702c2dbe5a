/*
 * Text watcher that shows a toast when the edited text reaches the 140-character limit; only
 * afterTextChanged does any work, and the other two callbacks are empty.
 */
package com.quarero.tinber.ui.player;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarero.tinber.view.OnlyToast;

class RadioPlayerDetailActivity$14 implements TextWatcher {
    final RadioPlayerDetailActivity activity;

     RadioPlayerDetailActivity$14(RadioPlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        int MAX_TEXT = 140;
        // Remaining characters: 140 typed gives 0 and shows the toast, while 139 or 141 give 1 or
        // -1 and show nothing, so the toast appears only at exactly 140.
        int maxTextCount = MAX_TEXT - s.length();
        if (maxTextCount == 0) {
            OnlyToast.show("您已超出字数，请酌情删减");
        }
    }

}
