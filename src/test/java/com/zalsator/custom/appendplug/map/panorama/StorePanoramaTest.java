/*
 * Checks that the street-view row on store "1"'s detail screen opens StorePanoramaActivity. The
 * screen must be titled with the store's name and aimed at its coordinates. The panorama view
 * keeps latitude and longitude in private fields, so the field helper reads them by reflection.
 */
package com.zalsator.custom.appendplug.map.panorama;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.store.detail.StoreDetailActivity;
import com.zalsator.custom.appendplug.store.detail.StoreDetailTest;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StorePanoramaTest {

    @Test
    public void storeStreetViewOpensThePanoramaAtTheStore() throws Exception {
        StoreDetailActivity detail = StoreDetailTest.open("1", 3);
        detail.findViewById(R.id.store_detail_panorama_llyt).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        StorePanoramaActivity panorama = Robolectric.buildActivity(StorePanoramaActivity.class, intent).setup().get();
        assertEquals("鲜果坊", ((Toolbar) panorama.findViewById(R.id.my_toolbar)).getTitle().toString());
        PanoramaView view = panorama.findViewById(R.id.panorama);
        // A tolerance of 1e-9 allows for double rounding while still demanding the store's exact
        // coordinates.
        assertEquals(30.277, field(view, "latitude"), 1e-9);
        assertEquals(120.129, field(view, "longitude"), 1e-9);
    }

    private static double field(PanoramaView view, String name) throws ReflectiveOperationException {
        // The field is looked up on PanoramaView itself, so it must be declared there rather than
        // inherited.
        Field field = PanoramaView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getDouble(view);
    }
}
