/*
 * Follows a withdrawal review through CashVerifyTabActivity. Two store accounts each file one
 * withdrawal through MerchantSession.api; then a reviewer account opens the screen, rejects one
 * and passes the other. The screen's three tabs are read here as all (0), pending (1) and passed
 * (2). tab() selects one and finds the list of the fragment now visible, and row() reads a list
 * child's status, amount, store and phone.
 */
package com.zalsator.store.appendplug.cashverify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.zalsator.host.AppHost;
import com.zalsator.store.MerchantSession;
import com.zalsator.store.R;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CashVerifyTest {

    @Test
    public void thePlatformReviewerListsTheStoresWithdrawalsAndPassesOrRejectsThem() throws Exception {
        AppHost.server().reset();
        // Each logIn replaces the session, so the following api call carries that store's token.
        MerchantSession.logIn("13900000001");
        MerchantSession.api("POST", "cashOrder", "{\"money\":\"100.00\"}");
        MerchantSession.logIn("13900000002");
        MerchantSession.api("POST", "cashOrder", "{\"money\":\"50.00\"}");

        MerchantSession.logIn("13700000000");
        CashVerifyTabActivity screen = Robolectric.buildActivity(CashVerifyTabActivity.class).setup().get();
        RecyclerView pending = tab(screen, 1);
        AppHost.waitFor(() -> pending.getAdapter().getItemCount() == 2);
        // The later request, 50.00 from the second store, is listed first.
        assertEquals(Arrays.asList("待审核", "50.00", "邻家便利店", "13900000002"), row(pending, 0));
        // pass_no_btn rejects and pass_btn passes.
        pending.getChildAt(0).findViewById(R.id.pass_no_btn).performClick();
        AppHost.waitFor(() -> pending.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("待审核", "100.00", "鲜果坊", "13900000001"), row(pending, 0));
        pending.getChildAt(0).findViewById(R.id.pass_btn).performClick();
        // Once nothing is pending, the list is hidden rather than left empty.
        AppHost.waitFor(() -> pending.getVisibility() == View.GONE);

        RecyclerView all = tab(screen, 0);
        AppHost.waitFor(() -> all.getAdapter().getItemCount() == 2 && "已驳回".equals(row(all, 0).get(0)));
        // A rejected withdrawal no longer shows its review buttons.
        assertEquals(View.GONE, all.getChildAt(0).findViewById(R.id.cash_vertify_function_rel).getVisibility());
        RecyclerView passed = tab(screen, 2);
        AppHost.waitFor(() -> passed.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("已通过", "100.00", "鲜果坊", "13900000001"), row(passed, 0));
        // The rejected withdrawal went back to the store's balance.
        MerchantSession.logIn("13900000002");
        assertTrue(MerchantSession.api("GET", "user/{\"id\":\"\"}", null).contains("\"balance\":\"300.00\""));
    }

    /** Selects the tab and returns its list. */
    private static RecyclerView tab(CashVerifyTabActivity screen, int index) {
        ((TabLayout) screen.findViewById(R.id.tablayout)).getTabAt(index).select();
        return AppHost.waitFor(() -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // The selected tab's fragment is taken to be the one with the user-visible hint; a
                // fragment whose view is not yet created is passed over, and null goes back to the
                // wait.
                if (f.getUserVisibleHint() && f.getView() != null) {
                    return (RecyclerView) f.getView().findViewById(R.id.recycle_view);
                }
            }
            return null;
        });
    }

    private static List<String> row(RecyclerView list, int position) {
        // getChildAt counts laid-out children, not adapter positions, so this matches only while
        // every row is on screen.
        View row = list.getChildAt(position);
        return Arrays.asList(text(row, R.id.title_status), text(row, R.id.cash_vertify_money), text(row, R.id.store_name), text(row, R.id.user_phone));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
