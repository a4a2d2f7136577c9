/*
 * Tests the product detail screen against the server behind AppHost. It covers the loaded page and
 * its HTML description, adding to the cart before and after logging in, a sold-out product, an
 * unknown id, and buying now when nothing loaded. open starts the screen with the product id as
 * the bundleData extra. loaded also waits until the product name is filled in, so assertions run
 * on a loaded page. cartOf queries the server's cart route directly, so the cart is checked where
 * it is stored rather than through the app's screens.
 */
package com.zalsator.custom.appendplug.proddetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.login.LoginActivity;
import com.zalsator.host.AppHost;
import com.zalsator.store.application.MyApplication;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProdDetailActivityTest {

    @Test
    public void detailShowsImagesPriceAndStoreThenTheDescription() {
        ProdDetailActivity detail = loaded("1");
        // containsAll ignores order, so each text only has to be visible somewhere on the page.
        assertTrue(AppHost.visibleTexts(detail).containsAll(Arrays.asList("1/2", "红富士苹果 5斤装", "¥ 39.90", "Sold: 120",
                "山东烟台红富士，脆甜多汁。", "鲜果坊", "杭州市西湖区文三路100号", "0571-88000001")));

        detail.findViewById(R.id.prod_go_html).performClick();
        // openNext builds the activity that the click started; the description page is the WebView
        // added as the frame's first child.
        ProdDetailHtmlActivity html = (ProdDetailHtmlActivity) AppHost.openNext(detail);
        WebView page = (WebView) ((FrameLayout) html.findViewById(R.id.my_webview_frlt)).getChildAt(0);
        // The description is loaded as HTML through loadDataWithBaseURL, so the shadow's last such
        // call holds it.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<p>产地：山东烟台</p>"));
    }

    @Test
    public void addingToTheCartAsksALoggedOutUserToLogInThenTheCartHoldsIt() throws Exception {
        AppHost.server().reset();
        ProdDetailActivity detail = loaded("1");
        detail.findViewById(R.id.add_shop_cart).performClick();
        // While logged out, the tap starts LoginActivity instead of adding the product.
        assertEquals(LoginActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        AppHost.logIn("13800000000", "abc12345");
        detail.findViewById(R.id.add_shop_cart).performClick();
        AppHost.waitFor(() -> "Added to the cart".equals(ShadowToast.getTextOfLatestToast()));
        // Resetting between taps stops the second wait from passing on the first toast, which has
        // the same text.
        ShadowToast.reset();
        detail.findViewById(R.id.add_shop_cart).performClick();
        AppHost.waitFor(() -> "Added to the cart".equals(ShadowToast.getTextOfLatestToast()));

        String cart = cartOf(((MyApplication) RuntimeEnvironment.getApplication()).getTokenUserBean().getToken());
        // After two adds of product "1", its cart entry must carry number "2"; on failure, the
        // cart JSON is printed as the message.
        assertTrue(cart, cart.contains("\"id\":\"1\",\"name\":\"红富士苹果 5斤装\"") && cart.contains("\"number\":\"2\""));
    }

    @Test
    public void aSoldOutProductCannotBeAdded() {
        ProdDetailActivity detail = loaded("3");
        assertTrue(AppHost.visibleTexts(detail).contains(detail.getString(R.string.label_sold_out)));
        assertFalse(detail.findViewById(R.id.add_shop_cart).isEnabled());
    }

    @Test
    public void anUnknownProductShowsTheEmptyViewAndTheServerMessage() {
        // Id "99" is unknown to the server, so open is used instead of loaded, which would wait
        // for a name that never appears.
        ProdDetailActivity detail = open("99");
        AppHost.waitFor(() -> "product not found".equals(ShadowToast.getTextOfLatestToast()));
        // The empty view takes the place of the scrolling product content.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.no_data_layout).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.prod_nestedscrollview).getVisibility());
    }

    @Test
    public void buyingNowAProductThatDidNotLoadOpensNothing() {
        AppHost.server().reset();
        AppHost.logIn("13800000000", "abc12345");
        ProdDetailActivity detail = open("99");
        AppHost.waitFor(() -> "product not found".equals(ShadowToast.getTextOfLatestToast()));
        detail.findViewById(R.id.buy_it_now).performClick();
        // With no product loaded, buy now starts nothing, so the shadow has no next started
        // activity.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    private static ProdDetailActivity open(String id) {
        AppHost.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProdDetailActivity.class).putExtra("bundleData", id);
        ProdDetailActivity detail = Robolectric.buildActivity(ProdDetailActivity.class, intent).setup().get();
        return detail;
    }

    private static ProdDetailActivity loaded(String id) {
        ProdDetailActivity detail = open(id);
        // A non-empty product name marks the end of loading.
        AppHost.waitFor(() -> ((TextView) detail.findViewById(R.id.prod_name)).length() > 0);
        return detail;
    }

    /** What the stand-in's cart route answers to this token. */
    private static String cartOf(String token) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(AppHost.server().baseUrl() + "/bbt-api/v2/cart").openConnection();
        // The cart route identifies the user by the token header.
        http.setRequestProperty("token", token);
        // The \A delimiter matches only at the start of input, so next returns the whole body as
        // one token and throws if the body is empty. Try-with-resources closes both the Scanner
        // and the stream.
        try (InputStream in = http.getInputStream(); Scanner all = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            return all.next();
        }
    }
}
