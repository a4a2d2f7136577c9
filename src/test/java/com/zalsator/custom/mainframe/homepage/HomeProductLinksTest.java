/*
 * Checks two links on the main tab screen: tapping a recommended product opens its detail screen,
 * and tapping a nearby store starts the store detail screen with the store's id in bundleData. The
 * device position is read from the location.lat and location.lng system properties. The test sets
 * them before the app is launched, and they are cleared after each test so later tests in the same
 * JVM don't inherit them.
 */
package com.zalsator.custom.mainframe.homepage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalsator.custom.appendplug.proddetail.ProdDetailActivity;
import com.zalsator.custom.appendplug.store.detail.StoreDetailActivity;
import com.zalsator.custom.mainframe.MainFrameTabActivity;
import com.zalsator.host.AppHost;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class HomeProductLinksTest {

    /**
     * JUnit runs this even when the test fails, so the position never leaks into another test
     * class.
     */
    @After
    public void forgetThePosition() {
        System.clearProperty("location.lat");
        System.clearProperty("location.lng");
    }

    @Test
    public void aRecommendedProductAndANearbyStoreOpenTheirDetails() {
        System.setProperty("location.lat", "30.2770");
        System.setProperty("location.lng", "120.1290");
        MainFrameTabActivity main = (MainFrameTabActivity) AppHost.launch();
        AppHost.waitFor(() -> AppHost.visibleTexts(main).containsAll(Arrays.asList("红富士苹果 5斤装", "鲜果坊")));

        AppHost.tap(main, "红富士苹果 5斤装");
        ProdDetailActivity product = (ProdDetailActivity) AppHost.openNext(main);
        AppHost.waitFor(() -> AppHost.visibleTexts(product).contains("红富士苹果 5斤装"));

        AppHost.tap(main, "鲜果坊");
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("1", store.getStringExtra("bundleData"));
    }
}
