/*
 * Covers the customer's store purchase records: the list by status tab, and the detail of one
 * rejected and one pending record. twoPurchasesAtTheFruitShop prepares the data by calling the
 * stub server directly as the merchant. It is public so the search test can reuse it, and the
 * screens are then opened as the customer. shownList returns null until the current page shows the
 * expected number of rows, so callers can poll it with waitFor.
 */
package com.zalsator.custom.mainframe.mine.gostoreconsume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ListView;
import android.widget.TextView;

import com.zalsator.custom.R;
import com.zalsator.host.AppHost;
import com.zalsator.stubserver.StubServer;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoStoreConsumeActivityTest {

    @Test
    public void browseTheRecordsByStatus() {
        String[] ids = twoPurchasesAtTheFruitShop();
        AppHost.logIn("13800000000", "abc12345");
        GoStoreConsumeActivity consume = Robolectric.buildActivity(GoStoreConsumeActivity.class).setup().get();
        ListView all = AppHost.waitFor(() -> shownList(consume, 2));
        // The second purchase is row 0 and the first is row 1.
        assertEquals(ids[1], text(all, 0, R.id.tv_order_num));
        // 31.60 is two of the second product at 15.80 each.
        assertEquals("31.60", text(all, 0, R.id.order_money));
        assertEquals(ids[0], text(all, 1, R.id.tv_order_num));
        assertEquals("待门店审核", text(all, 1, R.id.tv_check));

        ((TabLayout) consume.findViewById(R.id.tablayout)).getTabAt(3).select();
        ListView rejected = AppHost.waitFor(() -> shownList(consume, 1));
        assertEquals(consume.getString(R.string.s_reject), ((TabLayout) consume.findViewById(R.id.tablayout)).getTabAt(3).getText());
        assertEquals(ids[1], text(rejected, 0, R.id.tv_order_num));
    }

    @Test
    public void seeARejectedRecord() {
        String[] ids = twoPurchasesAtTheFruitShop();
        AppHost.logIn("13800000000", "abc12345");
        ConsumeDetailActivity detail = openRecord(ids[1]);
        AppHost.waitFor(() -> ids[1].equals(text(detail, R.id.tv_order_id)));
        assertEquals("门店驳回", text(detail, R.id.tv_state));
        assertEquals("31.60", text(detail, R.id.tv_order_price));
        assertEquals("海南香蕉 3斤", text(detail, R.id.tv_prod_name));
        assertEquals("2", text(detail, R.id.tv_expense_count));
        assertEquals("wrong amount", text(detail, R.id.tv_reject_reason));
        // The reject time row is shown only for a rejected record; the next test checks the other
        // side.
        assertTrue(detail.findViewById(R.id.tablerow_reject_time).isShown());
    }

    @Test
    public void aRecordUnderReviewShowsNoRejection() {
        String[] ids = twoPurchasesAtTheFruitShop();
        AppHost.logIn("13800000000", "abc12345");
        ConsumeDetailActivity detail = openRecord(ids[0]);
        AppHost.waitFor(() -> ids[0].equals(text(detail, R.id.tv_order_id)));
        assertEquals("待门店审核", text(detail, R.id.tv_state));
        assertFalse(detail.findViewById(R.id.ll_reason).isShown());
        assertFalse(detail.findViewById(R.id.tablerow_reject_time).isShown());
    }

    /** The fruit shop records two purchases of 13800000000 at its till and rejects the second. */
    public static String[] twoPurchasesAtTheFruitShop() {
        StubServer server = AppHost.server();
        server.reset();
        // The merchant logs in against the stub server without going through the app, and its
        // token authorises the order and status calls below.
        Map<String, Object> login = server.call("POST", "user/login", null, "{\"phone\":\"13900000001\",\"password\":\"abc12345\"}");
        String token = (String) ((Map<?, ?>) login.get("data")).get("token");
        String[] ids = new String[2];
        // Each order is for 2 of product i + 1, so ids[0] is for product 1 and ids[1] for product
        // 2.
        for (int i = 0; i < 2; i++) {
            Map<String, Object> order = server.call("POST", "offorder", token,
                    "{\"phone\":\"13800000000\",\"prodId\":\"" + (i + 1) + "\",\"sales\":\"2\"}");
            ids[i] = (String) ((Map<?, ?>) order.get("data")).get("id");
        }
        // Sets the second order's status to 2 with a reject reason, which the screens then show as
        // rejected; the first order is left as it is.
        server.call("PUT", "offorder/status/{\"id\":\"" + ids[1] + "\"}", token, "{\"status\":\"2\",\"rejectReason\":\"wrong amount\"}");
        return ids;
    }

    /** Taps the record in the "all" list and opens the screen the tap starts. */
    private static ConsumeDetailActivity openRecord(String id) {
        GoStoreConsumeActivity consume = Robolectric.buildActivity(GoStoreConsumeActivity.class).setup().get();
        ListView all = AppHost.waitFor(() -> shownList(consume, 2));
        // Only two records exist, so if row 0 doesn't hold the id, row 1 does.
        int row = id.equals(text(all, 0, R.id.tv_order_num)) ? 0 : 1;
        all.performItemClick(all.getChildAt(row), row, row);
        // Idled so the click's work runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(consume).getNextStartedActivity();
        return Robolectric.buildActivity(ConsumeDetailActivity.class, next).setup().get();
    }

    /** The list of the tab on screen, once it shows this many rows. */
    private static ListView shownList(GoStoreConsumeActivity consume, int rows) {
        ViewPager pager = consume.findViewById(R.id.viewpager);
        // FragmentPagerAdapter tags each page "android:switcher:" + pager id + ":" + position, so
        // rebuilding that tag finds the current page.
        Fragment page = consume.getSupportFragmentManager().findFragmentByTag(
                "android:switcher:" + R.id.viewpager + ":" + pager.getCurrentItem());
        // Null while the page or its view has not been created yet.
        ListView list = page == null || page.getView() == null ? null : (ListView) page.getView().findViewById(R.id.listview);
        // Requiring a shown list with exactly this many rows keeps a page that is still loading,
        // or another tab's list, from passing.
        return list != null && list.isShown() && list.getChildCount() == rows ? list : null;
    }

    private static String text(ListView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
