/*
 * Exercises the customer's refund application on a paid order. Before each test the server is
 * reset, and the customer logs in, places an order and pays for it. Each test opens the order
 * detail, taps refund and builds ConsultCreateActivity from the started intent. photo writes a
 * small single-color JPEG into the public Pictures directory, and pick answers the gallery request
 * with that file's uri. One test submits a reason and two photos and checks both the server's
 * record and the detail's status. The other shows that the reason is required and that the grid
 * holds at most five photos.
 */
package com.zalsator.store.appendplug.refund.consult.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.zalsator.custom.mainframe.mine.myorder.MyOrderDetailActivity;
import com.zalsator.custom.mainframe.mine.myorder.Orders;
import com.zalsator.host.AppHost;
import com.zalsator.store.R;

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
import org.robolectric.shadows.ShadowToast;

/** Applying for a refund on a paid order, with a reason and photos from the gallery. */
@RunWith(RobolectricTestRunner.class)
public class ConsultCreateActivityTest {
    /**
     * Set by paidOrder before each test.
     */
    private String order;

    @Before
    public void paidOrder() {
        AppHost.server().reset();
        AppHost.logIn(Orders.CUSTOMER, Orders.PASSWORD);
        order = Orders.place();
        Orders.pay(order);
    }

    @Test
    public void applyingForARefundWithTwoPhotos() throws IOException {
        MyOrderDetailActivity detail = Orders.openDetail(order);
        detail.findViewById(R.id.tv_refund).performClick();
        // Kept so that the result can later be handed back to the detail screen for the same
        // request intent.
        Intent opened = shadowOf(detail).getNextStartedActivity();
        ConsultCreateActivity apply = Robolectric.buildActivity(ConsultCreateActivity.class, opened).setup().get();
        ((EditText) apply.findViewById(R.id.consult_content)).setText("the apples arrived bruised");
        pick(apply, photo("bruise1.jpg", Color.RED));
        pick(apply, photo("bruise2.jpg", Color.BLUE));
        apply.findViewById(R.id.commit_apply).performClick();

        AppHost.waitFor(apply::isFinishing);
        assertEquals("Submitted", ShadowToast.getTextOfLatestToast());
        // Robolectric does not pass a finished activity's result back by itself; receiveResult
        // gives the detail the code apply set, after which the status text is expected to change.
        shadowOf(detail).receiveResult(opened, shadowOf(apply).getResultCode(), null);
        AppHost.waitFor(() -> AppHost.visibleTexts(detail).contains("售后审核中"));
        // After the reset only this order's refund has been applied for, so element 0 of the list
        // is taken.
        Map<?, ?> refund = (Map<?, ?>) ((List<?>) Orders.call(Orders.CUSTOMER, "GET",
                "refund/list/{\"status\":\"\",\"keyWord\":\"\",\"startTime\":\"\",\"endTime\":\"\",\"page\":\"1\",\"pageSize\":\"20\"}", null).get("list")).get(0);
        Map<?, ?> held = Orders.call(Orders.CUSTOMER, "GET", "refund/{\"id\":\"" + refund.get("id") + "\"}", null);
        assertEquals("the apples arrived bruised", held.get("reason"));
        // The two picked photos must both be stored with the refund.
        assertEquals(2, ((List<?>) held.get("imageList")).size());
    }

    /** A reason is required; the grid holds at most five photos, and tapping a photo takes it out again. */
    @Test
    public void theReasonIsRequiredAndAtMostFivePhotosAreTaken() throws IOException {
        MyOrderDetailActivity detail = Orders.openDetail(order);
        detail.findViewById(R.id.tv_refund).performClick();
        ConsultCreateActivity apply = Robolectric.buildActivity(ConsultCreateActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        apply.findViewById(R.id.commit_apply).performClick();
        // The toast may be posted later, so the test waits for any toast before comparing its
        // text.
        AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Enter the reason for the refund", ShadowToast.getTextOfLatestToast());
        assertFalse(apply.isFinishing());
        // Orders.status still returns "20", so the refused submit left the order as it was.
        assertEquals("20", Orders.status(order));

        for (int i = 0; i < 5; i++) {
            pick(apply, photo("p" + i + ".jpg", Color.GREEN));
        }
        RecyclerView grid = apply.findViewById(R.id.recyclerview);
        // Five photos fill all five cells, and the last cell is a photo tile of REMOVE_TYPE rather
        // than the add tile.
        assertEquals(5, grid.getChildCount());
        assertEquals(ImageGridAdapter.REMOVE_TYPE, grid.getAdapter().getItemViewType(4));
        grid.getChildAt(0).findViewById(R.id.imageview_item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Four photos remain and the add tile returns at position 4, so there are still five
        // children.
        assertEquals(5, grid.getChildCount());
        assertEquals(ImageGridAdapter.ADD_TYPE, grid.getAdapter().getItemViewType(4));
    }

    /** Taps the add tile and answers the gallery's pick as the device does, with the picked picture's uri. */
    private static void pick(Activity apply, File picture) {
        RecyclerView grid = apply.findViewById(R.id.recyclerview);
        // Idling first lays out any tile added by the previous pick, so the last child is the
        // current add tile.
        shadowOf(Looper.getMainLooper()).idle();
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.imageview_item).performClick();
        Intent gallery = shadowOf(apply).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // The file uri of the written photo is returned as the data of an OK result, as the
        // gallery answers a pick.
        shadowOf(apply).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static File photo(String name, int color) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Returns false when the directory already exists, and the result is not needed.
        dir.mkdirs();
        File file = new File(dir, name);
        // A 64 by 64 ARGB_8888 bitmap filled with one color gives each test photo distinct content
        // while keeping the file small.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
