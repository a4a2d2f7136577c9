/*
 * Checks the category tab, the second of the main screen's tabs: each category in its grid opens
 * the product list for that category, and with no categories in the server data, the empty view
 * shows. pick taps a category, takes the list screen that the tap started and waits until the
 * product is visible, returning all of that screen's visible texts in order.
 */
package com.zalsator.custom.mainframe.classify;

import static org.junit.Assert.assertEquals;

import android.widget.TabHost;

import com.google.gson.JsonArray;
import com.zalsator.custom.appendplug.recommend.RecommendActivity;
import com.zalsator.custom.mainframe.MainFrameTabActivity;
import com.zalsator.host.AppHost;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClassifyFragmentTest {

    @Test
    public void eachPickedCategoryListsItsOwnProducts() {
        MainFrameTabActivity main = (MainFrameTabActivity) AppHost.launch();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        // The four category names appear once the grid has loaded.
        AppHost.waitFor(() -> AppHost.visibleTexts(main).containsAll(Arrays.asList("水果", "零食", "饮品", "日用")));

        // The started intents reach their screens as sent: the grid's own list travels in them.
        assertEquals(Arrays.asList("Products", "饮品", "Best selling", "矿泉水 550ml*24", "¥ 29.00", "Sold: 300",
                "鲜榨橙汁 500ml", "¥ 12.00", "Sold: 200"), pick(main, "饮品", "矿泉水 550ml*24"));
        // Only the first four texts are compared for fruit, that is, the title, category, sort
        // label and first product.
        assertEquals(Arrays.asList("Products", "水果", "Best selling", "红富士苹果 5斤装"), pick(main, "水果", "红富士苹果 5斤装").subList(0, 4));
    }

    /** Taps the category and waits until the list it opens shows the given product; gives the list's texts. */
    private static List<String> pick(MainFrameTabActivity main, String category, String product) {
        AppHost.tap(main, category);
        RecommendActivity list = (RecommendActivity) AppHost.openNext(main);
        return AppHost.waitFor(() -> {
            List<String> shown = AppHost.visibleTexts(list);
            // null keeps waitFor polling until the product appears.
            return shown.contains(product) ? shown : null;
        });
    }

    @Test
    public void noCategoriesOnTheServerShowTheEmptyView() throws Exception {
        try {
            // The seed edit replaces prodCategories with an empty array, so the grid has nothing
            // to show.
            AppHost.useSeed(data -> data.add("prodCategories", new JsonArray()));
            MainFrameTabActivity main = (MainFrameTabActivity) AppHost.launch();
            ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
            AppHost.waitFor(() -> AppHost.visibleTexts(main).contains("Nothing here yet"));
        } finally {
            // Clearing stub.seed and resetting the server run even when the wait fails, so later
            // tests get the default data again.
            System.clearProperty("stub.seed");
            AppHost.server().reset();
        }
    }
}
