/*
 * Searches stores by name from the nearby tab's toolbar and opens the detail screen of the store
 * found. The position is set before every test and cleared after it. Opening the tab, tapping
 * toolbar items and reading list rows are all done through NearbyTabTest.
 */
package com.zalsator.custom.mainframe.homepage.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ListView;

import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.store.detail.StoreDetailActivity;
import com.zalsator.custom.mainframe.streetview.NearbyTabTest;
import com.zalsator.host.AppHost;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreSearchTest {

    @Before
    public void setPosition() {
        // From this position the searched store is 5.5 km away, as its row shows; the search must
        // list it whatever that distance is.
        System.setProperty("location.lat", "30.2750");
        System.setProperty("location.lng", "120.1300");
    }

    @After
    public void clearPosition() {
        System.clearProperty("location.lat");
        System.clearProperty("location.lng");
    }

    @Test
    public void searchFindsAStoreByNameWhateverItsDistanceAndOpensIt() {
        Activity main = NearbyTabTest.openNearbyTab();
        NearbyTabTest.tapToolbarItem(main, R.id.action_search);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(StoreSearhActivity.class.getName(), next.getComponent().getClassName());
        StoreSearhActivity search = Robolectric.buildActivity(StoreSearhActivity.class, next).setup().get();

        ((EditText) search.findViewById(R.id.et_search)).setText("沙龙");
        ((Toolbar) search.findViewById(R.id.my_toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        ListView list = search.findViewById(R.id.listview);
        // The wait is on the adapter's count rather than on child views, so rows need not be laid
        // out to be counted.
        AppHost.waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals(Arrays.asList("悦美沙龙 5.5km 丽人"), NearbyTabTest.rows(list));

        list.performItemClick(null, 0, 0);
        Intent detail = shadowOf(search).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The store's id is passed as a string extra.
        assertEquals("3", detail.getStringExtra("bundleData"));
    }
}
