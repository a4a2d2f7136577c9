/*
 * Tests check the merchant login. The merchant LoginActivity is its own launcher entry under the
 * merchant app name, and a good login finishes it and starts MainFrameTabActivity with three tabs.
 * Empty fields and a wrong password keep the merchant on the login screen. Empty fields are
 * checked locally, while the wrong password is answered by the stub server.
 */
package com.zalsator.store.appendplug.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TabHost;

import com.zalsator.host.AppHost;
import com.zalsator.store.R;
import com.zalsator.store.mainFrame.MainFrameTabActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MerchantLoginTest {

    @Test
    public void merchantLogsInFromItsOwnLauncherEntryIntoTheMerchantFrame() {
        // The result is discarded. The call is made only so the stub server is in place before the
        // login screen is built.
        AppHost.server();
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo entry = null;
        List<String> labels = new ArrayList<>();
        // Every launcher activity of this package is listed, and the label of each is collected.
        // entry is set only for LoginActivity.
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(launcher, 0)) {
            labels.add(info.loadLabel(app.getPackageManager()).toString());
            if (info.activityInfo.name.equals(LoginActivity.class.getName())) entry = info;
        }
        assertTrue(labels.contains(app.getString(R.string.merchant_app_name)));

        // If LoginActivity were not a launcher entry, entry would stay null and the test would
        // fail here.
        launcher.setClassName(app, entry.activityInfo.name);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText("13900000001");
        ((EditText) login.findViewById(R.id.login_passwd)).setText("abc12345");
        login.findViewById(R.id.btn_login).performClick();
        // The login answer comes back asynchronously, and success finishes the login screen.
        AppHost.waitFor(login::isFinishing);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainFrameTabActivity.class.getName(), next.getComponent().getClassName());
        MainFrameTabActivity main = Robolectric.buildActivity(MainFrameTabActivity.class, next).setup().get();
        // The three tabs are the home page, orders and mine, whose strings the next assertion also
        // checks.
        assertEquals(3, ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getTabCount());
        assertTrue(AppHost.visibleTexts(main).containsAll(Arrays.asList("鲜果坊",
                main.getString(R.string.homepage), main.getString(R.string.order), main.getString(R.string.mine))));
    }

    @Test
    public void emptyFieldsAndAWrongPasswordKeepTheMerchantOnTheLogIn() {
        AppHost.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_login).performClick();
        // Empty fields are rejected at once, so the toast can be read without waiting.
        assertEquals(login.getString(R.string.toast_err_phone_empty), ShadowToast.getTextOfLatestToast());
        // The looper runs between taps, as it would between two taps of a user.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.login_phone)).setText("13900000001");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(login.getString(R.string.toast_err_passwd_empty), ShadowToast.getTextOfLatestToast());

        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.login_passwd)).setText("wrong-password");
        login.findViewById(R.id.btn_login).performClick();
        // The wrong password needs the server's answer, so this waits for the toast.
        AppHost.waitFor(() -> "wrong phone number or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
