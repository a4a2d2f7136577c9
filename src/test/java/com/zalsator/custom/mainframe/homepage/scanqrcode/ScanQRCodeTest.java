/*
 * Exercises the scanner opened from the home page's "+" menu and the three screens a scanned code
 * leads to. As the asserts show, the store, product and customer codes open a pay page, a product
 * purchase page and a points transfer page. Each test resets the stub server and logs in as the
 * shared customer. It then follows one flow to its end by reading the intent each screen starts
 * and building the next activity from that intent. Along the way it checks the screen texts and
 * the balance or points the server reports afterwards. homeMenu is public so other tests can open
 * menu entries the same way.
 */
package com.zalsator.custom.mainframe.homepage.scanqrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalsator.custom.R;
import com.zalsator.custom.mainframe.mine.myorder.Orders;
import com.zalsator.host.AppHost;
import com.zalsator.store.appendplug.createorder.payinfo.OrderPayInfoActivity;
import com.zalsator.store.appendplug.qrcode.ScanQRCodeActivity;

import java.util.Arrays;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The home page's scanner and what a scanned code leads to: pay a store, buy a product, transfer points. */
@RunWith(RobolectricTestRunner.class)
public class ScanQRCodeTest {

    @Before
    public void logIn() {
        AppHost.server().reset();
        AppHost.logIn(Orders.CUSTOMER, Orders.PASSWORD);
    }

    @Test
    public void scanningFromHomeOpensTheScreenOfTheCode() {
        Activity main = AppHost.launch();
        ScanStoreResultActivity store = open(ScanStoreResultActivity.class, scan(homeMenu(main, 0), "ZLS-S-1"));
        ScanProdResultActivity prod = open(ScanProdResultActivity.class, scan(homeMenu(main, 0), "ZLS-P-2"));
        ScanCustomerResultActivity customer = open(ScanCustomerResultActivity.class, scan(homeMenu(main, 0), "ZLS-U-102"));

        // The comparison is made on ordered lists, so a reordered layout fails it just as a
        // changed text does.
        assertEquals(Arrays.asList("Confirm payment", "鲜果坊", "Amount to pay", "Confirm payment"), AppHost.visibleTexts(store));
        assertEquals(Arrays.asList("Confirm payment", "鲜果坊", "Product", "海南香蕉 3斤", "Price", "¥15.80", "Quantity", "Total", "0.00",
                "Confirm payment"), AppHost.visibleTexts(prod));
        assertEquals(Arrays.asList("Transfer points", "Name: 李四", "Phone: 13800000001", "Points to transfer", "Transferable points: 1000",
                "Points transfer rules", "Confirm"), AppHost.visibleTexts(customer));
    }

    @Test
    public void payingAStoreAnAmountByBalance() {
        ScanStoreResultActivity store = open(ScanStoreResultActivity.class, scan(scanner(), "ZLS-S-1"));
        EditText amount = store.findViewById(R.id.et_input);
        // The field keeps at most two decimals, so 12.505 becomes 12.50, the amount later shown on
        // the pay screen and charged.
        amount.setText("12.505");
        assertEquals("12.50", amount.getText().toString());
        store.findViewById(R.id.btn_next).performClick();
        OrderPayInfoActivity pay = open(OrderPayInfoActivity.class, AppHost.waitFor(() -> shadowOf(store).getNextStartedActivity()));
        RecyclerView methods = pay.findViewById(R.id.pay_type_list);
        AppHost.waitFor(() -> methods.getChildCount() > 0);
        assertTrue(AppHost.visibleTexts(pay).contains("Amount: ¥12.50"));
        // Picks the first pay method row; the TITLE3 extra read later shows that this row is
        // Balance.
        methods.getChildAt(0).findViewById(R.id.pay_type_llyt).performClick();
        pay.findViewById(R.id.pay_info_confirm_btn).performClick();
        // On the pay screen the password dialog fragment is tagged "password"; the points transfer
        // flow uses "payPassword".
        password(pay, "password", "123456");

        Intent result = AppHost.waitFor(() -> shadowOf(pay).getNextStartedActivity());
        assertEquals("Amount: ¥12.50", result.getStringExtra("PAY_REULST_TITLE2"));
        assertEquals("Balance", result.getStringExtra("PAY_REULST_TITLE3"));
        // The balance is read back from the server, so this checks that the payment was really
        // booked, not only that the screen reported it.
        assertEquals("187.50", user("101").get("balance"));
    }

