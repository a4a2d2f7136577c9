/*
 * Checks which picture each QR popup loads. Each test builds a popup from an intent, waits for the
 * progress view to be hidden, and then calls shown. shown returns the model of Glide's completed
 * request on the image view, that is, the address that was passed to Glide. The customer's own
 * code comes from the intent that ScanQRCodeTest.homeMenu returns for index 1. The product popup
 * gets the first listed product's qrCode and name as extras, and must still show that product's
 * code once the account's code has arrived.
 */
package com.zalsator.store.appendplug.qrcode;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.GenericRequest;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.zalsator.custom.mainframe.homepage.scanqrcode.ScanQRCodeTest;
import com.zalsator.custom.mainframe.mine.myorder.Orders;
import com.zalsator.host.AppHost;
import com.zalsator.store.R;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The QR popups: my own code to receive a payment, and a product's code. */
@RunWith(RobolectricTestRunner.class)
public class ShowQRCodeActivityTest {

    @Before
    public void reset() {
        // Runs before each test, so both start from the server's seeded data.
        AppHost.server().reset();
    }

    @Test
    public void showsMyReceiveCodeFromTheHomeMenu() throws Exception {
        AppHost.logIn(Orders.CUSTOMER, Orders.PASSWORD);
        Intent intent = ScanQRCodeTest.homeMenu(AppHost.launch(), 1);
        ShowQRCodeActivity show = Robolectric.buildActivity(ShowQRCodeActivity.class, intent).setup().get();
        AppHost.waitFor(() -> show.findViewById(R.id.progress).getVisibility() == View.GONE);

        // The picture must be the logged-in customer's own code under /qr/.
        assertEquals(AppHost.server().baseUrl() + "/qr/ZLS-U-101.png", shown(show.findViewById(R.id.iv_qrcode)));
    }

    @Test
    public void aProductsCodeStaysShownOnceTheAccountsCodeArrives() throws Exception {
        AppHost.logIn(Orders.MERCHANT, Orders.PASSWORD);
        List<?> products = (List<?>) Orders.call(Orders.MERCHANT, "GET", "product/list/{\"type\":\"1\",\"page\":\"1\",\"pageSize\":\"20\"}", null).get("list");
        Map<?, ?> product = (Map<?, ?>) products.get(0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowProdQRCodeActivity.class);
        // The address and title are taken from the product list reply rather than constants, so
        // they follow whatever the server seeded as the first product.
        intent.putExtra(ShowQRCodeActivity.QRCODE_URL, (String) product.get("qrCode"));
        intent.putExtra(ShowQRCodeActivity.QRCODE_TITLE, (String) product.get("name"));
        ShowProdQRCodeActivity show = Robolectric.buildActivity(ShowProdQRCodeActivity.class, intent).setup().get();
        AppHost.waitFor(() -> show.findViewById(R.id.progress).getVisibility() == View.GONE);

        // The account's code has also loaded by now, yet the view must still show the product's
        // code.
        assertEquals(AppHost.server().baseUrl() + "/qr/ZLS-P-1.png", shown(show.findViewById(R.id.iv_qrcode)));
        assertEquals("红富士苹果 5斤装", ((TextView) show.findViewById(R.id.tv_head)).getText().toString());
    }

    /** The address of the picture the view shows, once Glide has it in place. */
    private static Object shown(ImageView view) throws Exception {
        // A new GlideDrawableImageViewTarget over the same view reads the request Glide stored on
        // it; a missing or incomplete request keeps waitFor polling.
        Request request = AppHost.waitFor(() -> {
            Request r = new GlideDrawableImageViewTarget(view).getRequest();
            return r != null && r.isComplete() ? r : null;
        });
        // GenericRequest keeps the loaded address in its private field model, read here by
        // reflection, which ties the helper to that internal field name.
        Field model = GenericRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        return model.get(request);
    }
}
