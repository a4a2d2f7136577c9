/*
 * Tests the merchant's scanner. From the main frame, the scan-to-order button starts
 * ScanQRCodeActivity; the test grants camera permission and hands a decoded result straight to
 * barcodeResult. A customer's code must open StoreCreateOrderActivity with that customer's phone
 * number filled in, and must finish the scanner. A store code must give the type-error toast,
 * finish the scanner and start no other screen.
 */
package com.zalsator.store.appendplug.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.zalsator.host.AppHost;
import com.zalsator.store.MerchantSession;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.createorder.storecreate.StoreCreateOrderActivity;
import com.zalsator.store.mainFrame.MainFrameTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MerchantScanTest {

    @Test
    public void scanningACustomersCodeOpensTheCreateOrderScreenForHim() throws Exception {
        AppHost.server().reset();
        MainFrameTabActivity main = MerchantSession.logIn("13900000001");
        main.findViewById(R.id.rl_scan_make_order).performClick();
        AppHost.waitFor(() -> true);
        Intent scan = shadowOf(main).getNextStartedActivity();
        assertEquals(ScanQRCodeActivity.class.getName(), scan.getComponent().getClassName());
        // Permission is granted before the scanner is built, so its setup already finds the camera
        // allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanQRCodeActivity scanner = Robolectric.buildActivity(ScanQRCodeActivity.class, scan).setup().get();

        // The camera reads customer 101's own code (what his "my QR code" screen shows).
        scanner.barcodeResult(new BarcodeResult(new Result("ZLS-U-101", null, null, BarcodeFormat.QR_CODE), null));
        // peekNextStartedActivity looks without consuming, so the intent stays queued until
        // openNext takes it; returning null keeps waitFor polling.
        Activity create = AppHost.waitFor(() -> shadowOf(scanner).peekNextStartedActivity() == null ? null : AppHost.openNext(scanner));
        assertEquals(StoreCreateOrderActivity.class, create.getClass());
        // The phone field is a compound view, and its inner view_warn_edit must hold 13800000000
        // taken from the scanned code.
        assertEquals("13800000000", ((EditText) create.findViewById(R.id.order_phone).findViewById(R.id.view_warn_edit)).getText().toString());
        assertEquals(true, scanner.isFinishing());
    }

    @Test
    public void aStoreCodeIsNotTakenByTheMerchantsScanner() {
        AppHost.server().reset();
        MainFrameTabActivity main = MerchantSession.logIn("13900000001");
        main.findViewById(R.id.rl_scan_make_order).performClick();
        AppHost.waitFor(() -> true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ScanQRCodeActivity scanner = Robolectric.buildActivity(ScanQRCodeActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // The same steps as above, but with a store's code, which the merchant's scanner refuses.
        scanner.barcodeResult(new BarcodeResult(new Result("ZLS-S-1", null, null, BarcodeFormat.QR_CODE), null));
        AppHost.waitFor(scanner::isFinishing);
        assertEquals(scanner.getString(R.string.toast_qrcode_type_err), ShadowToast.getTextOfLatestToast());
        // A null result shows that no screen was started for the refused code.
        assertNull(shadowOf(scanner).getNextStartedActivity());
    }
}
