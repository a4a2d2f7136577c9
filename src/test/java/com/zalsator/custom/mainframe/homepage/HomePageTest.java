/*
 * Checks the home tab against the server's data: what shows after a failed first load and a pull
 * to refresh, that banners and promotions outlast going offline, where each banner and promotion
 * leads, and how a refresh with less data drops rows. The position is set once for the class, and
 * each test resets the server first. Helpers find the home fragment and the banner's pager, move
 * the banner to a page and tap texts the way a finger does, and tests then read the started
 * intents from the activity's shadow.
 */
package com.zalsator.custom.mainframe.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.proddetail.ProdDetailActivity;
import com.zalsator.custom.appendplug.prodlist.ProdListActivity;
import com.zalsator.custom.appendplug.recommend.RecommendActivity;
import com.zalsator.custom.base.BaseTitleHtmlActivity;
import com.zalsator.host.AppHost;
import com.zalsator.store.model.orderofflinemanager.data.ProdCateBundleBean;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The home tab against the stand-in's seed: 2 banners, 4 promotions, recommended products, stores in Hangzhou. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class HomePageTest {

    @BeforeClass
    public static void standNearTheStores() {
        // A position from which 邻家便利店 and 鲜果坊 count as nearby and 悦美沙龙 does not.
        System.setProperty("location.lat", "30.2741");
        System.setProperty("location.lng", "120.1551");
    }

    @AfterClass
    public static void leaveTheStores() {
        System.clearProperty("location.lat");
        System.clearProperty("location.lng");
    }

    @Before
    public void seed() {
        // Each test starts from the default data, undoing any setDown or seed change left by
        // another test.
        AppHost.server().reset();
    }

    @Test
    public void homeShowsTheStandInsDataAndPullToRefreshLoadsWhatFailedBefore() {
        // With the server down, the first load fails. The wait lasts until the home fragment has a
        // view and no running loaders, and the pager then has no adapter.
        AppHost.server().setDown(true);
        Activity main = AppHost.launch();
        AppHost.waitFor(() -> homeFragment(main) != null && homeFragment(main).getView() != null
                && !homeFragment(main).getLoaderManager().hasRunningLoaders());
        assertNull(bannerPager(main).getAdapter());

        // The server is back up, so the refresh below can load what failed.
        AppHost.server().setDown(false);
        // A pull ends in the listener once the spinner's view animation ends, which Robolectric never reports.
        ((SwipeRefreshLayout.OnRefreshListener) homeFragment(main)).onRefresh();
        // The store name shows only once the refresh's requests have succeeded.
        waitForText(main, "鲜果坊");

        List<String> texts = AppHost.visibleTexts(main);
        assertTrue(texts.containsAll(Arrays.asList("水果", "零食", "饮品", "美食", "超市", "丽人",
                "当季鲜果", "坚果礼盒", "新人有礼", "居家好物", "红富士苹果 5斤装", "¥39.90")));
        // Nearest first, each once, and the third store (7 km away) is not nearby.
        List<String> stores = texts.subList(texts.indexOf("Stores nearby"), texts.size());
        // Within the texts after the "Stores nearby" heading, the nearer 邻家便利店 must come before
        // 鲜果坊.
        assertTrue(stores.indexOf("邻家便利店") < stores.indexOf("鲜果坊"));
        // Equal first and last indexes mean the name appears once.
        assertEquals(stores.indexOf("鲜果坊"), stores.lastIndexOf("鲜果坊"));
        assertFalse(texts.contains("悦美沙龙"));
        // The banners arrive with the refresh too, two of them.
        AppHost.waitFor(() -> bannerPager(main).getAdapter() != null && bannerPager(main).getAdapter().getCount() == 2);
    }

    @Test
    public void withoutNetworkTheHomePageShowsTheBannersAndPromotionsOfTheLastGoodLoad() {
        // A good online load first, so that the next launch has earlier banners and promotions to
        // show.
        Activity online = AppHost.launch();
        waitForText(online, "居家好物");
        AppHost.waitFor(() -> bannerPager(online).getAdapter() != null);

        // Both the server and the device's network are cut, so the second launch can only show
        // what the first one loaded.
        AppHost.server().setDown(true);
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity offline = AppHost.launch();
        waitForText(offline, "居家好物");
        assertTrue(AppHost.visibleTexts(offline).containsAll(Arrays.asList("当季鲜果", "坚果礼盒", "新人有礼")));
        AppHost.waitFor(() -> bannerPager(offline).getAdapter() != null);
        // Both banners from the earlier load are still there.
        assertEquals(2, bannerPager(offline).getAdapter().getCount());
    }

    @Test
    public void eachBannerOpensItsProductOrItsCategoryList() {
        Activity main = AppHost.launch();
        AppHost.waitFor(() -> bannerPager(main).getAdapter() != null && bannerPager(main).getAdapter().getCount() == 2);

        // The first banner links to product "1" and starts its detail page at once.
        tapBannerPage(main, 0);
        Intent product = shadowOf(main).getNextStartedActivity();
        assertEquals(ProdDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("1", product.getStringExtra("bundleData"));

        // The category list is fetched on the first tap, then the page opens on the banner's category.
        tapBannerPage(main, 1);
        // This start follows a fetch, so it is polled for, unlike the product page.
        Intent category = AppHost.waitFor(() -> shadowOf(main).getNextStartedActivity());
        assertEquals(RecommendActivity.class.getName(), category.getComponent().getClassName());
        // bundleData carries the selected category together with all four categories.
        ProdCateBundleBean bean = category.getParcelableExtra("bundleData");
        assertEquals("水果", bean.getSelItem().getName());
        assertEquals(4, bean.getDataList().size());
    }

    @Test
    public void eachPromotionOpensItsProductListProductOrPage() {
        Activity main = AppHost.launch();
        waitForText(main, "居家好物");

        // The three promotions lead to three kinds of screen: a product list, a product's detail,
        // and an HTML page whose title is passed alongside.
        tap(main, "当季鲜果");
        Intent list = shadowOf(main).getNextStartedActivity();
        assertEquals(ProdListActivity.class.getName(), list.getComponent().getClassName());
        ProdCateBundleBean bean = list.getParcelableExtra("bundleData");
        assertEquals("4", bean.getType());
        assertEquals("1", bean.getPromotionBean().getId());

        tap(main, "坚果礼盒");
        Intent product = shadowOf(main).getNextStartedActivity();
        assertEquals(ProdDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("4", product.getStringExtra("bundleData"));

        tap(main, "新人有礼");
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(BaseTitleHtmlActivity.class.getName(), page.getComponent().getClassName());
        // The page's address is the server's base URL plus the promotion's id as a query.
        assertEquals(AppHost.server().baseUrl() + "/h5/promo.html?id=3", page.getStringExtra("bundleData"));
        assertEquals("新人有礼", page.getStringExtra("bundleDataAppend"));
    }

    @Test
    public void threeCategoriesAreShownAndARefreshWithoutPromotionsOrNearbyStoresDropsTheirRows() throws IOException {
        try {
            // A seed with three categories, so just "水果", "零食" and "饮品" are expected once stores
            // and promotions have loaded.
            useSeed(false);
            Activity main = AppHost.launch();
            waitForText(main, "鲜果坊");
            waitForText(main, "居家好物");
            assertTrue(AppHost.visibleTexts(main).containsAll(Arrays.asList("水果", "零食", "饮品")));

            // The bare seed also empties the promotions and moves the stores far off before the
            // refresh.
            useSeed(true);
            ((SwipeRefreshLayout.OnRefreshListener) homeFragment(main)).onRefresh();
            // The empty-store-list label replaces the store rows, and the promotions row must
            // disappear.
            waitForText(main, main.getString(R.string.label_store_list_empty));
            AppHost.waitFor(() -> !AppHost.visibleTexts(main).contains("居家好物"));
            List<String> texts = AppHost.visibleTexts(main);
            assertFalse(texts.contains("鲜果坊"));
            assertTrue(texts.containsAll(Arrays.asList("水果", "饮品", "红富士苹果 5斤装")));
        } finally {
            // Runs even on failure, so later tests get the default data again.
            System.clearProperty("stub.seed");
            AppHost.server().reset();
        }
    }

    /** Points the stand-in at the seed with three product categories; when bare, also without promotions and with every store far off. */
    private static void useSeed(boolean bare) throws IOException {
        AppHost.useSeed(data -> {
            // Removing index 3 drops the fourth category, leaving three.
            data.getAsJsonArray("prodCategories").remove(3);
            if (bare) {
                data.add("promotions", new JsonArray());
                for (JsonElement store : data.getAsJsonArray("stores")) {
                    // One degree of latitude north of the class's position is about 111 km, far
                    // beyond the 7 km store already left out as not nearby.
                    store.getAsJsonObject().addProperty("lat", "31.2741");
                }
            }
        });
    }

    private static HomePageToolBarFragment homeFragment(Activity main) {
        // The fragment in the tab container, which is the home fragment only while the home tab is
        // current.
        return (HomePageToolBarFragment) ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentById(R.id.tab_real_content);
    }

    private static ViewPager bannerPager(Activity main) {
        ViewGroup banner = main.findViewById(R.id.convenientBanner);
        // The banner view holds its pager as its first child.
        return (ViewPager) banner.getChildAt(0);
    }

    private static void waitForText(Activity activity, String text) {
        AppHost.waitFor(() -> AppHost.visibleTexts(activity).contains(text));
    }

    /** Swipes the banner to the page and taps the page that shows. */
    private static void tapBannerPage(Activity main, int page) {
        ViewPager pager = bannerPager(main);
        // Jumps without animation; the wait then lasts until the scroll offset is page times the
        // width, for example one full width for page 1.
        pager.setCurrentItem(page, false);
        AppHost.waitFor(() -> pager.getScrollX() == page * pager.getWidth());
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The page on screen is the child whose left edge equals the pager's scroll offset.
            if (child.getLeft() == pager.getScrollX()) {
                child.performClick();
                return;
            }
        }
        // Reached when no child lines up with the scroll offset.
        throw new AssertionError("no page " + page);
    }

    /** Taps the text as a finger does: the click goes to the nearest clickable view holding it. */
    private static void tap(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertTrue("not shown: " + text, view != null);
        // Climbs the parents until one is clickable, such as a promotion's tile around its label.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // contentEquals compares with any CharSequence, including styled text, without turning it
        // into a String first.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
