package com.quarero.tinber;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * The host's TabHost as on a device. Robolectric's own shadows of TabHost and its TabSpec keep the
 * tab indicators out of the TabWidget, where the app's tab screens colour them; these shadows
 * implement nothing, so the framework's TabHost runs (robolectric.properties names them).
 */
@Implements(TabHost.class)
public class DeviceTabHost extends ShadowViewGroup {
    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }
}
