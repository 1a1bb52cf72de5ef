package com.priralio.checklist.host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Part of the host: Robolectric's own TabHost shadow keeps tab specs in a list and adds no tab
 * views. Registered in robolectric.properties, these empty shadows let the framework's TabHost
 * and TabSpec run as they do on a device.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
