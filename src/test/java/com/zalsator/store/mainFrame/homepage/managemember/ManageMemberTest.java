/*
 * Two tests cover the member list, which shows customers who bought at the store within a date
 * range. The first creates one in-store order for the customer, expects one row and a default
 * start date one month back, then sets the end date to yesterday and expects the empty view. The
 * second registers twenty new customers and gives each one in-store order, filling a page. It then
 * scrolls to the last row and signals an idle scroll. It waits for a second loader to finish and
 * expects the list to still hold twenty rows.
 */
package com.zalsator.store.mainFrame.homepage.managemember;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.LoaderManager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.zalsator.host.AppHost;
import com.zalsator.store.MerchantSession;
import com.zalsator.store.R;

import java.util.Arrays;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ManageMemberTest {

    @Test
    public void listsTheCustomersWhoBoughtInTheChosenDateRange() throws Exception {
        AppHost.server().reset();
        MerchantSession.logIn("13900000001");
        // One in-store order is what puts the customer on the member list.
        MerchantSession.api("POST", "offorder", "{\"type\":\"1\",\"phone\":\"13800000000\",\"price\":\"30.00\",\"productName\":\"果篮\"}");

        ManageMemberActivity members = Robolectric.buildActivity(ManageMemberActivity.class).setup().get();
        ListView list = members.findViewById(R.id.listview);
        AppHost.waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals(Arrays.asList("张三", "13800000000"), Arrays.asList(text(row, R.id.tv_name), text(row, R.id.tv_phone)));
        // LocalDate.toString prints yyyy-MM-dd, the form the start-date text is expected in.
        assertEquals(LocalDate.now().minusMonths(1).toString(), text(members.getWindow().getDecorView(), R.id.tv_start_time));

        // The range ends yesterday: nobody bought in it.
        members.findViewById(R.id.tv_end_time).performClick();
        // Idling lets the click show the date dialog, which getLatestDialog then returns.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // The platform date picker counts months from 0 and Joda from 1, so March is 3 in
        // LocalDate and 2 for updateDate.
        picker.updateDate(yesterday.getYear(), yesterday.getMonthOfYear() - 1, yesterday.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> members.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        // The end-date text must show the chosen day, again as yyyy-MM-dd.
        assertEquals(yesterday.toString(), text(members.getWindow().getDecorView(), R.id.tv_end_time));
    }

    @Test
    public void scrollingToTheEndOfAFullPageAsksForTheNextPage() throws Exception {
        AppHost.server().reset();
        MerchantSession.logIn("13900000001");
        // A full page: 20 new customers who each bought once at the store.
        for (int i = 10; i < 30; i++) {
            // i runs from 10 to 29, giving phones 13700000010 to 13700000029, eleven digits each;
            // starting at 10 keeps the suffix two digits long.
            String phone = "137000000" + i;
            // A code of type 6 is requested for the phone, then registration uses the code read
            // back with lastSmsCode.
            MerchantSession.api("GET", "vcode/{\"type\":\"6\",\"phone\":\"" + phone + "\"}", null);
            MerchantSession.api("POST", "user", "{\"phone\":\"" + phone + "\",\"password\":\"abc12345\",\"vcode\":\""
                    + AppHost.server().lastSmsCode(phone) + "\"}");
            MerchantSession.api("POST", "offorder", "{\"type\":\"1\",\"phone\":\"" + phone + "\",\"price\":\"10.00\",\"productName\":\"果篮\"}");
        }
        ManageMemberActivity members = Robolectric.buildActivity(ManageMemberActivity.class).setup().get();
        ListView list = members.findViewById(R.id.listview);
        // getCount counts adapter items, while getChildCount counts only laid-out rows, so this
        // waits for all 20 loaded rows.
        AppHost.waitFor(() -> list.getCount() == 20);
        // Position 19 is the last of the 20 rows.
        list.setSelection(19);
        AppHost.waitFor(() -> list.getLastVisiblePosition() == 19);
        ((AbsListView.OnScrollListener) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
        // Page 2 is asked for; it is empty, so the list keeps its 20 rows.
        LoaderManager loaders = members.getSupportFragmentManager().getFragments().get(0).getLoaderManager();
        // The wait ends once a loader with id 2 exists and no loader is still running, so the
        // check below sees the finished second load.
        AppHost.waitFor(() -> loaders.getLoader(2) != null && !loaders.hasRunningLoaders());
        assertEquals(20, list.getCount());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
