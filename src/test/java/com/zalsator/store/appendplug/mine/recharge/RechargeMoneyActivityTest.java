/*
 * Drives the top-up screen under Robolectric against the test server. A logged-in customer with a
 * 200.00 balance enters 50 and tries to pay twice: once before choosing a payment row, then with
 * Alipay. The test checks that neither attempt changes the balance. The helper topUpScreen builds
 * and starts the activity and blocks until the balance label reads the expected text, so each call
 * also rereads the balance. The last step reports a pay result for the bill that the Alipay screen
 * received, and expects the loader to succeed.
 */
package com.zalsator.store.appendplug.mine.recharge;

import static com.zalsator.custom.appendplug.order.Shopper.open;
import static com.zalsator.custom.appendplug.order.Shopper.tap;
import static com.zalsator.custom.appendplug.order.Shopper.texts;
import static com.zalsator.custom.appendplug.order.Shopper.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zalsator.host.AppHost;
import com.zalsator.store.R;
import com.zalsator.store.model.paymodel.loader.UpdatePayResultLoader;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RechargeMoneyActivityTest {

    /**
     * The balance view's texts are joined with a trailing "|", so "¥ 200.00" has to match "¥
     * 200.00|" exactly, and waitFor keeps polling until it does.
     */
    private static RechargeMoneyActivity topUpScreen(String balance) {
        RechargeMoneyActivity screen = Robolectric.buildActivity(RechargeMoneyActivity.class).setup().get();
        AppHost.waitFor(() -> texts(screen.findViewById(R.id.recharge_balance)).equals(balance + "|"));
        return screen;
    }

    @Test
    public void topUpsByWechatOrAlipayEndUnpaidAndTheBalanceStaysTheSame() {
        AppHost.server().reset();
        AppHost.launch();
        AppHost.logIn("13800000000", "abc12345");
        RechargeMoneyActivity screen = topUpScreen("¥ 200.00");
        type(screen.findViewById(R.id.et_input), "50");
        tap(screen.findViewById(R.id.btn_commit));
        // Before any payment row is tapped, commit ends in the wxapp_no_install toast.
        assertEquals(screen.getString(R.string.wxapp_no_install), ShadowToast.getTextOfLatestToast());

        tap(screen.findViewById(R.id.rl_alipay));
        tap(screen.findViewById(R.id.btn_commit));
        AlipayResultActivity result = open(screen, AlipayResultActivity.class);
        assertTrue(AppHost.visibleTexts(result).containsAll(Arrays.asList("Top-up of ¥50.00 failed", "Paid with Alipay")));
        // A second screen rereads the balance, which must still be 200.00 after the failed Alipay
        // attempt.
        topUpScreen("¥ 200.00");

        // A "9000" answer would have the result screen report the payment: bill number first, pay type second.
        String tradeNo = result.getIntent().getStringExtra("bundleDataAppend").split(",")[0];
        // The loader runs synchronously on the test thread through loadInBackground, and "1" is
        // passed as given.
        assertTrue(new UpdatePayResultLoader(result, tradeNo, "1").loadInBackground().isAllSuccess());
    }
}
