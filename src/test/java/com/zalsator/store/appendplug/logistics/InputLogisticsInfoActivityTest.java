/*
 * Tests cover a merchant shipping an order. Before each test the server is reset, the customer
 * places an order and the merchant logs in. A paid order ships once a carrier is chosen on the
 * list screen and a tracking number is entered, and its status becomes 30. Without a carrier or a
 * number, shipping is refused on the screen. An unpaid order, status 10, is refused by the server.
 */
package com.zalsator.store.appendplug.logistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.zalsator.custom.mainframe.mine.myorder.Orders;
import com.zalsator.host.AppHost;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.ordermanager.Merchant;
import com.zalsator.store.appendplug.ordermanager.managerdetail.OrderManagerDetailActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Shipping an order: carrier from the list, tracking number. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class InputLogisticsInfoActivityTest {
    /**
     * This is the order id placed in order() and shared by both tests.
     */
    private String order;

    @Before
    public void order() {
        AppHost.server().reset();
        AppHost.logIn(Orders.CUSTOMER, Orders.PASSWORD);
        order = Orders.place("1", "1");
        Merchant.logIn();
    }

    @Test
    public void shippingAPaidOrder() {
        Orders.pay(order);
        OrderManagerDetailActivity detail = Merchant.openOrder(order);
        detail.findViewById(R.id.shipping_prod).performClick();
        // The intent is kept, because the ship screen's result must be handed back with it.
        Intent opened = shadowOf(detail).getNextStartedActivity();
        InputLogisticsInfoActivity ship = Robolectric.buildActivity(InputLogisticsInfoActivity.class, opened).setup().get();
        chooseCarrier(ship, "顺丰速运");
        ((EditText) ship.findViewById(R.id.et_input)).setText("7700112233");
        ship.findViewById(R.id.btn_commit).performClick();

        AppHost.waitFor(ship::isFinishing);
        assertEquals("Shipped", ShadowToast.getTextOfLatestToast());
        // Feeding the result back makes the detail screen reload and show the new status.
        shadowOf(detail).receiveResult(opened, shadowOf(ship).getResultCode(), null);
        AppHost.waitFor(() -> AppHost.visibleTexts(detail).contains("待收货"));
        // The tracking number is read back as the customer sees it.
        Map<?, ?> ship1 = Orders.call(Orders.CUSTOMER, "GET", "ship/url/{\"id\":\"" + order + "\"}", null);
        assertEquals("30", Orders.status(order));
        assertEquals("7700112233", ship1.get("number"));
    }

    /** A carrier and a number are needed, and only an order awaiting shipment ships. */
    @Test
    public void carrierNumberAndAPaidOrderAreNeeded() {
        OrderManagerDetailActivity detail = Merchant.openOrder(order);
        detail.findViewById(R.id.shipping_prod).performClick();
        InputLogisticsInfoActivity ship = Robolectric.buildActivity(InputLogisticsInfoActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ((EditText) ship.findViewById(R.id.et_input)).setText("7700112233");
        ship.findViewById(R.id.btn_commit).performClick();
        assertEquals("Choose a carrier", ShadowToast.getTextOfLatestToast());
        chooseCarrier(ship, "中通快递");
        ((EditText) ship.findViewById(R.id.et_input)).setText("");
        ship.findViewById(R.id.btn_commit).performClick();
        assertEquals("Enter the tracking number", ShadowToast.getTextOfLatestToast());

        ((EditText) ship.findViewById(R.id.et_input)).setText("7700112233");
        // The looper runs before the last tap, as it would between two taps of a user.
        shadowOf(Looper.getMainLooper()).idle();
        ship.findViewById(R.id.btn_commit).performClick();
        // String.valueOf turns a missing toast into "null", so the poll can run before any toast
        // exists.
        AppHost.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("order status cannot change"));
        assertFalse(ship.isFinishing());
        // The order was never paid and stays at status 10.
        assertEquals("10", Orders.status(order));
    }

    /** Opens the carrier list, waits for it and taps the carrier; the choice comes back as the list answers. */
    private static void chooseCarrier(InputLogisticsInfoActivity ship, String name) {
        // The looper runs first, so a tap just before does not swallow this one.
        shadowOf(Looper.getMainLooper()).idle();
        ship.findViewById(R.id.ll_select).performClick();
        Intent opened = shadowOf(ship).getNextStartedActivity();
        LogisiticsListActivity carriers = Robolectric.buildActivity(LogisiticsListActivity.class, opened).setup().get();
        AppHost.waitFor(() -> AppHost.visibleTexts(carriers).contains(name));
        AppHost.tap(carriers, name);
        // The carrier list's result is handed back by hand, because Robolectric does not route it.
        shadowOf(ship).receiveResult(opened, shadowOf(carriers).getResultCode(), shadowOf(carriers).getResultIntent());
        // The chosen carrier is the third visible text on the ship screen.
        assertEquals(name, AppHost.visibleTexts(ship).get(2));
    }
}
