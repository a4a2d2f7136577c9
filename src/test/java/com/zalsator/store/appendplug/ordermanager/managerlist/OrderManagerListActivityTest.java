/*
 * Drives the merchant's order list across its status tabs. Before the test the server is reset and
 * the customer and then the merchant log in. The test places three orders: one left unpaid, one
 * paid, and one more placed with ("2", "4") and paid. It reads each tab through Merchant.tab,
 * which waits until the list has loaded and the refresh has stopped. It checks row order and text
 * counts, checks that tapping a row opens the detail for that order, and checks that an end date
 * of yesterday empties the to-ship tab.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalsator.custom.mainframe.mine.myorder.Orders;
import com.zalsator.host.AppHost;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.ordermanager.Merchant;
import com.zalsator.store.appendplug.ordermanager.managerdetail.OrderManagerDetailActivity;
import com.zalsator.store.model.ordermanager.data.OrderManagerStoreBean;
import com.zalsator.store.util.AndroidUtils;

import java.util.Arrays;
import java.util.List;

import org.joda.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The merchant's online orders, by status tab and date range. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OrderManagerListActivityTest {

    @Before
    public void logIn() {
        AppHost.server().reset();
        AppHost.logIn(Orders.CUSTOMER, Orders.PASSWORD);
        Merchant.logIn();
    }

    @Test
    public void listingOrdersByStatusAndDate() {
        String unpaid = Orders.place("1", "1");
        String paid = Orders.place("1", "2");
        Orders.pay(paid);
        Orders.pay(Orders.place("2", "4"));
        OrderManagerListActivity orders = Robolectric.buildActivity(OrderManagerListActivity.class).setup().get();

        // Orders.texts flattens the texts of the visible rows; from the assertions below, paid's
        // row spans 0 to 7 and unpaid's row spans 8 to 15.
        List<String> all = Orders.texts(Merchant.tab(orders, 0).findViewById(R.id.recycle_view));
        assertEquals(Arrays.asList("Order No.: " + paid, "待发货"), all.subList(0, 2));
        assertEquals(Arrays.asList("Order No.: " + unpaid, "待付款"), all.subList(8, 10));
        // 16 texts make two rows of eight, so the order placed with ("2", "4") does not appear in
        // this merchant's list.
        assertEquals(16, all.size());
        View toShip = Merchant.tab(orders, 2);
        RecyclerView list = toShip.findViewById(R.id.recycle_view);
        // The expected time comes from the server's record, formatted with
        // AndroidUtils.getConvTime, so the test does not depend on the clock.
        assertEquals(Arrays.asList("Order No.: " + paid, "待发货", "Order time: " + AndroidUtils.getConvTime(Orders.call(Orders.MERCHANT, "GET",
                "onorder/{\"id\":\"" + paid + "\"}", null).get("time").toString())), Orders.texts(list).subList(0, 3));
        // Eight texts make a single row: only the paid order is waiting to ship.
        assertEquals(8, Orders.texts(list).size());
        assertEquals(Arrays.asList("Order No.: " + unpaid, "待付款"), Orders.texts(Merchant.tab(orders, 1).findViewById(R.id.recycle_view)).subList(0, 2));

        // The view at child index 1 is tapped; the started intent has to target the detail screen
        // and carry paid's bean under ORDER_MANAGE_DETAIL.
        list.getChildAt(1).performClick();
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(OrderManagerDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(paid, detail.<OrderManagerStoreBean>getParcelableExtra("ORDER_MANAGE_DETAIL").getId());

        toShip.findViewById(R.id.tv_end_time).performClick();
        DatePickerDialog picker = AppHost.waitFor(() -> (DatePickerDialog) ShadowDialog.getLatestDialog());
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // DatePickerDialog counts months from 0, while LocalDate counts them from 1, hence the
        // minus one.
        picker.updateDate(yesterday.getYear(), yesterday.getMonthOfYear() - 1, yesterday.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // All three orders were placed during this run, so an end date of yesterday leaves nothing
        // to show and the no-data layout appears.
        AppHost.waitFor(() -> toShip.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
    }
}
