/*
 * Tests two actions on the merchant's settings screen, which openSettings reaches by logging
 * merchant 13900000001 in, switching to the Mine tab and tapping its fifth row. One test waits for
 * loader 1 to finish, then checks that the third row opens the server's about page in a browser.
 * The other test confirms the logout dialog. It checks that the login screen starts in a new,
 * cleared task and that the server then answers the user call with the "1003" value.
 */
package com.zalsator.store.appendplug.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.ListView;
import android.widget.TabHost;

import com.zalsator.host.AppHost;
import com.zalsator.store.MerchantSession;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.login.LoginActivity;
import com.zalsator.store.mainFrame.MainFrameTabActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void aboutUsOpensTheAboutPageInTheBrowser() {
        SettingActivity settings = openSettings();
        // Both conditions are needed, because hasRunningLoaders alone could already be false
        // before loader 1 has been started at all.
        AppHost.waitFor(() -> settings.getSupportLoaderManager().getLoader(1) != null
                && !settings.getSupportLoaderManager().hasRunningLoaders());
        ListView rows = settings.findViewById(R.id.listview);
        rows.performItemClick(rows.getChildAt(2), 2, 2);
        Intent browser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // baseUrl is read from the running test server, so the expected address follows wherever
        // that server listens.
        assertEquals(AppHost.server().baseUrl() + "/h5/about.html", browser.getDataString());
    }

    @Test
    public void logOutEndsTheSessionAndReturnsToTheMerchantLogIn() throws Exception {
        AppHost.server().reset();
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.btn_logout).performClick();
        // DialogFragment.show commits its fragment asynchronously, so idling the looper is what
        // lets findFragmentByTag find "logout".
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment confirm = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("logout");
        confirm.getDialog().findViewById(R.id.tv_right).performClick();
        Intent login = AppHost.waitFor(() -> shadowOf(settings).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // getFlags is compared by equality, so exactly these two flags must be set and no others.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK, login.getFlags());
        // The stand-in no longer accepts the old session.
        assertTrue(MerchantSession.api("GET", "user/{id:\"\"}", null).contains("\"success\":\"1003\""));
    }

    /** Mine tab, row "settings". */
    private static SettingActivity openSettings() {
        MainFrameTabActivity main = MerchantSession.logIn("13900000001");
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        ListView rows = main.findViewById(R.id.listview);
        // Position and id 4 pick the fifth row of the Mine list, which the test opens as the
        // settings entry.
        rows.performItemClick(rows.getChildAt(4), 4, 4);
        return Robolectric.buildActivity(SettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }
}
