/*
 * Two tests cover the merchant home page reached through MerchantSession.logIn. The first creates
 * an in-store order, reloads the home fragment, and waits for a red dot on the grid's fifth tile.
 * It then checks the six tile names, that only that tile has a dot, and that each tile opens its
 * own screen. Finally it waits for the server to list the tapped module with a changed status. The
 * second checks which header views exist and that the receive-payment control opens the QR code
 * screen. dotShown guards against a grid that has not laid out enough children, and api turns the
 * checked IOException into an AssertionError so it can be called inside waitFor's lambda.
 */
package com.zalsator.store.mainFrame.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalsator.host.AppHost;
import com.zalsator.store.MerchantSession;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.cashverify.CashVerifyTabActivity;
import com.zalsator.store.appendplug.qrcode.ShowQRCodeActivity;
import com.zalsator.store.appendplug.ordermanager.managerlist.OrderManagerListActivity;
import com.zalsator.store.appendplug.refund.refundlist.RefundListActivity;
import com.zalsator.store.mainFrame.MainFrameTabActivity;
import com.zalsator.store.mainFrame.homepage.managemember.ManageMemberActivity;
import com.zalsator.store.mainFrame.homepage.manageproduct.ManageProductActivity;
import com.zalsator.store.mainFrame.homepage.offlineorder.OfflineOrderActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

    @Test
    public void gridShowsTheStandInModulesWithTheirDotsAndEachOpensItsScreen() throws Exception {
        AppHost.server().reset();
        // logIn returns the main tab activity, whose first fragment is the home page.
        MainFrameTabActivity main = MerchantSession.logIn("13900000001");
        // An order the store makes for a customer waits in "order review", which the stand-in marks unread.
        MerchantSession.api("POST", "offorder", "{\"type\":\"1\",\"phone\":\"13800000000\",\"price\":\"30.00\",\"productName\":\"果篮\"}");
        // onRefresh is called by hand because the order was created after the home page had
        // already loaded.
        HomePageFragment home = (HomePageFragment) main.getSupportFragmentManager().getFragments().get(0);
        home.onRefresh();
        RecyclerView grid = main.findViewById(R.id.gv_content);
        // Waiting on the dot at index 4 also waits until the grid has at least five children.
        AppHost.waitFor(() -> dotShown(grid, 4));

        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.textView)).getText().toString());
            // Only the fifth tile, index 4, may show a dot; every other tile must not.
            assertEquals(i == 4, dotShown(grid, i));
        }
        assertEquals(Arrays.asList("商品管理", "订单管理", "会员管理", "退款/售后", "下单审核", "提现审核"), names);
        assertEquals("鲜果坊", ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());

        // The screens are listed in grid order, so tile i must open screens[i].
        Class<?>[] screens = {ManageProductActivity.class, OrderManagerListActivity.class, ManageMemberActivity.class,
                RefundListActivity.class, OfflineOrderActivity.class, CashVerifyTabActivity.class};
        for (int i = 0; i < screens.length; i++) {
            grid.getChildAt(i).performClick();
            // Idling runs the click's handler; getNextStartedActivity then takes that intent off
            // the queue, so each pass sees only its own tile's launch.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The tapped unread module is marked read at the stand-in.
        AppHost.waitFor(() -> api("GET", "portal/list").contains("{\"id\":\"5\",\"name\":\"下单审核\",\"status\":\"2\"}"));
    }

    @Test
    public void theHeaderShowsOnlyItsWorkingControlsAndMyCodeOpensTheCodeScreen() {
        MainFrameTabActivity main = MerchantSession.logIn("13900000001");
        // Both header views must be absent from the layout, not merely hidden.
        assertNull(main.findViewById(R.id.tv_user_code));
        assertNull(main.findViewById(R.id.choose_style_lay));
        // The label is child 1 of the scan-to-bill group.
        assertEquals("Scan to bill", ((TextView) ((ViewGroup) main.findViewById(R.id.rl_scan_make_order)).getChildAt(1)).getText().toString());
        main.findViewById(R.id.rl_gathering).performClick();
        assertEquals(ShowQRCodeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static boolean dotShown(RecyclerView grid, int position) {
        // Checking the child count first makes a grid that is not laid out yet report false
        // instead of calling getChildAt on a position it does not have.
        return grid.getChildCount() > position
                && grid.getChildAt(position).findViewById(R.id.iv_red_circle).getVisibility() == View.VISIBLE;
    }

    private static String api(String verb, String path) {
        try {
            // The body is null because this helper only issues reads.
            return MerchantSession.api(verb, path, null);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
