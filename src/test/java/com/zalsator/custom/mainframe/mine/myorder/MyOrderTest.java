/*
 * Drives the customer's order screens under Robolectric against the server reached through
 * AppHost, whose data is reset before each test logs in as Orders.CUSTOMER. Each test seeds orders
 * through the Orders HTTP helpers. It then builds every screen it needs from the intent the
 * previous screen started, because Robolectric records started activities instead of launching
 * them. Assertions read visible texts in layout order, so the order of rows and buttons is part of
 * what is checked. The tall window qualifier leaves room for the rows and buttons the tests read
 * as laid-out children.
 */
package com.zalsator.custom.mainframe.mine.myorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.zalsator.custom.R;
import com.zalsator.custom.base.BaseTitleHtmlActivity;
import com.zalsator.custom.mainframe.MainFrameTabActivity;
import com.zalsator.host.AppHost;
import com.zalsator.store.appendplug.createorder.payinfo.OrderPayInfoActivity;
import com.zalsator.store.view.MyViewPager;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The customer's own online orders: list, detail, pay, status changes and tracking. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class MyOrderTest {

    @Before
    public void logIn() {
        // Reset first so each test sees the same seed data, whatever earlier tests placed, paid or
        // cancelled.
        AppHost.server().reset();
        AppHost.logIn(Orders.CUSTOMER, Orders.PASSWORD);
    }

    @Test
    public void myOrdersOpenFromTheMineTabAndEachTabListsItsStatus() {
        Orders.place("1", "1");
        // The second order, of product 4 at store 2, is paid so that the two orders sit in
        // different statuses.
        Orders.pay(Orders.place("2", "4"));
        MainFrameTabActivity main = (MainFrameTabActivity) AppHost.launch();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(4);
        // Switching the TabHost to index 4 only queues the fragment transaction; executing pending
        // transactions now puts its list view in place before it is looked up.
        main.getSupportFragmentManager().executePendingTransactions();
        ListView rows = main.findViewById(R.id.listview);
        // The first row of that list starts MyOrderActivity; the next line builds that activity
        // from the recorded intent.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // Tab 0 holds both orders, with the later, paid one first. Each card reads store, status,
        // product, unit price, quantity, item count and total.
        assertEquals(Arrays.asList("邻家便利店", "待发货", "坚果礼盒 1kg", "¥ 88.00", "×1", "Total 1 items", "88.00",
                "鲜果坊", "待付款", "红富士苹果 5斤装", "¥ 39.90", "×1", "Total 1 items", "39.90"), tab(orders, 0));
        // Tab 1 keeps only the unpaid order, and tab 2 only the paid one.
        assertEquals(Arrays.asList("鲜果坊", "待付款", "红富士苹果 5斤装", "¥ 39.90", "×1", "Total 1 items", "39.90"), tab(orders, 1));
        assertEquals(Arrays.asList("邻家便利店", "待发货", "坚果礼盒 1kg", "¥ 88.00", "×1", "Total 1 items", "88.00"), tab(orders, 2));
        ((TabLayout) orders.findViewById(R.id.tablayout)).getTabAt(5).select();
        // No order is finished, so the sixth tab's list stays empty. The tab() helper would wait
        // forever for rows, so this waits instead for the empty-state layout beside the list.
        View finished = ((View) list(orders, 5).getParent()).findViewById(R.id.no_data_layout);
        AppHost.waitFor(() -> finished.getVisibility() == View.VISIBLE);
    }

    @Test
    public void tappingAnOrderShowsItsDetail() {
        String id = Orders.place("1", "1");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        tab(orders, 0);
        list(orders, 0).getChildAt(1).performClick();
        MyOrderDetailActivity detail = Robolectric.buildActivity(MyOrderDetailActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        // The detail loads asynchronously; the progress view turning GONE marks the data as shown.
        AppHost.waitFor(() -> detail.findViewById(R.id.progress).getVisibility() == View.GONE);

        List<String> shown = AppHost.visibleTexts(detail);
        assertEquals(Arrays.asList("Order details", "待付款", "Consignee: 张三", "13800000000", "Address: 浙江省杭州市西湖区文三路200号3幢501",
                "鲜果坊", "红富士苹果 5斤装", "¥ 39.90", "×1", "¥39.90", "Order No.: " + id), shown.subList(0, 11));
        // The text at index 11 is not compared. The texts after it must be exactly the two action
        // buttons an unpaid order offers.
        assertEquals(Arrays.asList("Cancel order", "Pay"), shown.subList(12, shown.size()));
    }

    @Test
    public void payingAnUnpaidOrderFromItsDetailByBalance() {
        String id = Orders.place("1", "1");
        MyOrderDetailActivity detail = Orders.openDetail(id);
        detail.findViewById(R.id.tv_pay).performClick();
        // The pay screen may start only after the detail answers the tap, so its intent is awaited
        // rather than read at once.
        OrderPayInfoActivity pay = Robolectric.buildActivity(OrderPayInfoActivity.class,
                AppHost.waitFor(() -> shadowOf(detail).getNextStartedActivity())).setup().get();
        RecyclerView methods = pay.findViewById(R.id.pay_type_list);
        AppHost.waitFor(() -> methods.getChildCount() > 0);
        // The first listed pay type is chosen; the balance assertion at the end shows the payment
        // drew on the customer's balance.
        methods.getChildAt(0).findViewById(R.id.pay_type_llyt).performClick();
        pay.findViewById(R.id.pay_info_confirm_btn).performClick();
        // Confirming adds a DialogFragment tagged "password", which is awaited before its field is
        // filled.
        DialogFragment password = AppHost.waitFor(() -> (DialogFragment) pay.getSupportFragmentManager().findFragmentByTag("password"));
        ((EditText) password.getDialog().findViewById(R.id.pay_password)).setText("123456");
        password.getDialog().findViewById(R.id.pay_password_confirm).performClick();

        // Finishing payment starts a result screen whose intent carries the amount under the key
        // exactly as spelled.
        Intent result = AppHost.waitFor(() -> shadowOf(pay).getNextStartedActivity());
        assertEquals("Order amount: 39.90", result.getStringExtra("PAY_REULST_TITLE2"));
        // Once paid, the server reports the order's status code as "20".
        assertEquals("20", Orders.status(id));
        // The expected 160.10 is what remains if the balance stood at 200.00 before the 39.90
        // payment.
        assertEquals("160.10", Orders.call(Orders.CUSTOMER, "GET", "user/{\"id\":\"101\"}", null).get("balance"));
    }

    @Test
    public void cancellingAnUnpaidOrderAndTheListFollows() {
        Orders.place("1", "1");
        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        tab(orders, 0);
        list(orders, 0).getChildAt(0).performClick();
        // The intent is kept so the detail's result can later be handed back to the list on that
        // same request.
        Intent opened = shadowOf(orders).getNextStartedActivity();
        MyOrderDetailActivity detail = Robolectric.buildActivity(MyOrderDetailActivity.class, opened).setup().get();
        AppHost.waitFor(() -> detail.findViewById(R.id.progress).getVisibility() == View.GONE);
        detail.findViewById(R.id.tv_cancel_order).performClick();
        // Cancelling asks for confirmation, and confirmDialog presses its confirm button.
        Orders.confirmDialog(detail);

        AppHost.waitFor(() -> AppHost.visibleTexts(detail).contains("已取消"));
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
        // A cancelled order has no actions left, so the whole button bar is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.rl_function).getVisibility());
        detail.onBackPressed();
        // Robolectric does not route results by itself, so the detail's result code is delivered
        // to the list by hand; the list then reloads and shows the cancelled status.
        shadowOf(orders).receiveResult(opened, shadowOf(detail).getResultCode(), null);
        AppHost.waitFor(() -> Orders.texts(list(orders, 0)).contains("已取消"));
    }

    @Test
    public void extendingThenConfirmingReceiptOfAShippedOrder() {
        String id = Orders.place("1", "1");
        Orders.pay(id);
        Orders.ship(id);
        MyOrderDetailActivity detail = Orders.openDetail(id);
        // A shipped order offers these four actions, in this order.
        assertEquals(Arrays.asList("Refund", "Extend receipt", "Tracking", "Received"), Orders.texts(detail.findViewById(R.id.rl_function)));

        detail.findViewById(R.id.tv_lengthen_time).performClick();
        Orders.confirmDialog(detail);
        // Extending receipt moves the order to 待签收, and the Extend receipt button is gone from the
        // bar afterwards.
        AppHost.waitFor(() -> AppHost.visibleTexts(detail).contains("待签收"));
        assertEquals(Arrays.asList("Refund", "Tracking", "Received"), Orders.texts(detail.findViewById(R.id.rl_function)));
        detail.findViewById(R.id.tv_confirm_receive).performClick();
        Orders.confirmDialog(detail);
        AppHost.waitFor(() -> AppHost.visibleTexts(detail).contains("已签收"));
        // Confirming receipt moves the order to 已签收, which the server holds as status "50".
        assertEquals("50", Orders.status(id));
    }

    @Test
    public void trackingAShippedOrderOpensTheCarriersPage() throws Exception {
        String id = Orders.place("1", "1");
        Orders.pay(id);
        Orders.ship(id);
        MyOrderDetailActivity detail = Orders.openDetail(id);
        detail.findViewById(R.id.tv_see_ship).performClick();
        // Tracking starts a BaseTitleHtmlActivity; its intent is awaited and then built so that
        // its WebView can be read.
        Intent page = AppHost.waitFor(() -> shadowOf(detail).getNextStartedActivity());
        BaseTitleHtmlActivity tracking = Robolectric.buildActivity(BaseTitleHtmlActivity.class, page).setup().get();

        assertTrue(AppHost.visibleTexts(tracking).contains("Tracking"));
        // The WebView has no id here, so it is reached by position as the frame's first child.
        WebView web = (WebView) ((ViewGroup) tracking.findViewById(R.id.my_webview_frlt)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        // The page URL carries the order id as a query parameter.
        assertEquals(AppHost.server().baseUrl() + "/h5/ship.html?id=" + id, url);
        try (InputStream in = new URL(url).openStream()) {
            // Fetching the page directly shows it carries the carrier and the tracking number that
            // Orders.ship recorded.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("顺丰速运 SF1234567890"));
        }
    }

    /** What the detail offers in each status: the action buttons, and the payment rows once paid. */
    @Test
    public void eachStatusOffersItsOwnActions() {
        String[] ids = new String[7];
        for (int i = 0; i < ids.length; i++) {
            // All seven orders are placed alike, one item at 39.90, so only the status steps below
            // tell them apart.
            ids[i] = Orders.place("1", "1");
        }
        // Orders 1 to 5 are paid; orders 0 and 6 never are.
        for (int i = 1; i < 6; i++) {
            Orders.pay(ids[i]);
        }
        // Orders 2 to 4 are shipped, and then 3 and 4 are moved on to "40" and "50".
        for (int i = 2; i < 5; i++) {
            Orders.ship(ids[i]);
        }
        Orders.setStatus(ids[3], "40");
        Orders.setStatus(ids[4], "50");
        // Order 5 is paid but not shipped, and has a refund requested.
        Orders.call(Orders.CUSTOMER, "POST", "refund", "{\"id\":\"" + ids[5] + "\",\"reason\":\"broken\",\"imageList\":[]}");
        // Order 6 is set to "80" while still unpaid.
        Orders.setStatus(ids[6], "80");
        // actions.get(i) and statuses[i] give what the detail of ids[i] should show; the last two
        // statuses offer no buttons at all.
        List<List<String>> actions = Arrays.asList(Arrays.asList("Cancel order", "Pay"), Collections.singletonList("Refund"),
                Arrays.asList("Refund", "Extend receipt", "Tracking", "Received"), Arrays.asList("Refund", "Tracking", "Received"),
                Arrays.asList("Refund", "Tracking"), Collections.emptyList(), Collections.emptyList());
        String[] statuses = {"待付款", "待发货", "待收货", "待签收", "已签收", "售后审核中", "已取消"};
        for (int i = 0; i < ids.length; i++) {
            MyOrderDetailActivity detail = Orders.openDetail(ids[i]);
            assertEquals(statuses[i], ((TextView) detail.findViewById(R.id.order_status)).getText().toString());
            // The status text is passed as the assertion message, so a failure names the status
            // that went wrong.
            assertEquals(statuses[i], actions.get(i), Orders.texts(detail.findViewById(R.id.rl_function)));
            // Only orders 1 to 5 were paid, so only their details show the row for the 39.90 drawn
            // from the balance.
            boolean paid = i > 0 && i < 6;
            assertEquals(statuses[i], paid, AppHost.visibleTexts(detail).contains("Balance used: ¥39.90"));
        }
    }

    /** Selects the tab and returns what its list shows once loaded. */
    private static List<String> tab(MyOrderActivity orders, int index) {
        ((TabLayout) orders.findViewById(R.id.tablayout)).getTabAt(index).select();
        RecyclerView list = list(orders, index);
        // Both checks are needed because the adapter can hold items before the RecyclerView has
        // laid out any child rows to read. Neither check ever holds for an empty tab.
        AppHost.waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return Orders.texts(list);
    }

    private static RecyclerView list(MyOrderActivity orders, int index) {
        MyViewPager pager = orders.findViewById(R.id.viewpager);
        // The pager's adapter gives the fragment for the index. Its view must already exist, since
        // getView() returns null before the fragment's view is created.
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, index);
        return page.getView().findViewById(R.id.recycle_view);
    }
}