    @Test
    public void buyingAProductByScanningIt() {
        ScanProdResultActivity prod = open(ScanProdResultActivity.class, scan(scanner(), "ZLS-P-2"));
        ((EditText) prod.findViewById(R.id.et_count)).setText("2");
        // The total is unit price times quantity: 15.80 × 2 = 31.60, shown without a currency
        // sign.
        assertEquals("31.60", ((TextView) prod.findViewById(R.id.tv_all_money)).getText().toString());
        prod.findViewById(R.id.btn_next).performClick();

        OrderPayInfoActivity pay = open(OrderPayInfoActivity.class, AppHost.waitFor(() -> shadowOf(prod).getNextStartedActivity()));
        RecyclerView methods = pay.findViewById(R.id.pay_type_list);
        AppHost.waitFor(() -> methods.getChildCount() > 0);
        assertTrue(AppHost.visibleTexts(pay).contains("Amount: ¥31.60"));
    }

    @Test
    @Config(qualifiers = "de")
    public void aTotalKeepsItsDecimalPointWhereTheLocaleWritesAComma() {
        ScanProdResultActivity prod = open(ScanProdResultActivity.class, scan(scanner(), "ZLS-P-2"));
        ((EditText) prod.findViewById(R.id.et_count)).setText("2");
        assertEquals("31.60", ((TextView) prod.findViewById(R.id.tv_all_money)).getText().toString());
    }

    @Test
    public void aQuantityTypedBeforeTheProductLoadsIsPricedOnceItLoads() {
        // Only create has run here, so the quantity is typed before start, resume and visible run.
        ActivityController<ScanProdResultActivity> controller = Robolectric.buildActivity(ScanProdResultActivity.class, scan(scanner(), "ZLS-P-2")).create();
        ScanProdResultActivity prod = controller.get();
        ((EditText) prod.findViewById(R.id.et_count)).setText("2");
        controller.start().postCreate(null).resume().visible();

        // The total is waited for rather than read at once, because it can be priced only after
        // the product has loaded.
        AppHost.waitFor(() -> "31.60".equals(((TextView) prod.findViewById(R.id.tv_all_money)).getText().toString()));
    }

    @Test
    public void transferringPointsToTheScannedCustomer() {
        ScanCustomerResultActivity customer = open(ScanCustomerResultActivity.class, scan(scanner(), "ZLS-U-102"));
        ((EditText) customer.findViewById(R.id.et_input)).setText("30");
        customer.findViewById(R.id.btn_next).performClick();
        // Unlike the store flow, a confirm dialog comes between the tap and the password dialog
        // here.
        Orders.confirmDialog(customer);
        password(customer, "payPassword", "123456");

        Intent result = AppHost.waitFor(() -> shadowOf(customer).getNextStartedActivity());
        assertEquals("Points transferred: 30", result.getStringExtra("PAY_REULST_TITLE2"));
        // The sender starts at 1000, as the "Transferable points: 1000" text and the
        // wrong-password test show, so 1000 − 968 = 32 points leave the sender for a transfer of
        // 30.
        assertEquals("968", user("101").get("point"));
        assertEquals("130", user("102").get("point"));
    }

