/*
 * Builds fragments and passes their inputs through setArguments bundles, so each fragment reads
 * its values from getArguments rather than from constructor parameters.
 */
package com.quarero.tinber.ui.home.interactive;

import android.os.Bundle;

import com.quarero.tinber.ui.soundtrack.AddMusicFragment;

public class FragmentFactory {
    /*** 产生fragment的工厂方法，将分类id和位置以参数的形式传入 ***/
    public static InteractionFragment createFragment(int position, String category_id) {
        InteractionFragment fragment = new InteractionFragment();
        Bundle bundle = new Bundle();
        // InteractionFragment reads this back with Integer.valueOf, so category_id must be a
        // decimal integer string, or loading the list throws NumberFormatException.
        bundle.putString("category_id", category_id);
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static AddMusicFragment createAMusicFragment(int position, int subscribeMusicId,
                                                        String subscribeMusicName) {
        AddMusicFragment fragment = new AddMusicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", subscribeMusicId);
        bundle.putString("name", subscribeMusicName);
        // Same position key as the interaction fragment, next to the subscribed music id and name
        // under "id" and "name".
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }
}
