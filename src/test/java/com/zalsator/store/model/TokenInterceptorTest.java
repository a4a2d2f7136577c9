/*
 * Each test starts from a freshly reset server and a customer logged in through the login screen.
 * It then changes the server's session state and opens the address list, whose request has to pass
 * the token handling. Success is read from the screen; failure is read from the dialog and the
 * login intent it leads to.
 */
package com.zalsator.store.model;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.zalsator.custom.appendplug.login.LoginActivity;
import com.zalsator.custom.mainframe.mine.setting.AddressListActivity;
import com.zalsator.host.AppHost;
import com.zalsator.store.R;
import com.zalsator.store.util.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A logged-in customer opens his addresses after the stand-in ended his token ("1003") or his whole login ("1002"). */
@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {

    @Before
    public void logIn() {
        AppHost.server().reset();
        AppHost.logIn("13800000000", "abc12345");
    }

    @Test
    public void anExpiredTokenIsRefreshedWithTheAuthcodeAndTheRequestSucceeds() {
        AppHost.server().expireTokens();
        AddressListActivity addresses = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        // Seeing the seeded address shows the request got through despite the expired token;
        // otherwise waitFor fails after 10 seconds.
        AppHost.waitFor(() -> AppHost.visibleTexts(addresses).contains("浙江省 杭州市 西湖区 文三路200号3幢501"));
    }

    @Test
    public void aRejectedAuthcodeAsksForANewLogin() {
        AppHost.server().endLogins();
        AddressListActivity addresses = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        // Yields the dialog only once the latest one is a showing AlertDialog; null keeps waitFor
        // polling.
        AlertDialog dialog = AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        assertEquals(addresses.getString(R.string.authcode_err_desc),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // The negative button is the one asserted to lead back to login, with the auth-code error
        // passed as the login tag.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent login = AppHost.waitFor(() -> shadowOf(addresses).getNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(Constants.AUTHCODE_ERROR, login.getStringExtra(Constants.LOGIN_TAG));
    }
}
