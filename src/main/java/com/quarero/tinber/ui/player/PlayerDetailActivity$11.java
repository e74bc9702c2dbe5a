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
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Counts the characters left out of 140. The toast fires only when the length is exactly
        // 140, so any other length shows nothing.
        int i = 140 - editable.length();
        if (i == 0) {
            OnlyToast.show("您已超出字数，请酌情删减");
        }

    }
}
