/*
 * Places, pays for and requests a refund on one order, then opens the refund list from the third
 * row of the fifth main tab. It checks that the screen loads the backend's refund page. The page
 * itself is then fetched with the token the WebView's JavaScript bridge hands out, and it must
 * list the refund.
 */
package com.zalsator.custom.mainframe.mine.refund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TabHost;

import com.zalsator.custom.R;
import com.zalsator.custom.mainframe.MainFrameTabActivity;
import com.zalsator.custom.mainframe.mine.myorder.Orders;
import com.zalsator.host.AppHost;
import com.zalsator.store.base.AppInterface;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RefundHtmlActivityTest {

    @Test
    public void myRefundsOpenFromTheMineTabOnTheBackendsPage() throws Exception {
        AppHost.server().reset();
        AppHost.logIn(Orders.CUSTOMER, Orders.PASSWORD);
        String order = Orders.place();
        Orders.pay(order);
        Orders.call(Orders.CUSTOMER, "POST", "refund", "{\"id\":\"" + order + "\",\"reason\":\"bruised\",\"imageList\":[]}");
        MainFrameTabActivity main = (MainFrameTabActivity) AppHost.launch();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(4);
        main.getSupportFragmentManager().executePendingTransactions();
        ListView rows = main.findViewById(R.id.listview);
        // Row 2 of the list starts RefundHtmlActivity, and the next line builds it from the
        // recorded intent.
        rows.performItemClick(rows.getChildAt(2), 2, 2);
        RefundHtmlActivity refunds = Robolectric.buildActivity(RefundHtmlActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        WebView web = (WebView) ((ViewGroup) refunds.findViewById(R.id.my_webview_frlt)).getChildAt(0);
        String page = shadowOf(web).getLastLoadedUrl();
        assertEquals(AppHost.server().baseUrl() + "/h5/refund.html", page);
        // The page's script asks the app's bridge for the token and reloads itself with it.
        String token = ((AppInterface) shadowOf(web).getJavascriptInterface("appInterface")).getNativeData("token");
        // The token is URL-encoded before it goes into the query.
        try (InputStream in = new URL(page + "?token=" + URLEncoder.encode(token, "UTF-8")).openStream()) {
            // The expected line joins the order id, the 39.90 price of place()'s default order,
            // the pending status text and the reason given in the refund request.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("order " + order + " 39.90 待处理 bruised"));
        }
    }
}
