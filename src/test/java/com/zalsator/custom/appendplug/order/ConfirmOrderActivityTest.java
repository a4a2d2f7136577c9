/*
 * Covers two checkout paths. In the first, one store's items are ticked in the cart and settled,
 * which makes an order whose pay screen shows the total and leaves the cart empty. In the second,
 * a user with no saved address buys a product at once and adds an address on the way before
 * submitting. Shared steps such as opening a product, tapping, typing and waiting for the next
 * screen come from Shopper. The h2000dp qualifier gives a tall screen, so more cart rows are laid
 * out at once for Shopper.row to find.
 */
package com.zalsator.custom.appendplug.order;

import static com.zalsator.custom.appendplug.order.Shopper.addToCart;
import static com.zalsator.custom.appendplug.order.Shopper.cart;
import static com.zalsator.custom.appendplug.order.Shopper.dialog;
import static com.zalsator.custom.appendplug.order.Shopper.open;
import static com.zalsator.custom.appendplug.order.Shopper.product;
import static com.zalsator.custom.appendplug.order.Shopper.row;
import static com.zalsator.custom.appendplug.order.Shopper.submit;
import static com.zalsator.custom.appendplug.order.Shopper.tap;
import static com.zalsator.custom.appendplug.order.Shopper.texts;
import static com.zalsator.custom.appendplug.order.Shopper.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.TabHost;

import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.proddetail.ProdDetailActivity;
import com.zalsator.custom.mainframe.mine.setting.EditAddressActivity;
import com.zalsator.host.AppHost;
import com.zalsator.store.model.paymodel.data.PayUseBean;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ConfirmOrderActivityTest {

    @Test
    public void checkingOutTheCheckedItemsOfAStoreMakesTheOrderAndOpensItsPayScreen() {
        AppHost.server().reset();
        Activity main = AppHost.launch();
        // Adding to the cart needs a logged-in user, so login comes first.
        AppHost.logIn("13800000000", "abc12345");
        addToCart("1", "红富士苹果 5斤装");
        addToCart("2", "海南香蕉 3斤");
        // Waits until the cart shows the second product before looking up any rows.
        RecyclerView list = cart(main, "海南香蕉 3斤");
        // Ticks the checkbox in the row holding the store's name, then taps the settle button in
        // the row just below the banana item.
        tap(row(list, "鲜果坊", 0).findViewById(R.id.store_select_checkbox));
        tap(row(list, "海南香蕉 3斤", 1).findViewById(R.id.go_settlement));

        ConfirmOrderActivity confirm = open(main, ConfirmOrderActivity.class);
        AppHost.waitFor(() -> texts(confirm.findViewById(R.id.rl_address)).length() > 0);
        // texts ends every visible text with '|', so the address block reads as consignee, phone
        // and address in layout order.
        assertEquals("Consignee: 张三|13800000000|Address: 浙江省杭州市西湖区文三路200号3幢501|",
                texts(confirm.findViewById(R.id.rl_address)));
        // The apple box at 39.90 plus the bananas at 15.80 gives the 55.70 total for the two
        // items.
        assertTrue(AppHost.visibleTexts(confirm).containsAll(Arrays.asList("Total 2 items", "¥55.70")));

        Activity pay = submit(confirm);
        PayUseBean bill = pay.getIntent().getParcelableExtra("bundleData");
        assertEquals("2", bill.getType());
        AppHost.waitFor(() -> AppHost.visibleTexts(pay).contains("Amount: ¥55.70"));
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(0);
        // Back on tab 0, reopening the cart passes only once it shows the empty-cart label,
        // proving that the settled items were removed.
        cart(main, main.getString(R.string.label_cart_empty));
    }

    @Test
    public void buyingNowWithoutAnAddressAddsOneOnTheWayAndChecksOutWithIt() {
        AppHost.server().reset();
        AppHost.launch();
        // This second number belongs to a user with no saved address, so confirming the order
        // brings up the createAddr dialog.
        AppHost.logIn("13800000001", "abc12345");
        ProdDetailActivity page = product("5", "矿泉水 550ml*24");
        tap(page.findViewById(R.id.buy_it_now));
        ConfirmOrderActivity confirm = open(page, ConfirmOrderActivity.class);
        // The dialog's right-hand button leads to EditAddressActivity.
        tap(dialog(confirm, "createAddr").getDialog().findViewById(R.id.tv_right));

        EditAddressActivity edit = open(confirm, EditAddressActivity.class);
        type(edit.findViewById(R.id.et_name), "李四");
        type(edit.findViewById(R.id.et_phone), "13800000001");
        // The region picker may not show a dialog on the first tap, so the tap is repeated inside
        // waitFor until ShadowAlertDialog has one. Its positive button then accepts the choice.
        AppHost.waitFor(() -> {
            tap(edit.findViewById(R.id.tv_set_add));
            return ShadowAlertDialog.getLatestAlertDialog();
        }).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        type(edit.findViewById(R.id.et_address), "中山路1号");
        tap(edit.findViewById(R.id.btn_save));
        AppHost.waitFor(edit::isFinishing);
        // Robolectric does not pass results back, so edit's result code and intent are delivered
        // to confirm by hand.
        shadowOf(confirm).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        AppHost.waitFor(() -> texts(confirm.findViewById(R.id.rl_address)).contains("中山路1号"));
        Activity pay = submit(confirm);
        // The whole order is the single bottled-water item, so the pay screen shows its 29.00.
        AppHost.waitFor(() -> AppHost.visibleTexts(pay).contains("Amount: ¥29.00"));
    }
}
