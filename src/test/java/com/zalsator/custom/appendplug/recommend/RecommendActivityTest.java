/*
 * Drives the recommended-products list opened by the home page's More entry and checks the order
 * of its products: by sales, by price in both directions, and after narrowing to one category.
 * Both tests launch the app, tap More and take the screen that the tap started. They then read
 * product names off the visible texts through names, which waits until the list's first product is
 * the one the test expects, so each assertion runs only after that reload has settled.
 */
package com.zalsator.custom.appendplug.recommend;

import static org.junit.Assert.assertEquals;

import com.zalsator.custom.mainframe.MainFrameTabActivity;
import com.zalsator.host.AppHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class RecommendActivityTest {

    @Test
    public void moreOnTheHomePageListsRecommendedProductsBySales() {
        // openNext gives the screen that the More tap on the main screen started.
        RecommendActivity list = (RecommendActivity) AppHost.openNext(homeAfterTappingMore());

        assertEquals(Arrays.asList("矿泉水 550ml*24", "鲜榨橙汁 500ml", "红富士苹果 5斤装", "海南香蕉 3斤", "坚果礼盒 1kg", "洗剪吹套餐"),
                names(list, "矿泉水 550ml*24"));
    }

    @Test
    public void sortByPriceThenFilterByCategory() {
        RecommendActivity list = (RecommendActivity) AppHost.openNext(homeAfterTappingMore());
        // Waits for the first load in sales order before any tap, so the sort taps act on a list
        // that is already filled.
        names(list, "矿泉水 550ml*24");

        // Tapping the label of the current order and then an option switches the order; the second
        // pair below starts from "Price: low to high" because that label is now the current one.
        AppHost.tap(list, "Best selling");
        AppHost.tap(list, "Price: low to high");
        assertEquals(Arrays.asList("鲜榨橙汁 500ml", "海南香蕉 3斤", "矿泉水 550ml*24", "红富士苹果 5斤装", "洗剪吹套餐", "坚果礼盒 1kg"),
                names(list, "鲜榨橙汁 500ml"));

        AppHost.tap(list, "Price: low to high");
        AppHost.tap(list, "Price: high to low");
        // Only the head is checked: high to low must start with the gift box, which low to high
        // put last.
        assertEquals("坚果礼盒 1kg", names(list, "坚果礼盒 1kg").get(0));

        // Picking a category keeps the price order, so the apples (39.90) come before the bananas
        // (15.80).
        AppHost.tap(list, "All categories");
        AppHost.tap(list, "水果");
        assertEquals(Arrays.asList("红富士苹果 5斤装", "海南香蕉 3斤"), names(list, "红富士苹果 5斤装"));
    }

    private static MainFrameTabActivity homeAfterTappingMore() {
        MainFrameTabActivity main = (MainFrameTabActivity) AppHost.launch();
        AppHost.waitFor(() -> AppHost.visibleTexts(main).contains("More"));
        AppHost.tap(main, "More");
        return main;
    }

    /** Waits until the list starts with the given product, then gives the product names in list order. */
    private static List<String> names(RecommendActivity list, String first) {
        return AppHost.waitFor(() -> {
            List<String> texts = AppHost.visibleTexts(list);
            List<String> names = new ArrayList<>();
            // A name is any text directly followed by a text starting with "¥ ". For example, "矿泉水
            // 550ml*24", "¥ 29.00", "Sold: 300" yields the water's name. Stopping at size - 1
            // keeps i + 1 in range.
            for (int i = 0; i + 1 < texts.size(); i++) {
                if (texts.get(i + 1).startsWith("¥ ")) {
                    names.add(texts.get(i));
                }
            }
            // Returning null keeps waitFor polling; an empty list or a different head means the
            // awaited reload has not arrived yet.
            return !names.isEmpty() && names.get(0).equals(first) ? names : null;
        });
    }
}
