/*
 * Tests the merchant's withdrawal flow. openWithdrawal logs merchant 13900000001 in, waits for the
 * Mine tab to show 500.00 and returns the intent that its second row starts; each test builds
 * ReturnBalanceActivity from that intent. The first test covers the single bank card, the commit
 * button being enabled against the balance, a 50.00 withdrawal that leaves 450.00 on the server,
 * and the new entry in the withdrawals list. The second test withdraws 480.00 through the API
 * before the screen opens, then expects a 50.00 request to be refused, the screen to stay open and
 * the server balance to stay at 20.00.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.zalsator.host.AppHost;
import com.zalsator.store.MerchantSession;
import com.zalsator.store.R;
import com.zalsator.store.mainFrame.MainFrameTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReturnBalanceTest {

    @Test
    public void withdrawFiftyToTheBankCardAndSeeItUnderReview() throws Exception {
        // Resetting first gives the merchant the 500.00 balance that every later figure is counted
        // from.
        AppHost.server().reset();
        Intent open = openWithdrawal();
        ReturnBalanceActivity withdraw = Robolectric.buildActivity(ReturnBalanceActivity.class, open).setup().get();
        assertEquals("¥ 500.00", ((TextView) withdraw.findViewById(R.id.tv_balance)).getText().toString());

        withdraw.findViewById(R.id.ll_bank_card).performClick();
        BankCardListActivity cards = Robolectric.buildActivity(BankCardListActivity.class,
                shadowOf(withdraw).getNextStartedActivity()).setup().get();
        ListView cardList = cards.findViewById(R.id.listview);
        // The card list fills asynchronously, and waiting for exactly one child also shows that
        // the account has a single card.
        AppHost.waitFor(() -> cardList.getChildCount() == 1);
        assertEquals("招商银行  6225 **** **** 0001", ((TextView) cardList.getChildAt(0)).getText().toString());

        EditText amount = withdraw.findViewById(R.id.et_input);
        amount.setText("500.01");
        // 500.01 is one cent over the 500.00 balance, so the button is disabled; 50.00 is within
        // the balance, so the button is enabled.
        assertFalse(withdraw.findViewById(R.id.btn_commit).isEnabled());
        amount.setText("50.00");
        assertTrue(withdraw.findViewById(R.id.btn_commit).isEnabled());
        // Idling the main looper runs posted work before the click, so the screen has handled the
        // new amount first.
        shadowOf(Looper.getMainLooper()).idle();
        withdraw.findViewById(R.id.btn_commit).performClick();
        // The activity finishes only once the withdrawal has gone through; 500.00 - 50.00 gives
        // the 450.00 checked below.
        AppHost.waitFor(withdraw::isFinishing);
        assertEquals(withdraw.getString(R.string.commit_success), ShadowToast.getTextOfLatestToast());
        assertTrue(MerchantSession.api("GET", "user/{id:\"\"}", null).contains("\"balance\":\"450.00\""));

        // Progress: the toolbar's list entry opens the withdrawals; the new one is under review.
        ReturnBalanceActivity again = Robolectric.buildActivity(ReturnBalanceActivity.class, open).setup().get();
        ((Toolbar) again.findViewById(R.id.my_toolbar)).getMenu().performIdentifierAction(R.id.return_banlance, 0);
        ReturnBalanceListActivity progress = Robolectric.buildActivity(ReturnBalanceListActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        ListView rows = progress.findViewById(R.id.listview);
        AppHost.waitFor(() -> rows.getChildCount() == 1);
        // Each row starts with the amount and the status and has more text after them, hence
        // startsWith rather than equals.
        assertTrue(((TextView) rows.getChildAt(0)).getText().toString().startsWith("¥ 50.00  待审核  "));
    }

    @Test
    public void aWithdrawalOverTheBalanceTheStandInHoldsIsRefused() throws Exception {
        AppHost.server().reset();
        Intent open = openWithdrawal();
        // Meanwhile 480.00 of the 500.00 was withdrawn elsewhere.
        MerchantSession.api("POST", "cashOrder", "{\"money\":\"480.00\"}");
        ReturnBalanceActivity withdraw = Robolectric.buildActivity(ReturnBalanceActivity.class, open).setup().get();
        ((EditText) withdraw.findViewById(R.id.et_input)).setText("50.00");
        shadowOf(Looper.getMainLooper()).idle();
        withdraw.findViewById(R.id.btn_commit).performClick();
        AppHost.waitFor(() -> "balance too low".equals(ShadowToast.getTextOfLatestToast()));
        // The screen staying open and the balance staying at 20.00 together show that the refused
        // request took nothing off.
        assertFalse(withdraw.isFinishing());
        assertTrue(MerchantSession.api("GET", "user/{id:\"\"}", null).contains("\"balance\":\"20.00\""));
    }

    /** The merchant's Mine tab, row "withdraw", once the balance is shown. */
    private static Intent openWithdrawal() {
        MainFrameTabActivity main = MerchantSession.logIn("13900000001");
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        AppHost.waitFor(() -> ((TextView) main.findViewById(R.id.tv_balance)).getText().toString().equals("¥ 500.00"));
        ListView rows = main.findViewById(R.id.listview);
        // Position and id 1 pick the Mine list's second row; performItemClick calls the list's
        // click listener as a tap would.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        // The started intent is returned rather than launched, so each test builds the activity
        // itself, twice in the first test.
        return shadowOf(main).getNextStartedActivity();
    }
}
