/*
 * Opens the "当季鲜果" promotion from the home tab and checks its ProdListActivity. The list must show
 * the promotion title and then three products, each with price and sales, with the highest sales
 * first: 200, then 120, then 80.
 */
package com.zalsator.custom.appendplug.prodlist;

import static org.junit.Assert.assertEquals;

import com.zalsator.custom.mainframe.MainFrameTabActivity;
import com.zalsator.host.AppHost;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ProdListActivityTest {

    @Test
    public void aPromotionListsItsProductsBySales() {
        MainFrameTabActivity main = (MainFrameTabActivity) AppHost.launch();
        AppHost.waitFor(() -> AppHost.visibleTexts(main).contains("当季鲜果"));
        AppHost.tap(main, "当季鲜果");
        ProdListActivity list = (ProdListActivity) AppHost.openNext(main);

        // Returns null until more than the title is visible, so waitFor yields the texts only
        // after the products have loaded.
        List<String> texts = AppHost.waitFor(() -> {
            List<String> shown = AppHost.visibleTexts(list);
            return shown.size() > 1 ? shown : null;
        });
        assertEquals(Arrays.asList("当季鲜果", "鲜榨橙汁 500ml", "¥ 12.00", "Sold: 200", "红富士苹果 5斤装", "¥ 39.90", "Sold: 120",
                "海南香蕉 3斤", "¥ 15.80", "Sold: 80"), texts);
    }
}
