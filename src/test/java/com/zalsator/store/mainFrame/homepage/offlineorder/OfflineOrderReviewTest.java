/*
 * The tests cover the in-store order approval flow for a store account and for a second-stage
 * approver account. Passing needs a product name, a category picked from another screen, and a
 * count. For the store, passing also leads to a fee payment from its balance with the pay
 * password, then a result screen whose "Over" button returns to the detail. Other tests cover
 * rejection with a reason, local input checks with a refusal from the server, a list refreshed
 * after a date pick, and the approver passing an order. Every test resets the server and logs in
 * through MerchantSession. The detail is kept as an ActivityController so the intent from the
 * result screen can be delivered to the same instance.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.zalsator.host.AppHost;
import com.zalsator.store.InStoreOrders;
import com.zalsator.store.MerchantSession;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.createorder.PayPasswordFragment;
import com.zalsator.store.base.ConfirmDialogFragment;
import com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderdetail.OfflineOrderDetailActivity;
import com.zalsator.store.mainFrame.homepage.offlineorder.orderhandle.CheckResultActivity;
import com.zalsator.store.mainFrame.homepage.offlineorder.orderhandle.RejectActivity;
import com.zalsator.store.mainFrame.homepage.offlineorder.prodcategory.ProdCategoryListActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OfflineOrderReviewTest {

    @Test
    public void passesACustomersInStoreOrderWithCategoryAndCountThenPaysThePlatformFeeByBalance() throws Exception {
        AppHost.server().reset();
        // The customer's order is paid before the store logs in, so the list already holds it on
        // first load.
        String id = InStoreOrders.payStore("60.00");
        MerchantSession.logIn("13900000001");

        OfflineOrderActivity review = Robolectric.buildActivity(OfflineOrderActivity.class).setup().get();
        // Tab 1 holds orders awaiting the store's decision.
        ListView list = tab(review, 1);
        AppHost.waitFor(() -> list.getChildCount() == 1);
        // The list sits two levels under its SwipeRefreshLayout, whose spinner must have stopped
        // once loading ends.
        assertFalse(((SwipeRefreshLayout) list.getParent().getParent()).isRefreshing());
        assertEquals(Arrays.asList(id, "待门店审核", "60.00", "13800000000"), Arrays.asList(text(list.getChildAt(0), R.id.tv_order_num),
                text(list.getChildAt(0), R.id.tv_check), text(list.getChildAt(0), R.id.order_money), text(list.getChildAt(0), R.id.tv_phone)));
        // tap finds and taps the view showing the order id.
        AppHost.tap(review, id);
        // The controller is kept so backToDetail can deliver the returning intent to this same
        // screen.
        ActivityController<OfflineOrderDetailActivity> detail = open(review);
        OfflineOrderDetailActivity screen = detail.get();
        AppHost.waitFor(() -> text(screen, R.id.tv_state).equals("待门店审核"));
        // The fee 3.00 is 5 % of the 60.00 paid.
        assertEquals("3.00", text(screen, R.id.tv_platform_charge));
        // The time must start with a yyyy-MM-dd date and a space.
        assertTrue(text(screen, R.id.tv_time).matches("\\d{4}-\\d{2}-\\d{2} .*"));

        ((EditText) screen.findViewById(R.id.et_prod_name)).setText("柠檬茶");
        click(screen, R.id.tv_prod_category);
        Intent pick = shadowOf(screen).getNextStartedActivity();
        // The category picker is built from the intent the category field started.
        ProdCategoryListActivity categories = Robolectric.buildActivity(ProdCategoryListActivity.class, pick).setup().get();
        AppHost.waitFor(() -> AppHost.visibleTexts(categories).contains("饮品"));
        AppHost.tap(categories, "饮品");
        assertTrue(categories.isFinishing());
        // The picker's result code and intent are handed back by hand, which is how the detail
        // receives the chosen category.
        shadowOf(screen).receiveResult(pick, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
        ((EditText) screen.findViewById(R.id.et_expense_count)).setText("2");
        click(screen, R.id.tv_pass);
        confirm(screen);

        // The store pays the 5 % platform fee from its balance, with its pay password.
        Activity pay = AppHost.waitFor(() -> shadowOf(screen).peekNextStartedActivity() == null ? null : AppHost.openNext(screen));
        // The payment screen comes back from waitFor already built by openNext.
        RecyclerView types = pay.findViewById(R.id.pay_type_list);
        AppHost.waitFor(() -> types.getChildCount() == 2);
        // The amount due is the 3.00 fee, not the order's 60.00.
        assertEquals("¥ 3.00", text(pay, R.id.real_pay));
        types.getChildAt(0).findViewById(R.id.pay_type_llyt).performClick();
        click(pay, R.id.pay_info_confirm_btn);
        // The pay password fragment is looked up by its "password" tag and polled until it is
        // added.
        PayPasswordFragment password = AppHost.waitFor(() ->
                (PayPasswordFragment) ((FragmentActivity) pay).getSupportFragmentManager().findFragmentByTag("password"));
        ((EditText) password.getView().findViewById(R.id.pay_password)).setText("123456");
        password.getView().findViewById(R.id.pay_password_confirm).performClick();

        // The ternary returns null until a started intent is queued, so openNext runs only once
        // the result screen has been started.
        Activity result = AppHost.waitFor(() -> shadowOf(pay).peekNextStartedActivity() == null ? null : AppHost.openNext(pay));
        assertEquals("The order was approved", text(result, R.id.tv_desc1));
        backToDetail(result, detail);
        AppHost.waitFor(() -> text(screen, R.id.tv_state).equals("待平台审核"));
        // After passing, the entered name, category and count stay shown, and the bottom action
        // bar is gone.
        assertEquals(Arrays.asList("柠檬茶", "饮品", "2", View.GONE), Arrays.asList(text(screen, R.id.et_prod_name),
                text(screen, R.id.tv_prod_category), text(screen, R.id.et_expense_count), screen.findViewById(R.id.ll_bottom).getVisibility()));
        // The store's balance: 500.00 + the customer's 60.00 - the 3.00 fee.
        assertTrue(MerchantSession.api("GET", "user/{\"id\":\"\"}", null).contains("\"balance\":\"557.00\""));
    }

    @Test
    public void rejectsAnOrderWithAReason() throws Exception {
        AppHost.server().reset();
        String id = InStoreOrders.payStore("25.00");
        MerchantSession.logIn("13900000001");
        // The detail is opened directly with the order id, skipping the list.
        ActivityController<OfflineOrderDetailActivity> detail = openDetail(id);
        OfflineOrderDetailActivity screen = detail.get();

        click(screen, R.id.tv_reject);
        // openNext builds the reject screen from the intent the reject button started.
        RejectActivity reject = (RejectActivity) AppHost.openNext(screen);
        // Without a reason nothing is sent.
        click(reject, R.id.btn_commit);
        // A null next activity shows that the empty reason sent nothing and opened no result
        // screen.
        assertNull(shadowOf(reject).peekNextStartedActivity());

        ((EditText) reject.findViewById(R.id.et_input)).setText("顾客未到店消费");
        click(reject, R.id.btn_commit);
        Activity result = AppHost.waitFor(() -> shadowOf(reject).peekNextStartedActivity() == null ? null : AppHost.openNext(reject));
        assertEquals("The order was rejected", text(result, R.id.tv_desc1));
        backToDetail(result, detail);
        AppHost.waitFor(() -> text(screen, R.id.tv_state).equals("门店驳回"));
        assertEquals("顾客未到店消费", text(screen, R.id.tv_reject_reason));
        // The bottom bar also disappears once the order is rejected.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_bottom).getVisibility());
    }

    @Test
    public void passNeedsANameAndACountAndTheServersRefusalIsShown() throws Exception {
        AppHost.server().reset();
        String id = InStoreOrders.payStore("25.00");
        MerchantSession.logIn("13900000001");
        OfflineOrderDetailActivity screen = openDetail(id).get();

        // With no product name entered, the first tap stops at the name check.
        click(screen, R.id.tv_pass);
        assertEquals("Enter the product name", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_prod_name)).setText("柠檬茶");
        ((EditText) screen.findViewById(R.id.et_expense_count)).setText("");
        // The count is cleared so the second tap stops at the count check.
        click(screen, R.id.tv_pass);
        assertEquals("Enter the amount spent", ShadowToast.getTextOfLatestToast());
        // Neither failed tap may open the confirmation dialog.
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ConfirmDialogFragment));

        // Meanwhile the order was rejected on another device: the pass is refused.
        MerchantSession.api("PUT", "offorder/status/{\"id\":\"" + id + "\"}", "{\"status\":\"2\",\"rejectReason\":\"重复下单\"}");
        ((EditText) screen.findViewById(R.id.et_expense_count)).setText("1");
        // With name and count filled, the local checks pass and the request reaches the server,
        // whose status was changed above.
        click(screen, R.id.tv_pass);
        confirm(screen);
        AppHost.waitFor(() -> "this order cannot be reviewed now".equals(ShadowToast.getTextOfLatestToast()));
        // A refused pass starts no result screen.
        assertNull(shadowOf(screen).peekNextStartedActivity());
    }

    @Test
    public void pickingTheDateAgainDropsAnOrderReviewedElsewhereAndShowsTheEmptyView() throws Exception {
        AppHost.server().reset();
        String id = InStoreOrders.payStore("25.00");
        MerchantSession.logIn("13900000001");
        OfflineOrderActivity review = Robolectric.buildActivity(OfflineOrderActivity.class).setup().get();
        ListView list = tab(review, 1);
        AppHost.waitFor(() -> list.getChildCount() == 1);

        // The order's status is changed through the API while the list still shows it.
        MerchantSession.api("PUT", "offorder/status/{\"id\":\"" + id + "\"}", "{\"status\":\"2\",\"rejectReason\":\"重复下单\"}");
        // Three parents up from the list is the tab page holding the date fields and the empty
        // view.
        View page = (View) list.getParent().getParent().getParent();
        page.findViewById(R.id.tv_end_time).performClick();
        // As in click, this lets the main looper run once so the date dialog appears.
        AppHost.waitFor(() -> true);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> page.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE);
        // getCount of 0 shows the adapter itself is empty, not just the laid-out rows.
        assertEquals(0, list.getCount());
    }

    @Test
    public void thePlatformReviewerListsEveryStoresOrderAwaitingItAndPassesIt() throws Exception {
        AppHost.server().reset();
        // This test uses a second account, 13900000002, which creates its own order.
        MerchantSession.logIn("13900000002");
        String order = MerchantSession.api("POST", "offorder", "{\"type\":\"1\",\"phone\":\"13800000000\",\"price\":\"40.00\","
                + "\"productName\":\"坚果\",\"productType\":\"12\"}");
        // The lazy .*? stops at the first "id" in the reply, so {"id":"7",...} gives 7; if no id
        // matches, the whole reply is returned unchanged.
        String id = order.replaceAll(".*?\"id\":\"(\\d+)\".*", "$1");
        // The order is paid with payType 3 and the pay password before any approval.
        MerchantSession.api("POST", "pay", "{\"billType\":\"3\",\"billId\":\"" + id + "\",\"payType\":\"3\",\"password\":\"123456\"}");
        // The store itself may no longer review it.
        OfflineOrderDetailActivity byStore = openDetail(id).get();
        // Once paid, the creating account sees no bottom action bar on the detail.
        assertEquals(View.GONE, byStore.findViewById(R.id.ll_bottom).getVisibility());

        // The approver account 13700000000 takes over from here.
        MerchantSession.logIn("13700000000");
        OfflineOrderActivity review = Robolectric.buildActivity(OfflineOrderActivity.class).setup().get();
        // Tab 2 is the one that lists the paid order for this account.
        ListView list = tab(review, 2);
        AppHost.waitFor(() -> list.getChildCount() == 1);
        AppHost.tap(review, id);
        OfflineOrderDetailActivity screen = open(review).get();
        AppHost.waitFor(() -> text(screen, R.id.tv_state).equals("待平台审核"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_bottom).getVisibility());
        click(screen, R.id.tv_pass);
        confirm(screen);
        // No fee is due from the reviewer: the result screen comes straight away.
        Activity result = AppHost.waitFor(() -> shadowOf(screen).peekNextStartedActivity() == null ? null : AppHost.openNext(screen));
        // The result screen follows the confirmation directly, with no payment screen between.
        assertEquals(CheckResultActivity.class, result.getClass());
        // The server's stored status for the order is checked by its status id.
        assertTrue(MerchantSession.api("GET", "offorder/{\"id\":\"" + id + "\"}", null).contains("\"status\":{\"id\":\"5\""));
    }

    /** Selects the review screen's tab and returns its list. */
    private static ListView tab(OfflineOrderActivity review, int index) {
        TabLayout tabs = review.findViewById(R.id.tablayout);
        // Selecting the tab and letting the looper run makes its fragment the visible one.
        tabs.getTabAt(index).select();
        AppHost.waitFor(() -> true);
        for (Fragment f : review.getSupportFragmentManager().getFragments()) {
            // Only the fragment with a true user-visible hint and a created view is the selected
            // tab; if none qualifies, an AssertionError is thrown.
            if (f.getUserVisibleHint() && f.getView() != null) {
                return f.getView().findViewById(R.id.listview);
            }
        }
        throw new AssertionError("no visible tab");
    }

    /** Opens an order's review screen as a tap on its row does, and waits until it has loaded. */
    private static ActivityController<OfflineOrderDetailActivity> openDetail(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OfflineOrderDetailActivity.class);
        // The detail reads the order id from this exact extra key.
        intent.putExtra("OFFLINE_ORDER_DETAI_ID", id);
        ActivityController<OfflineOrderDetailActivity> detail = Robolectric.buildActivity(OfflineOrderDetailActivity.class, intent).setup();
        // A non-empty state text marks the end of the detail's load.
        AppHost.waitFor(() -> !text(detail.get(), R.id.tv_state).isEmpty());
        return detail;
    }

    private static ActivityController<OfflineOrderDetailActivity> open(Activity from) {
        // getNextStartedActivity takes the intent off the queue, so each call opens a different
        // started screen.
        return Robolectric.buildActivity(OfflineOrderDetailActivity.class, shadowOf(from).getNextStartedActivity()).setup();
    }

    /** "Over" on the result screen: the single-task detail screen below comes back with the intent. */
    private static void backToDetail(Activity result, ActivityController<OfflineOrderDetailActivity> detail) {
        click(result, R.id.btn_over);
        // Over must start the detail screen and finish the result screen.
        Intent back = shadowOf(result).getNextStartedActivity();
        assertEquals(OfflineOrderDetailActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(result.isFinishing());
        // newIntent hands the intent to the existing instance, so the screen reference held by the
        // test stays valid and shows the reloaded state.
        detail.newIntent(back);
    }

    /** Taps the view; the main looper then runs, as between two taps of a user (ButterKnife debounces taps until it does). */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // waitFor with a lambda that always holds just lets the main looper run once.
        AppHost.waitFor(() -> true);
    }

    private static void confirm(FragmentActivity activity) {
        // Fragments are polled until a ConfirmDialogFragment is added; findFirst takes the first
        // one found.
        ConfirmDialogFragment dialog = AppHost.waitFor(() -> (ConfirmDialogFragment) activity.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof ConfirmDialogFragment).findFirst().orElse(null));
        // tv_right is the dialog's confirming button.
        dialog.getDialog().findViewById(R.id.tv_right).performClick();
    }

    private static String text(Activity activity, int id) {
        // Searching from the decor view covers the whole window, not only the content view.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
