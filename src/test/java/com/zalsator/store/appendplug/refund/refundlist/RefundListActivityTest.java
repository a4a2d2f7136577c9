/*
 * One test checks the merchant's refund list, which shows one tab per refund status. Two orders
 * are placed and paid, a refund is requested on each, and the second refund is set to "agree"
 * through the server, so one refund stays pending. Tab 0 must list the pending one, tab 1 the
 * agreed one, and tab 2 must show its empty view. Tapping the pending refund's row must open the
 * detail with that refund's id.
 */
package com.zalsator.store.appendplug.refund.refundlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalsator.custom.mainframe.mine.myorder.Orders;
import com.zalsator.host.AppHost;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.ordermanager.Merchant;
import com.zalsator.store.appendplug.refund.detail.RefundDetailActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The merchant's refund requests, one tab per status. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RefundListActivityTest {

    @Before
    public void logIn() {
        AppHost.server().reset();
        AppHost.logIn(Orders.CUSTOMER, Orders.PASSWORD);
        Merchant.logIn();
    }

    @Test
    public void listingRefundsByStatus() {
        // Both orders are placed and paid before any refund exists, so each can have a refund
        // requested on it.
        String pending = Orders.place("1", "1"), agreed = Orders.place("1", "2");
        Orders.pay(pending);
        Orders.pay(agreed);
        String refund = Merchant.refundRequested(pending);
        // The second refund's id is used only here, to move that refund to the agreed state before
        // the screen loads.
        Orders.call(Orders.MERCHANT, "PUT", "onorder/status/{\"id\":\"" + Merchant.refundRequested(agreed) + "\"}", "{\"status\":\"agree\"}");
        // The list screen is built without an intent and so without extras.
        RefundListActivity refunds = Robolectric.buildActivity(RefundListActivity.class).setup().get();

        RecyclerView list = Merchant.tab(refunds, 0).findViewById(R.id.recycle_view);
        // Only the first card's order number and status are pinned; index 2 of the texts is not
        // checked.
        assertEquals(Arrays.asList("Order No.: " + pending, "待处理"), Orders.texts(list).subList(0, 2));
        // Texts 3 to 7 are the pending order's one item and its totals.
        assertEquals(Arrays.asList("红富士苹果 5斤装", "¥ 39.90", "×1", "Total 1 items", "Amount: ¥39.90"), Orders.texts(list).subList(3, 8));
        assertEquals(Arrays.asList("Order No.: " + agreed, "已同意"), Orders.texts(Merchant.tab(refunds, 1).findViewById(R.id.recycle_view)).subList(0, 2));
        assertEquals(View.VISIBLE, Merchant.tab(refunds, 2).findViewById(R.id.no_data_layout).getVisibility());

        // Child 1 of the first tab's recycler view is tapped, and the started intent must carry
        // the pending refund's id under "bundleData".
        list.getChildAt(1).performClick();
        Intent detail = shadowOf(refunds).getNextStartedActivity();
        assertEquals(RefundDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(refund, detail.getStringExtra("bundleData"));
    }
}
