package com.quarero.tinber.utils;

import com.quarero.tinber.R;

import java.util.Random;

/**
 * 随机背景
 */
public class BgSelectUtil {
    /**
     * A single shared generator serves both methods; BGS holds the four playlist background
     * drawables.
     */
    private static final Random RANDOM = new Random();
    private static final int[] BGS = {R.drawable.song_array_bg1, R.drawable.song_array_bg2,
            R.drawable.song_array_bg3, R.drawable.song_array_bg4};

    /**
     * Returns a drawable resource id picked uniformly from BGS.
     */
    public static int getRundomBgSource() {
        return BGS[RANDOM.nextInt(BGS.length)];
    }

    /** 歌单背景序号 1~4 */
    public static int songBgSource() {
        // nextInt(4) yields 0..3, so adding 1 gives an index rather than a resource id.
        return RANDOM.nextInt(BGS.length) + 1;
    }
}
