/*
 * Checks app start-up: the application class, the main screen's five tabs and their labels, that
 * each tab shows just its own fragment in the content container, and that back on the main screen
 * goes to the launcher. It also checks that the splash screen starts the main screen once, even
 * when it is paused and resumed while it waits.
 */
package com.zalsator.custom.mainframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TabHost;

import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.splash.SplashActivity;
import com.zalsator.custom.application.MyCApplication;
import com.zalsator.custom.mainframe.classify.ClassifyFragment;
import com.zalsator.custom.mainframe.homepage.HomePageToolBarFragment;
import com.zalsator.custom.mainframe.mine.MineFragment;
import com.zalsator.custom.mainframe.shoppingcart.ShoppingCartFragment;
import com.zalsator.custom.mainframe.streetview.StreetViewFragment;
import com.zalsator.host.AppHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void freshInstallGoesFromTheSplashToTheFiveTabs() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyCApplication);
        MainFrameTabActivity main = (MainFrameTabActivity) AppHost.launch();
        TabHost tabHost = main.findViewById(android.R.id.tabhost);
        // The tab count is read from the tab widget, and the labels from the visible texts.
        assertEquals(5, tabHost.getTabWidget().getTabCount());
        assertTrue(AppHost.visibleTexts(main).containsAll(Arrays.asList(
                main.getString(R.string.homepage), main.getString(R.string.c_classify),
                main.getString(R.string.nearby_vista), main.getString(R.string.c_shopping_cart),
                main.getString(R.string.mine))));
    }

    @Test
    public void eachTabShowsItsFragmentAndBackLeavesToTheLauncher() {
        MainFrameTabActivity main = (MainFrameTabActivity) AppHost.launch();
        TabHost tabHost = main.findViewById(android.R.id.tabhost);
        Class<?>[] fragments = {HomePageToolBarFragment.class, ClassifyFragment.class,
                StreetViewFragment.class, ShoppingCartFragment.class, MineFragment.class};
        // Going from the last tab back to the first means each call changes the tab, ending on the
        // first tab reached from tab 1.
        for (int i = fragments.length - 1; i >= 0; i--) {
            tabHost.setCurrentTab(i);
            // Commits the fragment transactions queued by the tab switch, so getFragments reflects
            // the switch right away.
            main.getSupportFragmentManager().executePendingTransactions();
            List<Class<?>> shown = new ArrayList<>();
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                // Fragments of earlier tabs can remain in the manager, so only visible ones in the
                // tab container count, and exactly one is expected.
                if (fragment.getId() == R.id.tab_real_content && fragment.isVisible()) {
                    shown.add(fragment.getClass());
                }
            }
            assertEquals(Collections.singletonList(fragments[i]), shown);
        }
        // Back must start the home launcher rather than just finishing the main screen.
        main.onBackPressed();
        Intent home = shadowOf(main).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void theSplashOpensTheMainScreenOnceWhenItIsLeftAndResumedWhileItWaits() throws InterruptedException {
        AppHost.server();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Grants the permissions the splash asked for, so it can go on.
        AppHost.allowRequestedPermissions(splash.get());
        // Waits until the splash has no loader running before it is left and resumed.
        AppHost.waitFor(() -> !splash.get().getSupportLoaderManager().hasRunningLoaders());

        // Leaving and returning during the wait must not start a second main screen.
        splash.pause().resume();
        // A real sleep lets the splash's delay run out; 3500 ms is taken to be longer than that
        // delay.
        Thread.sleep(3500);
        int mainScreens = 0;
        // Drains every intent the application recorded and counts those that name
        // MainFrameTabActivity; intents without a component are skipped.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null && MainFrameTabActivity.class.getName().equals(started.getComponent().getClassName())) {
                mainScreens++;
            }
        }
        assertEquals(1, mainScreens);
    }
}
