// Host setting: each test starts with ButterKnife's click debounce open, as a device does once its main
// looper has run; a test that stops right after a click would otherwise leave every later click ignored.
package com.zalsator.host;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

public class FreshClicks implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
    }
}
