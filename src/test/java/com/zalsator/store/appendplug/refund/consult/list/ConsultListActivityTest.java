/*
 * These tests drive the merchant's negotiation screen for a refund under Robolectric, against the
 * server behind AppHost.server(), which every test resets first. The @Before step places and pays
 * an order as the customer, and has a refund requested on it through Merchant.refundRequested,
 * keeping the returned id. It then posts one customer message and logs the merchant in, so each
 * test starts from a refund with one negotiation entry. Robolectric does not chain activities, so
 * each screen is built from the intent the previous one started, and results go back with
 * receiveResult. open and pickPhoto are shared steps used by the tests below.
 */
package com.zalsator.store.appendplug.refund.consult.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zalsator.custom.mainframe.mine.myorder.Orders;
import com.zalsator.host.AppHost;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.ordermanager.Merchant;
import com.zalsator.store.appendplug.refund.consult.create.ConsultCreateActivity;
import com.zalsator.store.appendplug.refund.detail.RefundDetailActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A refund's negotiation: reading it, answering it, agreeing to the refund. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class ConsultListActivityTest {
    private String order;
    private String refund;

    @Before
    public void refundRequested() {
        // Reset comes before any login or call, so orders, refunds and balances from an earlier
        // test do not carry over into this one.
        AppHost.server().reset();
        AppHost.logIn(Orders.CUSTOMER, Orders.PASSWORD);
        order = Orders.place("1", "1");
        Orders.pay(order);
        refund = Merchant.refundRequested(order);
        // The customer's message text is what every test waits for to know the list has loaded; it
        // is posted with an empty imageList, so it gives a text row only.
        Orders.call(Orders.CUSTOMER, "POST", "refund/negotiation", "{\"id\":\"" + refund + "\",\"content\":\"half of them are bruised\",\"imageList\":[]}");
        // The merchant logs in last, after the customer's calls, so the screens built in the tests
        // run under the merchant's session.
        Merchant.logIn();
    }

    @Test
    public void seeingTheNegotiationAndAgreeing() {
        RefundDetailActivity detail = Robolectric.buildActivity(RefundDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundDetailActivity.class).putExtra("bundleData", refund)).setup().get();
        // The detail is waited on until its status text shows, so the tap below lands on a loaded
        // screen.
        AppHost.waitFor(() -> AppHost.visibleTexts(detail).contains("待处理"));
        detail.findViewById(R.id.consult_detail).performClick();
        // waitFor keeps calling the lambda until it yields an intent and returns that intent;
        // getNextStartedActivity gives null until the tap has started something.
        Intent opened = AppHost.waitFor(() -> shadowOf(detail).getNextStartedActivity());
        // Building the list from the very intent the detail started carries over the detail's
        // extras, as a real launch would.
        ConsultListActivity consults = Robolectric.buildActivity(ConsultListActivity.class, opened).setup().get();
        AppHost.waitFor(() -> AppHost.visibleTexts(consults).contains("half of them are bruised"));
        // The check is positional: any text added above the first entry shifts index 1 and fails
        // this assertion.
        assertEquals("张三", AppHost.visibleTexts(consults).get(1));

        consults.findViewById(R.id.confirm_refund).performClick();
        // Agreeing only goes through after the confirmation dialog is accepted.
        Orders.confirmDialog(consults);
        AppHost.waitFor(consults::isFinishing);
        assertEquals("Submitted", ShadowToast.getTextOfLatestToast());
        // The detail only learns of the outcome when the list's result code is handed back to it
        // by hand, which is what makes it show the new status.
        shadowOf(detail).receiveResult(opened, shadowOf(consults).getResultCode(), null);
        AppHost.waitFor(() -> AppHost.visibleTexts(detail).contains("已同意"));
        // Order status and customer balance are read from the server, not from the screen, so they
        // check the stored effect of agreeing.
        assertEquals("80", Orders.status(order));
        assertEquals("200.00", Orders.call(Orders.CUSTOMER, "GET", "user/{\"id\":\"101\"}", null).get("balance"));
    }

    @Test
    public void answeringWithANegotiation() throws IOException {
        ConsultListActivity consults = open();
        consults.findViewById(R.id.disagree_refund).performClick();
        Intent opened = AppHost.waitFor(() -> shadowOf(consults).getNextStartedActivity());
        // The reply screen is built from the intent that the disagree button started.
        ConsultCreateActivity answer = Robolectric.buildActivity(ConsultCreateActivity.class, opened).setup().get();
        ((EditText) answer.findViewById(R.id.consult_content)).setText("we can refund the bruised half");
        // The photo is picked before submitting, so the posted reply carries one image.
        pickPhoto(answer);
        answer.findViewById(R.id.commit_apply).performClick();

        AppHost.waitFor(answer::isFinishing);
        // Handing back the reply screen's result code lets the list reload and show the new entry.
        shadowOf(consults).receiveResult(opened, shadowOf(answer).getResultCode(), null);
        AppHost.waitFor(() -> AppHost.visibleTexts(consults).contains("we can refund the bruised half"));
        RecyclerView rows = consults.findViewById(R.id.recyclerview);
        // Three rows: the customer's message, the merchant's reply text, and the reply's picture,
        // which sits at position 2 as an image row.
        assertEquals(3, rows.getAdapter().getItemCount());
        assertEquals(ConsultListAdapter.TYPE_IMAGE, rows.getAdapter().getItemViewType(2));
        // The negotiation is read back through the customer's account, page 1 of up to 20 entries;
        // entry 1 must be the merchant's reply with its one picture.
        List<?> held = (List<?>) Orders.call(Orders.CUSTOMER, "GET", "refund/negotiation/{\"id\":\"" + refund + "\",\"pageSize\":\"20\",\"page\":\"1\"}", null).get("list");
        assertEquals("鲜果坊", ((Map<?, ?>) held.get(1)).get("name"));
        assertEquals(1, ((List<?>) ((Map<?, ?>) held.get(1)).get("imageList")).size());
        assertEquals("60", Orders.status(order));
    }

    /** Only a refund awaiting its answer can be agreed to: the stand-in's refusal is shown and the screen stays. */
    @Test
    public void aRefundAlreadyAgreedToCannotBeAgreedAgain() {
        // The refund is moved to the agreed state before the screen opens, so the screen's own
        // agree request meets a refund no longer awaiting an answer.
        Orders.call(Orders.MERCHANT, "PUT", "onorder/status/{\"id\":\"" + refund + "\"}", "{\"status\":\"agree\"}");
        ConsultListActivity consults = open();
        consults.findViewById(R.id.confirm_refund).performClick();
        Orders.confirmDialog(consults);
        // String.valueOf turns a not-yet-shown toast (null) into "null", so startsWith can run on
        // every poll; only the message's prefix is pinned.
        AppHost.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("order status cannot change"));
        // A refused request must leave the screen open, unlike the accepted case in the first
        // test.
        assertFalse(consults.isFinishing());
        // The balance is the same value the first test reaches after a successful agreement.
        assertEquals("200.00", Orders.call(Orders.CUSTOMER, "GET", "user/{\"id\":\"101\"}", null).get("balance"));
    }

    /** Opens the negotiation as the refund detail does, and waits until it has loaded. */
    private ConsultListActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultListActivity.class).putExtra("bundleData", refund);
        ConsultListActivity consults = Robolectric.buildActivity(ConsultListActivity.class, intent).setup().get();
        // The customer's message text doubles as the sign that the list has loaded.
        AppHost.waitFor(() -> AppHost.visibleTexts(consults).contains("half of them are bruised"));
        return consults;
    }

    /** Taps the add tile and answers the gallery's pick with a picture, as the device does. */
    private static void pickPhoto(Activity answer) throws IOException {
        // A real 64x64 JPEG is written in the public pictures directory so the screen can open the
        // picked file by its file Uri; mkdirs covers a directory that does not exist yet.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File picture = new File(dir, "half.jpg");
        try (OutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        RecyclerView grid = answer.findViewById(R.id.recyclerview);
        // Idling the main looper lays out the grid first; otherwise getChildAt(0) can return null.
        shadowOf(Looper.getMainLooper()).idle();
        grid.getChildAt(0).findViewById(R.id.imageview_item).performClick();
        Intent gallery = shadowOf(answer).getNextStartedActivity();
        // The gallery intent is answered with RESULT_OK and the file's Uri, the shape of a gallery
        // pick.
        shadowOf(answer).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // A second idle lets the screen take in the picked picture before the test submits.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
