/*
 * Exercises the merchant's Orders tab. Orders are created through the API and the all-statuses
 * list fragment is found among nested child fragments. Each step then waits on the main looper
 * before asserting, through a row tap, the end-date picker and scroll-triggered paging.
 */
package com.zalsator.store.mainFrame.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalsator.host.AppHost;
import com.zalsator.store.InStoreOrders;
import com.zalsator.store.MerchantSession;
import com.zalsator.store.R;
import com.zalsator.store.mainFrame.MainFrameTabActivity;
import com.zalsator.store.mainFrame.order.orderList.OrderListFragment;

import java.util.Arrays;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OrderTabTest {

    @Test
    public void listsTodaysOfflineOrdersOpensOneAndReloadsForOtherDates() throws Exception {
        AppHost.server().reset();
        String paid = InStoreOrders.payStore("60.00");
        MainFrameTabActivity main = MerchantSession.logIn("13900000001");
        // replaceAll keeps only the digits of the response's "id" field; if the pattern does not
        // match, the whole response is left unchanged and the row check below fails.
        String created = MerchantSession.api("POST", "offorder", "{\"type\":\"1\",\"phone\":\"13800000001\",\"price\":\"30.00\","
                + "\"productName\":\"果篮\",\"productType\":\"11\"}").replaceAll(".*?\"id\":\"(\\d+)\".*", "$1");

        OrderListFragment all = openOrderTab(main);
        ListView list = all.getView().findViewById(R.id.listview);
        AppHost.waitFor(() -> list.getChildCount() == 2);
        assertEquals(Arrays.asList(created, "待门店审核", "30.00", "13800000001"), row(list, 0));
        assertEquals(Arrays.asList(paid, "待门店审核", "60.00", "13800000000"), row(list, 1));

        // tap climbs from the matching order-number text up to its list row and performs an item
        // click, which starts the detail screen that openNext then builds.
        AppHost.tap(main, paid);
        Activity detail = AppHost.openNext(main);
        // The detail fields fill after a request, so the state text turning non-empty marks the
        // load as done.
        AppHost.waitFor(() -> !text(detail.getWindow().getDecorView(), R.id.tv_state).isEmpty());
        assertEquals(Arrays.asList("60.00", "张三", "13800000000", "余额支付", "3.00"), Arrays.asList(
                text(detail.getWindow().getDecorView(), R.id.tv_order_price), text(detail.getWindow().getDecorView(), R.id.order_user_name),
                text(detail.getWindow().getDecorView(), R.id.tv_phone), text(detail.getWindow().getDecorView(), R.id.tv_pay_way),
                text(detail.getWindow().getDecorView(), R.id.tv_platform_charge)));
        // LocalDate.toString gives yyyy-MM-dd, so this only checks that the order time begins with
        // today's date.
        assertTrue(text(detail.getWindow().getDecorView(), R.id.tv_time).startsWith(LocalDate.now().toString()));

        // The range ends yesterday: the list reloads and is empty.
        all.getView().findViewById(R.id.tv_end_time).performClick();
        // An always-true condition just idles the main looper once, letting the click show the
        // picker dialog.
        AppHost.waitFor(() -> true);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // DatePickerDialog months are zero-based while Joda's are 1-based, hence the minus one;
        // for March, 3 becomes 2.
        picker.updateDate(yesterday.getYear(), yesterday.getMonthOfYear() - 1, yesterday.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> all.getView().findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        assertEquals(yesterday.toString(), text(all.getView(), R.id.tv_end_time));
    }

    @Test
    public void scrollingToTheEndOfAFullPageAsksForTheNextPage() throws Exception {
        AppHost.server().reset();
        MainFrameTabActivity main = MerchantSession.logIn("13900000001");
        for (int i = 0; i < 20; i++) {
            MerchantSession.api("POST", "offorder", "{\"type\":\"1\",\"phone\":\"13800000000\",\"price\":\"10.00\",\"productName\":\"果篮\"}");
        }
        OrderListFragment all = openOrderTab(main);
        ListView list = all.getView().findViewById(R.id.listview);
        AppHost.waitFor(() -> list.getCount() == 20);
        list.setSelection(19);
        AppHost.waitFor(() -> list.getLastVisiblePosition() == 19);
        ((AbsListView.OnScrollListener) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        LoaderManager loaders = all.getLoaderManager();
        // Loader id 2 existing means the next-page request was made; waiting until no loader runs
        // lets it finish before the count is read.
        AppHost.waitFor(() -> loaders.getLoader(2) != null && !loaders.hasRunningLoaders());
        assertEquals(20, list.getCount());
    }

    /** Taps the Orders tab of the merchant frame and returns its first (all statuses) page, which the tab holds. */
    private static OrderListFragment openOrderTab(MainFrameTabActivity main) {
        AppHost.tap(main, "Orders");
        // Returning null keeps waitFor polling, up to its 10-second limit, until the tab has built
        // its child fragments and their views.
        return AppHost.waitFor(() -> {
            for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
                for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                    // Type "0" marks the all-statuses page. Requiring a view skips fragments whose
                    // layout is not yet created, and a fragment without arguments would throw
                    // here.
                    if (f instanceof OrderListFragment && "0".equals(f.getArguments().getString("type")) && f.getView() != null) {
                        return (OrderListFragment) f;
                    }
                }
            }
            return null;
        });
    }

    private static java.util.List<String> row(ListView list, int position) {
        // getChildAt counts laid-out children, so position matches the adapter position only while
        // the list is unscrolled.
        View row = list.getChildAt(position);
        return Arrays.asList(text(row, R.id.tv_order_num), text(row, R.id.tv_check), text(row, R.id.order_money), text(row, R.id.tv_phone));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
