/*
 * Checks the Nearby tab's store list against a fixed device position given through system
 * properties. @Before sets location.lat and location.lng, and @After clears them so the position
 * does not leak into other tests. openNearbyTab launches the app and waits for a first non-empty
 * list. pick opens one of the filter titles and taps an option by its shown text, and rows renders
 * each adapter row as "name distance category" for exact comparison. The tests narrow the list by
 * distance scope and category and switch the sort between level and distance.
 */
package com.zalsator.custom.mainframe.streetview;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.zalsator.custom.R;
import com.zalsator.host.AppHost;
import com.zalsator.store.base.filter.bean.CateBaseBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NearbyTabTest {

    @Before
    public void standNearTheFruitShop() {
        // 243 m from 鲜果坊 (category 美食), 4.2 km from 邻家便利店 (超市), 5.5 km from 悦美沙龙 (丽人)
        System.setProperty("location.lat", "30.2750");
        System.setProperty("location.lng", "120.1300");
    }

    @After
    public void clearPosition() {
        System.clearProperty("location.lat");
        System.clearProperty("location.lng");
    }

    @Test
    public void nearbyTabListsStoresWithTheirDistanceByScopeAndCategory() {
        Activity main = openNearbyTab();
        ListView list = main.findViewById(R.id.listview);
        // The first list shows only the store 243 m away; the one 4.2 km away is left out.
        assertEquals(Arrays.asList("鲜果坊 243m 美食"), rows(list));

        pick(main, R.id.filter_title_s, main.getString(R.string.filter_distance_5km));
        // Changing a filter reloads the list, so the count is polled before the rows are compared.
        AppHost.waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("鲜果坊 243m 美食", "邻家便利店 4.2km 超市"), rows(list));

        // The category filter applies on top of the 5 km scope, leaving only the supermarket.
        pick(main, R.id.filter_title_f, "超市");
        AppHost.waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals(Arrays.asList("邻家便利店 4.2km 超市"), rows(list));
    }

    @Test
    public void sortsByDistanceOrByLevel() {
        Activity main = openNearbyTab();
        ListView list = main.findViewById(R.id.listview);
        // A 10 km scope takes in all three stores, listed nearest first.
        pick(main, R.id.filter_title_s, main.getString(R.string.filter_distance_10km));
        AppHost.waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals(Arrays.asList("鲜果坊 243m 美食", "邻家便利店 4.2km 超市", "悦美沙龙 5.5km 丽人"), rows(list));

        // levels 5, 3, 2
        pick(main, R.id.filter_title_t, main.getString(R.string.filter_sort_level));
        // The highest level goes first, moving the 4.2 km store ahead of the nearest one.
        AppHost.waitFor(() -> rows(list).get(0).startsWith("邻家便利店"));
        assertEquals(Arrays.asList("邻家便利店 4.2km 超市", "鲜果坊 243m 美食", "悦美沙龙 5.5km 丽人"), rows(list));

        pick(main, R.id.filter_title_t, main.getString(R.string.filter_sort_distance));
        AppHost.waitFor(() -> rows(list).get(0).startsWith("鲜果坊"));
        assertEquals(Arrays.asList("鲜果坊 243m 美食", "邻家便利店 4.2km 超市", "悦美沙龙 5.5km 丽人"), rows(list));
    }

    /** Launches the app, opens the Nearby tab and waits for its first list. */
    public static Activity openNearbyTab() {
        Activity main = AppHost.launch();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        AppHost.waitFor(() -> {
            ListView list = main.findViewById(R.id.listview);
            return list != null && list.getAdapter().getCount() > 0;
        });
        return main;
    }

    /** Taps an item of the Nearby tab's toolbar menu. */
    public static void tapToolbarItem(Activity main, int itemId) {
        // The toolbar belongs to StreetViewFragment, so it is found through the fragment manager
        // rather than the activity's views, and the action runs on every matching fragment.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof StreetViewFragment) {
                ((Toolbar) f.getView().findViewById(R.id.my_toolbar)).getMenu().performIdentifierAction(itemId, 0);
            }
        }
    }

    /** Opens a filter title and taps the option with the given text. */
    public static void pick(Activity activity, int titleId, String option) {
        activity.findViewById(titleId).performClick();
        // All filter panels sit inside filter_content; only the panel the title opened is shown,
        // which is why hidden children are skipped.
        ViewGroup content = activity.findViewById(R.id.filter_content);
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            ListView options = child.findViewById(R.id.cate_group_list);
            if (child.isShown() && options != null) {
                for (int j = 0; j < options.getAdapter().getCount(); j++) {
                    if (option.equals(((CateBaseBean) options.getAdapter().getItem(j)).getShowText())) {
                        // A null view is passed; the position and id both carry the option's
                        // index.
                        options.performItemClick(null, j, j);
                        return;
                    }
                }
            }
        }
        // Failing here keeps an option that no longer exists from being mistaken for a filter that
        // had no effect.
        throw new AssertionError("no option " + option);
    }

    /** Each store row as "name distance category". */
    public static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // A new row view is built for each position, with none reused, so each text reflects
            // that position's item.
            View row = list.getAdapter().getView(i, null, list);
            rows.add(text(row, R.id.comp_name) + " " + text(row, R.id.comp_distance) + " " + text(row, R.id.cate_name));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
