/*
 * Drives the make-order screen, which is opened from the home page's "+" menu as entry 2. Each
 * check types a store number into its input and presses next. A known number starts the store's
 * pay screen with the store's id, while an unknown, too short or blank one only shows a toast and
 * starts nothing. Each test first resets the stub server and logs in as the shared customer.
 */
package com.zalsator.custom.mainframe.homepage.makeorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zalsator.custom.R;
import com.zalsator.custom.mainframe.homepage.scanqrcode.ScanQRCodeTest;
import com.zalsator.custom.mainframe.homepage.scanqrcode.ScanStoreResultActivity;
import com.zalsator.custom.mainframe.mine.myorder.Orders;
import com.zalsator.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** "Make order" on the home page: the store is found by its number (its merchant's phone) and paid on its page. */
@RunWith(RobolectricTestRunner.class)
public class CustomeMakeOrderActivityTest {

    private CustomeMakeOrderActivity makeOrder;

    @Before
    public void open() {
        AppHost.server().reset();
        AppHost.logIn(Orders.CUSTOMER, Orders.PASSWORD);
        makeOrder = Robolectric.buildActivity(CustomeMakeOrderActivity.class, ScanQRCodeTest.homeMenu(AppHost.launch(), 2)).setup().get();
    }

    @Test
    public void typingAStoreNumberOpensItsPayPage() {
        enter("13900000002");
        Intent next = AppHost.waitFor(() -> shadowOf(makeOrder).getNextStartedActivity());
        assertEquals(ScanStoreResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("bundleData"));
    }

    @Test
    public void aWrongOrMalformedNumberIsTold() {
        enter("13900000009");
        // The unknown number only fails after a server answer, so the toast is waited for.
        // ShadowToast.reset then clears it, so the next assertion can't pass on this old toast.
        AppHost.waitFor(() -> "Enter a valid store number".equals(ShadowToast.getTextOfLatestToast()));
        ShadowToast.reset();
        // The short and blank inputs are asserted straight after enter without a further wait,
        // because enter has already waited for the loaders to finish.
        enter("10002");
        assertEquals("Enter a valid store number", ShadowToast.getTextOfLatestToast());
        enter(" ");
        assertEquals("Enter the store number", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(makeOrder).getNextStartedActivity());
    }

    private void enter(String number) {
        ((EditText) makeOrder.findViewById(R.id.et_input)).setText(number);
        makeOrder.findViewById(R.id.btn_next).performClick();
        // The supplier yields null while any loader runs and true once none do, so the caller goes
        // on only after the lookup started by the click has finished.
        AppHost.waitFor(() -> makeOrder.getSupportLoaderManager().hasRunningLoaders() ? null : true);
    }
}