    @Test
    public void aWrongPayPasswordTransfersNothing() {
        ScanCustomerResultActivity customer = open(ScanCustomerResultActivity.class, scan(scanner(), "ZLS-U-102"));
        ((EditText) customer.findViewById(R.id.et_input)).setText("30");
        customer.findViewById(R.id.btn_next).performClick();
        Orders.confirmDialog(customer);
        password(customer, "payPassword", "111111");

        AppHost.waitFor(() -> "wrong pay password".equals(ShadowToast.getTextOfLatestToast()));
        // The sender still has its starting 1000, so a rejected password changes nothing on the
        // server.
        assertEquals("1000", user("101").get("point"));
    }

    @Test
    public void anUnknownCodeIsToldAndClosesTheScanner() {
        ScanQRCodeActivity scanner = scanner();
        // This text matches none of the known code kinds; the scanner shows a toast and finishes
        // instead of starting a screen.
        AppHost.scan(scanner.findViewById(R.id.dbv_scan), "https://example.com/");
        AppHost.waitFor(scanner::isFinishing);
        assertEquals("qrcode type err", ShadowToast.getTextOfLatestToast());

        // A fresh scanner checks the back button, whose id comes from the store module's R, where
        // that view's id is declared.
        ScanQRCodeActivity again = scanner();
        again.findViewById(com.zalsator.store.R.id.iv_back).performClick();
        AppHost.waitFor(again::isFinishing);
    }

    /** Opens the scanner from the home page's "+" menu. */
    private static ScanQRCodeActivity scanner() {
        return Robolectric.buildActivity(ScanQRCodeActivity.class, homeMenu(AppHost.launch(), 0)).setup().get();
    }

    /** Opens the scanner, lets the camera read the text, and gives the screen the scanner opens then. */
    private static Intent scan(Intent scannerIntent, String text) {
        return scan(Robolectric.buildActivity(ScanQRCodeActivity.class, scannerIntent).setup().get(), text);
    }

    /**
     * Returns the intent the scanner starts after reading the text; the wait allows for the next
     * screen not being started at once.
     */
    private static Intent scan(ScanQRCodeActivity scanner, String text) {
        AppHost.scan(scanner.findViewById(R.id.dbv_scan), text);
        return AppHost.waitFor(() -> shadowOf(scanner).getNextStartedActivity());
    }

    /** Opens the screen the intent names and waits until its first loads are in. */
    private static <T extends FragmentActivity> T open(Class<T> type, Intent intent) {
        // buildActivity builds the given class whatever the intent names, so this check is the
        // only proof that the flow really led to that screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T screen = Robolectric.buildActivity(type, intent).setup().get();
        // Same loader wait as elsewhere: null while any loader runs, true once none do.
        AppHost.waitFor(() -> screen.getSupportLoaderManager().hasRunningLoaders() ? null : true);
        return screen;
    }

    private static void password(FragmentActivity screen, String tag, String password) {
        // Waits until the dialog fragment with this tag has been added, then types the password
        // into its dialog and confirms.
        DialogFragment dialog = AppHost.waitFor(() -> (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag));
        ((EditText) dialog.getDialog().findViewById(R.id.pay_password)).setText(password);
        dialog.getDialog().findViewById(R.id.pay_password_confirm).performClick();
    }

    private static Map<?, ?> user(String id) {
        // Calls the server as the customer with the user id written as a JSON object in the path;
        // callers compare the returned map's balance and point fields as strings.
        return Orders.call(Orders.CUSTOMER, "GET", "user/{\"id\":\"" + id + "\"}", null);
    }

    /** Picks an entry of the home page's "+" menu (0 scan, 1 my code, 2 make order); gives the screen it opens. */
    public static Intent homeMenu(Activity main, int item) {
        ((Toolbar) main.findViewById(R.id.my_toolbar)).getMenu().performIdentifierAction(R.id.action_add, 0);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((ListView) popup.getContentView()).performItemClick(null, item, item);
        // Returns the intent the picked entry started on main; Robolectric gives null if none was
        // started.
        return shadowOf(main).getNextStartedActivity();
    }
}
