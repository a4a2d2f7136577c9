/*
 * Robolectric tests drive the customer pay screen against the stub server behind AppHost. Each
 * test resets the server, logs in 13800000000, builds an order through the cart or buy-now
 * helpers, and then pays it or fails to pay it. payByBalance and enterPassword share one sequence:
 * pick a pay type, tap confirm, then fill and confirm the password dialog found by its fragment
 * tag. balanceShownOnTheTopUpScreen reads the server-side balance back through a fresh top-up
 * screen, so every amount checked there depends on the seeded balance of 200.00.
 */
package com.zalsator.store.appendplug.createorder.payinfo;

import static com.zalsator.custom.appendplug.order.Shopper.addToCart;
import static com.zalsator.custom.appendplug.order.Shopper.buyNow;
import static com.zalsator.custom.appendplug.order.Shopper.cart;
import static com.zalsator.custom.appendplug.order.Shopper.dialog;
import static com.zalsator.custom.appendplug.order.Shopper.open;
import static com.zalsator.custom.appendplug.order.Shopper.row;
import static com.zalsator.custom.appendplug.order.Shopper.submit;
import static com.zalsator.custom.appendplug.order.Shopper.tap;
import static com.zalsator.custom.appendplug.order.Shopper.texts;
import static com.zalsator.custom.appendplug.order.Shopper.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import androidx.test.platform.app.InstrumentationRegistry;

