// Host setting: the platform's own TabHost and TabSpec run instead of Robolectric's default shadows,
// which keep the tabs in a list beside the TabWidget and never select the first tab as a device does.
package com.zalsator.host;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
