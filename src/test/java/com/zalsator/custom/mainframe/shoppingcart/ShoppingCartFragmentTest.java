/*
 * Exercises the shopping-cart tab of MainFrameTabActivity end to end. @Before resets
 * AppHost.server() and launches the app. Each test then logs in, puts products in the cart through
 * Shopper.addToCart, and reads the cart RecyclerView as pipe-joined text. The tests check that the
 * cart asks for login first and groups items under their store with a sum row. They also check
 * that quantity edits and deletions reach the server, and that the quantity dialog refuses empty,
 * zero and over-stock values. fragment() and reload() reach into the current tab, so they only
 * work while the cart tab is showing.
 */
package com.zalsator.custom.mainframe.shoppingcart;

import static com.zalsator.custom.appendplug.order.Shopper.addToCart;
import static com.zalsator.custom.appendplug.order.Shopper.cart;
import static com.zalsator.custom.appendplug.order.Shopper.dialog;
import static com.zalsator.custom.appendplug.order.Shopper.row;
import static com.zalsator.custom.appendplug.order.Shopper.tap;
import static com.zalsator.custom.appendplug.order.Shopper.texts;
import static com.zalsator.custom.appendplug.order.Shopper.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.login.LoginActivity;
import com.zalsator.custom.mainframe.MainFrameTabActivity;
import com.zalsator.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShoppingCartFragmentTest {

    /**
     * Product names double as the text by which rows are located.
     */
    private static final String APPLES = "红富士苹果 5斤装", NUTS = "坚果礼盒 1kg";

    private MainFrameTabActivity main;

    @Before
    public void launch() {
        AppHost.server().reset();
        main = (MainFrameTabActivity) AppHost.launch();
    }

    private ShoppingCartFragment fragment() {
        // The cast holds only while the cart is the fragment in tab_real_content.
        return (ShoppingCartFragment) main.getSupportFragmentManager().findFragmentById(R.id.tab_real_content);
    }

    /** Pull to refresh: the list is loaded again from the stand-in. */
    private RecyclerView reload(String shown) {
        // onRefresh is called directly, as a swipe-to-refresh would, so the list that follows is
        // loaded again from the server.
        fragment().onRefresh();
        return cart(main, shown);
    }

    @Test
    public void cartOffersTheLoginThenShowsTheItemsByStoreWithTheSumOfTheCheckedOnes() {
        cart(main, main.getString(R.string.label_cart_not_login));
        tap(main.findViewById(R.id.btn_login));
        // The login screen is started for a result, so the cart reacts only once that result is
        // delivered back to main.
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        AppHost.logIn("13800000000", "abc12345");
        // The user is logged in through AppHost before the result arrives, so the cart reloads as
        // a logged-in user.
        shadowOf(main).receiveResult(login.intent, 29, null);
        cart(main, main.getString(R.string.label_cart_empty));

        addToCart("1", APPLES);
        addToCart("4", NUTS);
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(0);
        RecyclerView list = cart(main, NUTS);
        // Each store contributes three rows: its name, the product with unit price and quantity,
        // and a sum row that starts with nothing checked.
        assertEquals("鲜果坊|" + APPLES + "|¥ 39.90|1|0 items selected|¥ 0.00|Check out|"
                + "邻家便利店|" + NUTS + "|¥ 88.00|1|0 items selected|¥ 0.00|Check out|", texts(list));
        // Checking the store's box checks its only product, so each store ends with one selected
        // item at its single unit price.
        tap(row(list, "鲜果坊", 0).findViewById(R.id.store_select_checkbox));
        tap(row(list, NUTS, 0).findViewById(R.id.prod_select_checkbox));
        assertTrue(texts(row(list, APPLES, 1)).startsWith("1 items selected|¥ 39.90|"));
        assertTrue(texts(row(list, NUTS, 1)).startsWith("1 items selected|¥ 88.00|"));
    }

    @Test
    public void quantityChangesAndDeletionsReachTheStandInAndTheSumFollows() {
        AppHost.logIn("13800000000", "abc12345");
        addToCart("1", APPLES);
        addToCart("4", NUTS);
        RecyclerView list = cart(main, NUTS);
        tap(row(list, APPLES, 0).findViewById(R.id.prod_select_checkbox));

        // Tapping the quantity opens the "modifyNumFrag" dialog for typing a number.
        tap(row(list, APPLES, 0).findViewById(R.id.prod_num));
        DialogFragment number = dialog(main, "modifyNumFrag");
        type(number.getDialog().findViewById(R.id.num_edit), "3");
        tap(number.getDialog().findViewById(R.id.tv_right));
        // 3 × ¥39.90 = ¥119.70; the sum changes only after the update goes through, so it is
        // polled.
        AppHost.waitFor(() -> texts(row(list, APPLES, 1)).startsWith("3 items selected|¥ 119.70|"));
        tap(row(list, APPLES, 0).findViewById(R.id.prod_num_add));
        // The plus button adds one: 4 × ¥39.90 = ¥159.60; minus then brings it back to 3 and
        // ¥119.70.
        AppHost.waitFor(() -> texts(row(list, APPLES, 1)).startsWith("4 items selected|¥ 159.60|"));
        tap(row(list, APPLES, 0).findViewById(R.id.prod_num_minus));
        AppHost.waitFor(() -> texts(row(list, APPLES, 1)).startsWith("3 items selected|¥ 119.70|"));

        // The edit button switches the cart into its deletion mode, where the checkboxes choose
        // the rows to delete.
        tap(main.findViewById(R.id.edit));
        tap(row(list, APPLES, 0).findViewById(R.id.prod_select_checkbox));
        tap(row(list, NUTS, 0).findViewById(R.id.prod_select_checkbox));
        tap(main.findViewById(R.id.del_btn));
        tap(dialog(main, "deleteProds").getDialog().findViewById(R.id.tv_right));
        // After the delete, NUTS leaves the list while APPLES stays.
        AppHost.waitFor(() -> !texts(list).contains(NUTS));

        // Reloading shows the server kept the quantity of 3, while the earlier checked state is
        // not kept.
        assertEquals("鲜果坊|" + APPLES + "|¥ 39.90|3|0 items selected|¥ 0.00|Check out|", texts(reload(APPLES)));
    }

    @Test
    public void theQuantityStaysAPositiveNumberWithinTheStock() {
        AppHost.logIn("13800000000", "abc12345");
        addToCart("1", APPLES);
        RecyclerView list = cart(main, APPLES);
        // Minus at quantity 1 leaves it at 1, as the dialog field then shows.
        tap(row(list, APPLES, 0).findViewById(R.id.prod_num_minus));
        tap(row(list, APPLES, 0).findViewById(R.id.prod_num));
        DialogFragment number = dialog(main, "modifyNumFrag");
        EditText field = number.getDialog().findViewById(R.id.num_edit);
        assertEquals("1", field.getText().toString());
        for (String refused : new String[]{"", "0"}) {
            type(field, refused);
            tap(number.getDialog().findViewById(R.id.tv_right));
            // A refused value keeps the dialog open.
            assertTrue(number.getDialog().isShowing());
        }
        type(field, "51");
        tap(number.getDialog().findViewById(R.id.tv_right));
        // 51 closes the dialog, yet the reloaded row below still shows 1, so a quantity above the
        // stock is not saved.
        AppHost.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());

        View apples = row(reload(APPLES), APPLES, 0);
        assertEquals("1", ((TextView) apples.findViewById(R.id.prod_num)).getText().toString());
    }
}
