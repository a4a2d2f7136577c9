/*
 * Checks the merchant's detail screen for one order that the customer placed. Before each test the
 * server is reset, the customer logs in and places an order with Orders.place("1", "1"), and the
 * merchant logs in through Merchant.logIn. One test pays with balance and points through a raw pay
 * call and compares the visible texts in order. The other test pays and ships, taps tracking, and
 * reads the tracking page back from the server. The tall-screen qualifier gives the layout 1600dp
 * of height for the rows that the assertions read.
 */
package com.zalsator.store.appendplug.ordermanager.managerdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalsator.custom.mainframe.mine.myorder.Orders;
import com.zalsator.host.AppHost;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.ordermanager.Merchant;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** One online order as its merchant sees it, and its tracking. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OrderManagerDetailActivityTest {
    /**
     * Set by paidOrder before each test to the id that Orders.place returns.
     */
    private String order;

    @Before
    public void paidOrder() {
        AppHost.server().reset();
        AppHost.logIn(Orders.CUSTOMER, Orders.PASSWORD);
        // The customer must be logged in when the order is placed, and the merchant is signed in
        // only afterwards.
        order = Orders.place("1", "1");
        Merchant.logIn();
    }

    /** Paid with balance and points: each payment row shows its own value. */
    @Test
    public void seeingAnOrder() {
        // The pay request goes straight to the server rather than through a screen, and its field
        // values are passed as given.
        Orders.call(Orders.CUSTOMER, "POST", "pay", "{\"billType\":\"2\",\"billId\":\"" + order + "\",\"payType\":\"6\",\"password\":\"123456\",\"points\":\"100\"}");
        OrderManagerDetailActivity detail = Merchant.openOrder(order);
        // The two sublists skip index 6, so whatever text lies between the order number and the
        // product name goes unchecked.
        assertEquals(Arrays.asList("Order details", "待发货", "Consignee: 张三", "13800000000", "Address: 文三路200号3幢501", "Order No.: " + order),
                AppHost.visibleTexts(detail).subList(0, 6));
        // Elements 7 to 17 cover the item, the payment rows and the two buttons, and they must
        // match in both order and count.
        assertEquals(Arrays.asList("红富士苹果 5斤装", "¥ 39.90", "×1", "¥39.90", "Cash paid: ¥0.00", "Points used: 100", "Points given: 39",
                "Platform fee: 0.00", "Payment: 余额+积分", "Tracking", "Ship"), AppHost.visibleTexts(detail).subList(7, 18));
    }

    @Test
    public void trackingAShippedOrder() throws Exception {
        Orders.pay(order);
        Orders.ship(order);
        OrderManagerDetailActivity detail = Merchant.openOrder(order);
        detail.findViewById(R.id.check_logistics).performClick();

        // The browser intent may be started only after asynchronous work, so waitFor retries until
        // an intent appears.
        Intent browser = AppHost.waitFor(() -> shadowOf(detail).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(AppHost.server().baseUrl() + "/h5/ship.html?id=" + order, browser.getDataString());
        // The page is fetched over a real URL connection, so the check reads what the server
        // actually serves for this order's id.
        try (InputStream in = new URL(browser.getDataString()).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("顺丰速运 SF1234567890"));
        }
    }
}