import com.zalsator.custom.appendplug.order.ConfirmOrderActivity;
import com.zalsator.custom.appendplug.payresult.PayResultActivity;
import com.zalsator.host.AppHost;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.mine.recharge.RechargeMoneyActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The 2000dp height gives a tall screen, so the list rows and texts the tests look up can all be
 * laid out at once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class OrderPayInfoActivityTest {

    /**
     * These names must match the seeded product names exactly, because rows and texts are found by
     * comparing them.
     */
    private static final String APPLES = "红富士苹果 5斤装", NUTS = "坚果礼盒 1kg";

    /** Chooses the balance, taps Pay and enters the pay password. */
    private static void payByBalance(Activity pay, String password) {
        // Child 0 is taken as the balance row, so the balance option must stay first in the pay
        // type list.
        tap(((RecyclerView) pay.findViewById(R.id.pay_type_list)).getChildAt(0));
        enterPassword(pay, password);
    }

    /**
     * The retry in the first test calls this alone, because the pay type chosen before stays
     * selected after a wrong password.
     */
    private static void enterPassword(Activity pay, String password) {
        tap(pay.findViewById(R.id.pay_info_confirm_btn));
        DialogFragment prompt = dialog((FragmentActivity) pay, OrderPayInfoActivity.PAY_PASSWORD_FRAG);
        type(prompt.getDialog().findViewById(R.id.pay_password), password);
        tap(prompt.getDialog().findViewById(R.id.pay_password_confirm));
    }

    /**
     * The lambda returns null while the balance text is still empty, so waitFor keeps polling
     * until the server's answer is shown.
     */
    private static String balanceShownOnTheTopUpScreen() {
        Activity topUp = Robolectric.buildActivity(RechargeMoneyActivity.class).setup().get();
        return AppHost.waitFor(() -> {
            String shown = texts(topUp.findViewById(R.id.recharge_balance));
            return shown.isEmpty() ? null : shown;
        });
    }

    @Test
    public void payingByBalanceTakesThePayPasswordThenShowsTheResultAndTheCartFollows() {
        AppHost.server().reset();
        Activity main = AppHost.launch();
        AppHost.logIn("13800000000", "abc12345");
        addToCart("1", APPLES);
        addToCart("4", NUTS);
        RecyclerView list = cart(main, NUTS);
        // Only the apples line is settled, so the order is 39.90 and the nuts stay in the cart.
        tap(row(list, APPLES, 0).findViewById(R.id.prod_select_checkbox));
        tap(row(list, APPLES, 1).findViewById(R.id.go_settlement));
        Activity pay = submit(open(main, ConfirmOrderActivity.class));
        // The balance of 200.00 covers 39.90, so the balance option is offered and paying can go
        // ahead.
        assertTrue(AppHost.visibleTexts(pay).containsAll(Arrays.asList("Amount: ¥39.90", "余额支付 (balance 200.00)", "¥ 39.90")));

        payByBalance(pay, "111111");
        // A wrong password only shows a toast, and no result screen is started.
        AppHost.waitFor(() -> "wrong pay password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(pay).getNextStartedActivity());

        enterPassword(pay, "123456");
        PayResultActivity result = open(pay, PayResultActivity.class);
        assertEquals(Arrays.asList("Payment result", "Payment successful", "Order amount: 39.90", "Done"), AppHost.visibleTexts(result));
        tap(result.findViewById(R.id.btn_over));
        Intent home = shadowOf(result).getNextStartedActivity();
        assertEquals(main.getComponentName(), home.getComponent());
        // The home intent is delivered by hand as onNewIntent on the main screen, which makes the
        // cart reload without the paid apples.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, home);
        AppHost.waitFor(() -> !texts(list).contains(APPLES));
        assertTrue(texts(list).contains(NUTS));
        // 200.00 − 39.90 = 160.10, and texts ends each text with a bar.
        assertEquals("¥ 160.10|", balanceShownOnTheTopUpScreen());
    }

    @Test
    public void pointsAndStoreCreditLowerWhatIsLeftAndTheStandInTakesThem() {
        AppHost.server().reset();
        AppHost.launch();
        AppHost.logIn("13800000000", "abc12345");
        Activity pay = buyNow("1", APPLES);
        assertTrue(AppHost.visibleTexts(pay).containsAll(Arrays.asList(
                "You can use between 0 and 1000 points", "Store credit 50.00, usable 39.90")));
        // The three digits 190 are typed first, then only the first digit is replaced.
        type(pay.findViewById(R.id.use_score), "190");
        // Selecting the first digit and typing over it gives 990, within the 1000 points.
        ((EditText) pay.findViewById(R.id.use_score)).getText().replace(0, 1, "9");
        // Running the looper lets the amount recalculation queued by the text change take effect
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // 39.90 − 30.00 = 9.90 taken off by 990 points, or 100 points per yuan.
        assertEquals("¥ 30.00|", texts(pay.findViewById(R.id.real_pay)));
        type(pay.findViewById(R.id.pay_info_shop_money), "30");
        // 30.00 of store credit takes the rest down to 0.00.
        assertEquals("¥ 0.00|", texts(pay.findViewById(R.id.real_pay)));
        // No pay type is chosen, because nothing is left to pay from the balance.
        enterPassword(pay, "123456");
        open(pay, PayResultActivity.class);

        // 1000 − 990 leaves 10 points, so the 49 offered now includes points gained from the order
        // just paid. The store credit is 50.00 − 30.00 = 20.00, and the balance was not touched.
        Activity next = buyNow("2", "海南香蕉 3斤");
        assertTrue(AppHost.visibleTexts(next).containsAll(Arrays.asList(
                "You can use between 0 and 49 points", "Store credit 20.00, usable 15.80", "余额支付 (balance 200.00)")));
    }

    @Test
    public void anAmountAboveTheBalanceOffersATopUpAndTheOrderStaysUnpaid() {
        AppHost.server().reset();
        Activity main = AppHost.launch();
        AppHost.logIn("13800000000", "abc12345");
        // Three additions of the same product give an amount of 264.00, which is 3 × 88.00 and
        // above the 200.00 balance.
        for (int i = 0; i < 3; i++) {
            addToCart("4", NUTS);
        }
        RecyclerView list = cart(main, NUTS);
        tap(row(list, NUTS, 0).findViewById(R.id.prod_select_checkbox));
        tap(row(list, NUTS, 1).findViewById(R.id.go_settlement));
        Activity pay = submit(open(main, ConfirmOrderActivity.class));
        // This is the same choice as payByBalance, but no password prompt follows because the
        // balance is too low.
        tap(((RecyclerView) pay.findViewById(R.id.pay_type_list)).getChildAt(0));
        tap(pay.findViewById(R.id.pay_info_confirm_btn));

        DialogFragment noBalance = dialog((FragmentActivity) pay, OrderPayInfoActivity.PAY_FAIL_FRAG);
        assertEquals("Payment failed|Your balance is too low for this payment.|Keep paying|Top up|",
                texts(noBalance.getDialog().getWindow().getDecorView()));
        // tv_right is the Top up button, the second of the two buttons in the dialog's texts.
        tap(noBalance.getDialog().findViewById(R.id.tv_right));
        open(pay, RechargeMoneyActivity.class);

        ((OrderPayInfoActivity) pay).onRefresh();
        AppHost.waitFor(() -> AppHost.visibleTexts(pay).contains("Amount: ¥264.00"));
        // The balance is still 200.00, so no money moved for the unpaid order.
        assertEquals("¥ 200.00|", balanceShownOnTheTopUpScreen());
    }
}
