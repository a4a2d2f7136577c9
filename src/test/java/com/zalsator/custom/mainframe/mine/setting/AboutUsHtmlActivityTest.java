/*
 * Opens the about page from the settings list. It checks the URL the WebView loaded and that the
 * served page contains the text 买家版.
 */
package com.zalsator.custom.mainframe.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.zalsator.custom.R;
import com.zalsator.host.AppHost;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsHtmlActivityTest {

    @Test
    public void settingsOpenTheCustomersAboutPage() throws IOException {
        AppHost.server().reset();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ListView rows = settings.findViewById(R.id.listview);
        // The tap sits inside the waited-on supplier, so it is repeated on each try until the
        // settings screen starts an activity from row 3.
        Intent next = AppHost.waitFor(() -> {
            rows.performItemClick(null, 3, 3);
            return shadowOf(settings).getNextStartedActivity();
        });
        AboutUsHtmlActivity about = Robolectric.buildActivity(AboutUsHtmlActivity.class, next).setup().get();
        // Runs pending main-thread work so the page load has happened before its URL is read.
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = (WebView) ((ViewGroup) about.findViewById(R.id.my_webview_frlt)).getChildAt(0);
        String url = shadowOf(page).getLastLoadedUrl();
        assertEquals(AppHost.server().baseUrl() + "/h5/about-user.html", url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("买家版"));
        }
    }
}
