/*
 * Checks the single-store map opened from the address row of store "2"'s detail screen. The map
 * must show one marker at the store, its name and address, and a distance from the position set in
 * system properties. Its route button must start a driving-directions intent. The position
 * properties are set before each test and cleared after it, so no other test sees them.
 */
package com.zalsator.custom.appendplug.map.overlay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.store.detail.StoreDetailActivity;
import com.zalsator.custom.appendplug.store.detail.StoreDetailTest;
import com.zalsator.host.AppHost;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreOverlayMapTest {

    @Before
    public void setPosition() {
        System.setProperty("location.lat", "30.2750");
        System.setProperty("location.lng", "120.1300");
    }

    @After
    public void clearPosition() {
        System.clearProperty("location.lat");
        System.clearProperty("location.lng");
    }

    @Test
    public void storeAddressOpensItsMapWithDistanceAndDrivingRoute() {
        StoreDetailActivity detail = StoreDetailTest.open("2", 3);
        detail.findViewById(R.id.store_detail_addr_llyt).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        StoreOverlayMapActivity map = Robolectric.buildActivity(StoreOverlayMapActivity.class, intent).setup().get();
        // This marker carries no store name, so markers lists it by position only.
        assertEquals(Arrays.asList("30.259,120.17"), NearbyOverlayMapTest.markers((MapView) map.findViewById(R.id.bmapView)));
        assertEquals("邻家便利店", ((TextView) map.findViewById(R.id.store_name)).getText().toString());
        assertEquals("杭州市上城区解放路58号", ((TextView) map.findViewById(R.id.store_addr)).getText().toString());
        TextView distance = map.findViewById(R.id.store_distance);
        // The distance is filled in after setup, so waitFor polls until the text is non-empty and
        // then returns it for comparison.
        assertEquals("4.2km", AppHost.waitFor(() -> distance.getText().length() > 0 ? distance.getText().toString() : null));

        map.findViewById(R.id.go_route).performClick();
        Uri route = shadowOf(map).getNextStartedActivity().getData();
        // Scheme, authority and path are rebuilt from the Uri to check the target without its
        // query string.
        assertEquals("baidumap://map/direction", route.getScheme() + "://" + route.getAuthority() + route.getPath());
        assertEquals("latlng:30.259,120.17|name:杭州市上城区解放路58号", route.getQueryParameter("destination"));
        // The origin matches the position set in setPosition, 30.2750 and 120.1300, which Java
        // prints as 30.275 and 120.13.
        assertEquals("latlng:30.275,120.13|name:" + map.getString(R.string.my_location), route.getQueryParameter("origin"));
        assertEquals("driving", route.getQueryParameter("mode"));
    }
}
