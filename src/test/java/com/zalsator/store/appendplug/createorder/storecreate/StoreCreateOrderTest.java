/*
 * Merchant-side tests create an offline order for a customer phone number and pay its platform
 * fee, checking the results through the API that MerchantSession calls. The merchant opens the
 * creation screen from the Orders tab. The form fields are compound views, so type writes into the
 * edit view nested in each one, and the category is chosen on a separate list screen whose result
 * is fed back by hand. Each activity started along the way is built from the intent that its
 * caller recorded.
 */
package com.zalsator.store.appendplug.createorder.storecreate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zalsator.host.AppHost;
import com.zalsator.store.MerchantSession;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.createorder.PayPasswordFragment;
import com.zalsator.store.mainFrame.MainFrameTabActivity;
import com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory.ProdCategoryListActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreCreateOrderTest {

    @Test
    public void createsAnOrderForACustomerAndPaysItsPlatformFeeByBalance() throws Exception {
        AppHost.server().reset();
        MainFrameTabActivity main = MerchantSession.logIn("13900000001");
        AppHost.tap(main, "Orders");
        click(main, R.id.iv_edit);
        // openNext builds the activity that main has just started, here the order creation screen.
        StoreCreateOrderActivity create = (StoreCreateOrderActivity) AppHost.openNext(main);

        click(create, R.id.order_prod_category);
        Intent pick = shadowOf(create).getNextStartedActivity();
        ProdCategoryListActivity categories = Robolectric.buildActivity(ProdCategoryListActivity.class, pick).setup().get();
        AppHost.waitFor(() -> AppHost.visibleTexts(categories).contains("水果"));
        AppHost.tap(categories, "水果");
        // Robolectric does not route activity results, so the category list's result code and
        // intent are handed back to the creation screen directly.
        shadowOf(create).receiveResult(pick, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
        type(create, R.id.order_phone, "13800000000");
        type(create, R.id.order_prod_name, "果篮");
        type(create, R.id.order_prodnum, "2");
        type(create, R.id.order_prod_sum, "100.00");
        click(create, R.id.store_create_order_next);

        // Store 1's platform fee is 5 % of the amount.
        Activity pay = AppHost.waitFor(() -> shadowOf(create).peekNextStartedActivity() == null ? null : AppHost.openNext(create));
        RecyclerView types = pay.findViewById(R.id.pay_type_list);
        // The list fills after the server answers. Child 0 is then taken as the balance row.
        AppHost.waitFor(() -> types.getChildCount() == 2);
        assertEquals(Arrays.asList("Platform fee: 5.00", "¥ 5.00"), Arrays.asList(text(pay, R.id.pay_info_money_platform), text(pay, R.id.real_pay)));
        types.getChildAt(0).findViewById(R.id.pay_type_llyt).performClick();
        click(pay, R.id.pay_info_confirm_btn);
        // The lambda returns null until the fragment tagged "password" is added, so waitFor polls
        // until it exists.
        PayPasswordFragment password = AppHost.waitFor(() ->
                (PayPasswordFragment) ((FragmentActivity) pay).getSupportFragmentManager().findFragmentByTag("password"));
        ((EditText) password.getView().findViewById(R.id.pay_password)).setText("123456");
        password.getView().findViewById(R.id.pay_password_confirm).performClick();

        Activity finished = AppHost.waitFor(() -> shadowOf(pay).peekNextStartedActivity() == null ? null : AppHost.openNext(pay));
        // The result screen shows the order amount of 100.00, not the 5.00 fee paid.
        assertEquals("¥ 100.00", text(finished, R.id.tv_money));
        finished.onBackPressed();
        assertEquals(MainFrameTabActivity.class.getName(), shadowOf(finished).getNextStartedActivity().getComponent().getClassName());
        // The new order shows up among orders of status 3 with the customer phone and the price.
        String orders = MerchantSession.api("GET", "offorder/list/{\"status\":\"3\"}", null);
        assertTrue(orders, orders.contains("\"phone\":\"13800000000\",\"price\":\"100.00\""));
        // 495.00 is the merchant's balance after the 5.00 fee has been taken from it.
        assertTrue(MerchantSession.api("GET", "user/{\"id\":\"\"}", null).contains("\"balance\":\"495.00\""));
    }

    @Test
    public void everyFieldIsRequiredAndThePhoneMustBeValid() throws Exception {
        AppHost.server().reset();
        MainFrameTabActivity main = MerchantSession.logIn("13900000001");
        AppHost.tap(main, "Orders");
        click(main, R.id.iv_edit);
        StoreCreateOrderActivity create = (StoreCreateOrderActivity) AppHost.openNext(main);

        // With every field empty, one tap of next should make each field show its own warning.
        click(create, R.id.store_create_order_next);
        for (int field : new int[]{R.id.order_prod_category, R.id.order_phone, R.id.order_prod_name, R.id.order_prodnum, R.id.order_prod_sum}) {
            assertEquals(View.VISIBLE, create.findViewById(field).findViewById(R.id.view_warn_text).getVisibility());
        }
        // Seven digits do not make a valid phone number.
        type(create, R.id.order_phone, "1380000");
        click(create, R.id.store_create_order_next);
        assertEquals("Enter a valid phone number", ShadowToast.getTextOfLatestToast());
        // The field is no longer empty, so its warning hides and only the toast reports the bad
        // number.
        assertEquals(View.INVISIBLE, create.findViewById(R.id.order_phone).findViewById(R.id.view_warn_text).getVisibility());
        assertNull(shadowOf(create).peekNextStartedActivity());
        // No order of status 0 was created, so the server's list stays empty.
        assertTrue(MerchantSession.api("GET", "offorder/list/{\"status\":\"0\"}", null).contains("\"list\":[]"));
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field).findViewById(R.id.view_warn_edit)).setText(text);
    }

    /** Taps the view; the main looper then runs, as between two taps of a user (ButterKnife debounces taps until it does). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppHost.waitFor(() -> true);
    }

    /**
     * The text is read without polling, so callers check it only after waiting for the screen to
     * fill.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
