/*
 * Tests cover the customer points screen. The first test builds its data straight through
 * StubServer: the fruit shop records an offline purchase, then the shop and a second account
 * approve it. The points that purchase grants then show in the summary and in the history list.
 * The second test opens the rules page from the toolbar menu and fetches its URL over HTTP from
 * the stub server.
 */
package com.zalsator.store.appendplug.mine.myscore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalsator.store.R;
import com.zalsator.host.AppHost;
import com.zalsator.stubserver.StubServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp") // a phone tall enough to show the history under the summary
public class MyScoreActivityTest {

    @Test
    public void seeMyPointsAndTheirHistory() {
        aPurchaseApprovedByThePlatform();
        AppHost.logIn("13800000000", "abc12345");
        MyScoreActivity score = Robolectric.buildActivity(MyScoreActivity.class).setup().get();
        // 1039 includes the 39 points granted for the 39.90 purchase, which the two fields below
        // and the single history row also show.
        AppHost.waitFor(() -> "1039".equals(text(score, R.id.tv_can_use_score)));
        assertEquals("39", text(score, R.id.tv_present_point));
        assertEquals("39", text(score, R.id.tv_offline_can_use_score));
        // This is the tag FragmentPagerAdapter gives the page at position 0 of the view pager.
        Fragment all = score.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":0");
        RecyclerView history = all.getView().findViewById(R.id.recyclerview);
        AppHost.waitFor(() -> history.getChildCount() == 1);
        assertEquals("赠送", ((TextView) history.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("39", ((TextView) history.getChildAt(0).findViewById(R.id.tv_point)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void readThePointsRules() throws IOException {
        AppHost.server().reset();
        AppHost.logIn("13800000000", "abc12345");
        MyScoreActivity score = Robolectric.buildActivity(MyScoreActivity.class).setup().get();
        Toolbar toolbar = score.findViewById(R.id.toolbar);
        // The menu action is repeated until a start is recorded, so it still works if the menu is
        // not ready at first.
        Intent next = AppHost.waitFor(() -> {
            toolbar.getMenu().performIdentifierAction(R.id.score_rule, 0);
            return shadowOf(score).getNextStartedActivity();
        });
        ScoreRuleHtmlActivity rules = Robolectric.buildActivity(ScoreRuleHtmlActivity.class, next).setup().get();
        WebView page = (WebView) ((ViewGroup) rules.findViewById(R.id.my_webview_frlt)).getChildAt(0);
        String url = shadowOf(page).getLastLoadedUrl();
        // The page must be served by the stub server, which the next step reads over HTTP.
        assertTrue(url.startsWith(AppHost.server().baseUrl()));
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h3>积分规则</h3>"));
        }
    }

    /** The fruit shop records a purchase of 13800000000 (39.90) and the shop and the platform approve it. */
    private static void aPurchaseApprovedByThePlatform() {
        StubServer server = AppHost.server();
        server.reset();
        String shop = token(server, "13900000001");
        // The order id is taken from data.id of the reply and goes into the status path.
        Map<String, Object> order = server.call("POST", "offorder", shop, "{\"phone\":\"13800000000\",\"prodId\":\"1\",\"sales\":\"1\"}");
        String path = "offorder/status/{\"id\":\"" + ((Map<?, ?>) order.get("data")).get("id") + "\"}";
        // The shop moves the order to status 3, and then account 13700000000 moves it to status 5.
        server.call("PUT", path, shop, "{\"status\":\"3\"}");
        server.call("PUT", path, token(server, "13700000000"), "{\"status\":\"5\"}");
    }

    private static String token(StubServer server, String phone) {
        // Every seeded account here logs in with the same password, and the token is read from
        // data.token.
        Map<String, Object> login = server.call("POST", "user/login", null, "{\"phone\":\"" + phone + "\",\"password\":\"abc12345\"}");
        return (String) ((Map<?, ?>) login.get("data")).get("token");
    }

    private static String text(MyScoreActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
