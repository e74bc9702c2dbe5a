// Stand-in for the Qiniu PLDroidPlayer (com.pili.pldroid.player): a thin adapter over android.media.MediaPlayer.
package com.pili.pldroid.player;

import java.util.HashMap;
import java.util.Map;

/** Player options; android.media.MediaPlayer has no use for them, so they are only kept. */
public class AVOptions {
    final Map<String, Integer> values = new HashMap<>();

    public void setInteger(String key, int value) {
        values.put(key, value);
    }
}
