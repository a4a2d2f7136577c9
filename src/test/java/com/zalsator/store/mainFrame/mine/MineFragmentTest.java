/*
 * Drives the merchant frame's third tab. Each test logs a merchant in, switches the TabHost to
 * index 2, then idles the main looper until server data reaches the views before checking their
 * texts or the intent the screen starts.
 */
package com.zalsator.store.mainFrame.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.zalsator.host.AppHost;
import com.zalsator.store.MerchantSession;
import com.zalsator.store.R;
import com.zalsator.store.mainFrame.MainFrameTabActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void mineTabShowsTheMerchantsNameLevelBalanceAndPoints() {
        AppHost.server().reset();
        MainFrameTabActivity main = openMine();
        // The name arrives asynchronously, so waiting for it ensures the profile response is bound
        // before the other fields are read.
        AppHost.waitFor(() -> text(main, R.id.tv_name).equals("鲜果坊"));
        assertEquals(Arrays.asList("¥ 500.00", "0", "0"),
                Arrays.asList(text(main, R.id.tv_balance), text(main, R.id.tv_all_score), text(main, R.id.tv_can_use_score)));
        // Level 3 shows one level icon.
        assertEquals(Arrays.asList(View.VISIBLE, View.GONE, View.GONE), Arrays.asList(main.findViewById(R.id.iv_level1).getVisibility(),
                main.findViewById(R.id.iv_level2).getVisibility(), main.findViewById(R.id.iv_level3).getVisibility()));
    }

    @Test
    public void customerServiceRowCallsTheSupportNumber() {
        // Unlike the first test, this one does not reset the server; it only needs the support
        // number to be shown.
        MainFrameTabActivity main = openMine();
        ListView rows = main.findViewById(R.id.listview);
        AppHost.waitFor(() -> AppHost.visibleTexts(main).contains("400-800-0000"));
        // Child index 3 equals adapter position 3 only because the list is unscrolled, and the
        // fourth row is expected to be customer service.
        rows.performItemClick(rows.getChildAt(3), 3, 3);
        Intent call = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-800-0000", call.getDataString());
    }

    private static MainFrameTabActivity openMine() {
        MainFrameTabActivity main = MerchantSession.logIn("13900000001");
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        return main;
    }

    private static String text(MainFrameTabActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
