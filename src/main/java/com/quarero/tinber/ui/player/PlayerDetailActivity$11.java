/*
 * Watches a text field and shows a warning toast once its length reaches the 140-character limit.
 */
package com.quarero.tinber.ui.player;

import android.text.Editable;
import android.text.TextWatcher;

import com.quarero.tinber.view.OnlyToast;

class PlayerDetailActivity$11 implements TextWatcher {
    final PlayerDetailActivity activity;

    PlayerDetailActivity$11(PlayerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Characters left under the 140 limit: 130 typed leaves 10, and 140 typed leaves 0.
        int remaining = 140 - editable.length();
        // The toast needs a remainder of exactly zero; a negative remainder does not show it.
        if (remaining == 0) {
            OnlyToast.show("您已超出字数，请酌情删减");
        }

    }
}
