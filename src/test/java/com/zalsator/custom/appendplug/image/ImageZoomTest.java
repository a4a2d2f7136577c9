/*
 * Follows a tap on the store picture from the store detail screen through to ImageZoomActivity. It
 * then checks the photo pager and the image URLs that the intent carries. StoreDetailTest.open
 * supplies the detail screen, and the intent is taken from the Robolectric shadow, so the test
 * builds the zoom activity itself.
 */
package com.zalsator.custom.appendplug.image;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.store.detail.StoreDetailActivity;
import com.zalsator.custom.appendplug.store.detail.StoreDetailTest;
import com.zalsator.host.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageZoomTest {

    @Test
    public void tappingTheStorePictureShowsItsPhotosFullScreen() {
        StoreDetailActivity detail = StoreDetailTest.open("1", 3);
        detail.findViewById(R.id.store_detail_img).performClick();
        Intent intent = shadowOf(detail).getNextStartedActivity();
        // Robolectric does not launch started activities, so the captured intent is passed to
        // buildActivity and taken through setup by hand.
        ImageZoomActivity zoom = Robolectric.buildActivity(ImageZoomActivity.class, intent).setup().get();
        ViewPager pager = zoom.findViewById(R.id.image_page);
        // Store "1" is expected to have exactly two photos, and the pager shows one page per
        // photo.
        assertEquals(2, pager.getAdapter().getCount());
        // The expected URLs are built from the base URL the server reports, so they follow
        // whatever base it runs on.
        String base = AppHost.server().baseUrl();
        assertEquals(base + "/img/store-1a.png", ((ImageZoomBean) intent.getParcelableArrayListExtra("bundleData").get(0)).getImgUrl());
        assertEquals(base + "/img/store-1b.png", ((ImageZoomBean) intent.getParcelableArrayListExtra("bundleData").get(1)).getImgUrl());
    }
}
