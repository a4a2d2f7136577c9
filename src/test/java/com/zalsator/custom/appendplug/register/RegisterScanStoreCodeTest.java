/*
 * Checks that on the verification-code step of registration, the scan button fills in the
 * referring store's code from a scanned QR text. The test walks the screens by hand: it types a
 * phone number, ticks the check box and asks for a code, then builds the code screen from the
 * intent that the phone screen started. It then builds the scanner from the for-result intent,
 * feeds it a scanned value and hands the scanner's result back to the code screen, as the system
 * would when the scanner closes.
 */
package com.zalsator.custom.appendplug.register;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zalsator.custom.R;
import com.zalsator.host.AppHost;
import com.zalsator.store.appendplug.qrcode.ScanQRCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** A new customer scans the code of the store that referred him while registering. */
@RunWith(RobolectricTestRunner.class)
public class RegisterScanStoreCodeTest {

    @Test
    public void scanningTheStoreCodeFillsItIn() {
        AppHost.server().reset();
        AppHost.launch();
        RegisterInputPhoneActivity phone = Robolectric.buildActivity(RegisterInputPhoneActivity.class).setup().get();
        ((EditText) phone.findViewById(R.id.et_input)).setText("13812345678");
        phone.findViewById(R.id.iv_check).performClick();
        // Runs the main-looper work queued by the check-box click before the code button is
        // pressed.
        ShadowLooper.idleMainLooper();
        phone.findViewById(R.id.btn_getcode).performClick();
        RegisterInputVerCodeActivity code = Robolectric.buildActivity(RegisterInputVerCodeActivity.class,
                AppHost.waitFor(() -> shadowOf(phone).getNextStartedActivity())).setup().get();
        ShadowLooper.idleMainLooper();

        code.findViewById(R.id.iv_scan).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(code).getNextStartedActivityForResult();
        ScanQRCodeActivity scanner = Robolectric.buildActivity(ScanQRCodeActivity.class, asked.intent).setup().get();
        // Feeds the scanner's view the text "ZLS-S-2" as though a camera had read it.
        AppHost.scan(scanner.findViewById(R.id.dbv_scan), "ZLS-S-2");
        AppHost.waitFor(scanner::isFinishing);
        // The scanner must finish with result code 33, and that code is what gets passed on to the
        // code screen together with the scanner's result intent.
        assertEquals(33, shadowOf(scanner).getResultCode());
        shadowOf(code).receiveResult(asked.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());

        // From the scan "ZLS-S-2", only the trailing store id "2" lands in the field.
        assertEquals("2", ((TextView) code.findViewById(R.id.et_input_scan_code)).getText().toString());
    }
}
