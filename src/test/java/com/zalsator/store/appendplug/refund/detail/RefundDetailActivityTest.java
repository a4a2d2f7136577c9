/*
 * One test checks the merchant's refund detail screen: the full ordered list of its visible texts,
 * then that its negotiation button opens the negotiation list for the same refund. The @Before
 * step resets the server behind AppHost and logs in the customer and then the merchant. The test
 * places and pays an order as the customer, obtains a refund id through Merchant.refundRequested,
 * and opens the detail with that id under the "bundleData" extra.
 */
package com.zalsator.store.appendplug.refund.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zalsator.custom.mainframe.mine.myorder.Orders;
import com.zalsator.host.AppHost;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.ordermanager.Merchant;
import com.zalsator.store.appendplug.refund.consult.list.ConsultListActivity;
import com.zalsator.store.util.AndroidUtils;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** One refund request as the merchant sees it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class RefundDetailActivityTest {

    @Before
    public void logIn() {
        AppHost.server().reset();
        AppHost.logIn(Orders.CUSTOMER, Orders.PASSWORD);
        Merchant.logIn();
    }

    @Test
    public void seeingARefund() {
        String order = Orders.place("1", "1");
        Orders.pay(order);
        String refund = Merchant.refundRequested(order);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundDetailActivity.class).putExtra("bundleData", refund);
        RefundDetailActivity detail = Robolectric.buildActivity(RefundDetailActivity.class, intent).setup().get();
        // The wait on the status text ensures the detail has loaded before all texts are compared.
        AppHost.waitFor(() -> AppHost.visibleTexts(detail).contains("待处理"));
        // The expected request time comes from the server's own record, converted with
        // AndroidUtils.getConvTime, so the test hard-codes no time.
        String time = AndroidUtils.getConvTime((String) Orders.call(Orders.MERCHANT, "GET", "refund/{\"id\":\"" + refund + "\"}", null).get("time"));
        // The whole list is compared in order, so any added, dropped or moved text fails; the
        // status and time appear twice, once in the header and once on the order card, and one
        // item at 39.90 gives every amount of 39.90.
        assertEquals(Arrays.asList("Refund details", "待处理", "Refund ID", refund, "Requested at", time, "Refund type", "余额支付", "Refund amount", "¥39.90",
                "Negotiation history", "Consignee: 张三", "13800000000", "Address: 文三路200号3幢501", "Order No.: " + order, "待处理", time,
                "红富士苹果 5斤装", "¥ 39.90", "×1", "Total 1 items", "Amount: ¥39.90", "¥39.90", "Cash paid: ¥0.00", "Points used: 0",
                "Points given: 39", "Platform fee: 0.00", "Payment: 余额支付"), AppHost.visibleTexts(detail));

        detail.findViewById(R.id.consult_detail).performClick();
        // waitFor polls until the tap has started an activity and returns its intent.
        Intent consults = AppHost.waitFor(() -> shadowOf(detail).getNextStartedActivity());
        assertEquals(ConsultListActivity.class.getName(), consults.getComponent().getClassName());
        // The refund id goes on under the same "bundleData" key the detail was opened with.
        assertEquals(refund, consults.getStringExtra("bundleData"));
    }
}
