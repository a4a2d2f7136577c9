/*
 * Opens the product search from the recommended list's toolbar and checks that a keyword finds the
 * matching product, reusing the search helper from ProdSearhActivityTest.
 */
package com.zalsator.custom.mainframe.homepage.search;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.Toolbar;

import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.recommend.RecommendActivity;
import com.zalsator.host.AppHost;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecommendProdSearhActivityTest {

    @Test
    public void searchFromTheRecommendedListFindsProductsByName() {
        // Called only for its effect, with the result ignored; unlike most tests here the server
        // is not reset, so the list shows whatever data the server already holds.
        AppHost.server();
        RecommendActivity recommended = Robolectric.buildActivity(RecommendActivity.class).setup().get();
        ((Toolbar) recommended.findViewById(R.id.my_toolbar)).getMenu().performIdentifierAction(R.id.action_search, 0);
        RecommendProdSearhActivity search = (RecommendProdSearhActivity) AppHost.openNext(recommended);

        assertEquals(Arrays.asList("矿泉水 550ml*24", "¥ 29.00", "Sold: 300"), ProdSearhActivityTest.search(search, "水"));
    }
}
