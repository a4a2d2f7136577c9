/*
 * Checks that tapping a store category on the home page opens the store list filtered to that
 * category, showing its one nearby store with its distance. Each test sets the position through
 * system properties before it runs and clears them afterwards, so no other test inherits them.
 * findText searches the view tree depth first for a shown TextView whose text equals the one
 * given.
 */
package com.zalsator.custom.appendplug.store.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.zalsator.custom.R;
import com.zalsator.custom.mainframe.streetview.NearbyTabTest;
import com.zalsator.host.AppHost;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreListActivityTest {

    @Before
    public void standNearTheCornerShop() {
        // The distance "111m" in the expected row depends on these coordinates.
        System.setProperty("location.lat", "30.2600");
        System.setProperty("location.lng", "120.1700");
    }

    @After
    public void clearPosition() {
        System.clearProperty("location.lat");
        System.clearProperty("location.lng");
    }

    @Test
    public void homeStoreCategoryListsThatCategorysStores() {
        Activity main = AppHost.launch();
        // findText returns null until the label is shown, so waitFor waits for it; the click then
        // goes to the label's parent, the slot that holds it.
        TextView slot = AppHost.waitFor(() -> findText(main.getWindow().getDecorView(), "超市"));
        ((View) slot.getParent()).performClick();
        // The intent reaches the screen as sent, with the pager's own category list in it.
        StoreListActivity stores = (StoreListActivity) AppHost.openNext(main);
        ListView list = stores.findViewById(R.id.listview);
        AppHost.waitFor(() -> list.getAdapter().getCount() > 0);
        // The filter title must show the category that was picked.
        assertNotNull(findText(stores.findViewById(R.id.filter_title_f), "超市"));
        // Exactly one row: the store's name, its distance and its category.
        assertEquals(Arrays.asList("邻家便利店 111m 超市"), NearbyTabTest.rows(list));
    }

    private static TextView findText(View view, String text) {
        // isShown skips a view with matching text that is not on screen, so only a visible label
        // is tapped.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return (TextView) view;
        }
        // Recurses into each child in order and returns the first match found.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
