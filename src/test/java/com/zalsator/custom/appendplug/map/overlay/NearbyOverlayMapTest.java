/*
 * Tests the nearby-stores map. From the Nearby tab filtered to 5 km, the toolbar's location item
 * opens NearbyOverlayMapActivity. Its markers must match the listed stores and follow the category
 * spinner, and a marker's info window opens that store's detail. The map SDK objects keep their
 * state in private fields: field reads them by reflection, and markers turns them into comparable
 * strings, which StoreOverlayMapTest reuses. System properties set before each test fix the device
 * position and spinner behaviour, and are cleared afterwards so no later test inherits them.
 */
package com.zalsator.custom.appendplug.map.overlay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.store.detail.StoreDetailActivity;
import com.zalsator.custom.mainframe.streetview.NearbyTabTest;
import com.zalsator.custom.model.store.data.StoreListBean;
import com.zalsator.host.AppHost;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NearbyOverlayMapTest {

    @Before
    public void setPosition() {
        System.setProperty("location.lat", "30.2750");
        System.setProperty("location.lng", "120.1300");
        // as on a device, a spinner reports a selection at its next layout, not inside setSelection
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void clearPosition() {
        System.clearProperty("location.lat");
        System.clearProperty("location.lng");
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void mapShowsTheListedStoresAndFiltersThemByCategory() {
        Activity main = NearbyTabTest.openNearbyTab();
        NearbyTabTest.pick(main, R.id.filter_title_s, main.getString(R.string.filter_distance_5km));
        // Waits for exactly two list rows, so the map is opened only after the filtered list has
        // loaded.
        AppHost.waitFor(() -> NearbyTabTest.rows(main.findViewById(R.id.listview)).size() == 2);
        NearbyTabTest.tapToolbarItem(main, R.id.action_location);
        Intent intent = shadowOf(main).getNextStartedActivity();
        NearbyOverlayMapActivity map = Robolectric.buildActivity(NearbyOverlayMapActivity.class, intent).setup().get();
        MapView mapView = map.findViewById(R.id.bmapView);
        // Markers are added after the activity's setup, so the test polls until both are present.
        AppHost.waitFor(() -> markers(mapView).size() == 2);
        assertEquals(Arrays.asList("鲜果坊 30.277,120.129", "邻家便利店 30.259,120.17"), markers(mapView));

        ((Spinner) map.findViewById(R.id.cate_btn)).setSelection(1);
        // The spinner reports the new selection at its next layout rather than inside
        // setSelection, so the test waits for the single remaining marker.
        AppHost.waitFor(() -> markers(mapView).size() == 1);
        assertEquals(Arrays.asList("鲜果坊 30.277,120.129"), markers(mapView));

        // tapping the marker shows the store's window; tapping that opens the store
        BaiduMap baiduMap = mapView.getMap();
        // The map object has no getters for its markers or listeners, so they are read from
        // private fields and called directly in place of taps.
        List<Marker> shown = field(baiduMap, "markers");
        ((BaiduMap.OnMarkerClickListener) field(baiduMap, "onMarkerClickListener")).onMarkerClick(shown.get(0));
        ((InfoWindow.OnInfoWindowClickListener) field(field(baiduMap, "infoWindow"), "listener")).onInfoWindowClick();
        Intent detail = shadowOf(map).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the store id as a String extra under bundleData.
        assertEquals("1", detail.getStringExtra("bundleData"));
    }

    /** The markers the map stand-in holds, as "store latitude,longitude". */
    public static List<String> markers(MapView mapView) {
        List<String> out = new ArrayList<>();
        // Iterates a copy of the map's list, so a change to that list during the loop cannot throw
        // ConcurrentModificationException.
        for (Marker marker : new ArrayList<>(NearbyOverlayMapTest.<List<Marker>>field(mapView.getMap(), "markers"))) {
            // A marker without extra info or without a bundleData entry is listed by position
            // alone, as in StoreOverlayMapTest's expected "30.259,120.17".
            Object store = marker.getExtraInfo() == null ? null : marker.getExtraInfo().get("bundleData");
            String name = store == null ? "" : ((StoreListBean) store).getName() + " ";
            // Doubles use Java's default formatting, so a latitude of 30.2770 prints as 30.277.
            out.add(name + marker.getPosition().latitude + "," + marker.getPosition().longitude);
        }
        return out;
    }

    /** A field of a map stand-in object (what the SDK keeps and acts on). */
    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) {
        try {
            // getDeclaredField searches only the object's own class and not its superclasses, so
            // the field must be declared there.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field fails the test as an AssertionError that carries the
            // cause.
            throw new AssertionError(e);
        }
    }
}
