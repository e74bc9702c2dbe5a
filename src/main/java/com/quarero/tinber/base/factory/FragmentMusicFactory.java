/*
 * Builds a new SongFragment and puts radioId and month into its argument Bundle. A fresh fragment
 * and Bundle are made on every call.
 */
package com.quarero.tinber.base.factory;

import android.os.Bundle;

import com.quarero.tinber.ui.song.fragment.SongFragment;

/**
 * 按电台与月份创建歌单页面，month为"all"时表示全部
 */
public class FragmentMusicFactory {
    /**
     * The Bundle keys "radio_id" and "month" are what ties this factory to whatever reads the
     * arguments, so renaming a key on one side only breaks the hand-off.
     */
    public static SongFragment createFragment(String radioId, String month) {
        SongFragment fragment = new SongFragment();
        Bundle bundle = new Bundle();
        bundle.putString("radio_id", radioId);
        bundle.putString("month", month);
        fragment.setArguments(bundle);
        return fragment;
    }
}
