/*
 * Drives the settings screen through real activities under Robolectric to check password changes
 * and logout against the app's server and local store. Each test first resets AppHost.server() and
 * logs a seed account in, then builds SettingActivity. changeBySms walks one settings row through
 * the phone, SMS-code and password screens, each built by screen() from the intent its predecessor
 * started. The login-password and logout tests then check three things: the in-memory token is
 * gone, the token table empties, and the old token now gets net error code 1003 from getUserInfo.
 */
package com.zalsator.custom.mainframe.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.ListView;

import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.login.LoginActivity;
import com.zalsator.custom.mainframe.MainFrameTabActivity;
import com.zalsator.host.AppHost;
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.appendplug.login.InputPasswordActivity;
import com.zalsator.store.appendplug.login.InputPhoneActivity;
import com.zalsator.store.appendplug.login.InputVerificationCodeActivity;
import com.zalsator.store.model.ServiceGenerator;
import com.zalsator.store.model.loginmodel.netmodel.LoginServices;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void changeTheLoginPasswordThenTheMainScreenLogsOutAndAsksToLogInAgain() throws IOException {
        AppHost.server().reset();
        AppHost.logIn("13800000000", "abc12345");
        // Kept before the change so the test can later show that the server no longer accepts it.
        String oldToken = app().getTokenUserBean().getToken();
        // The main frame is built first and kept as a controller, because the flow ends by handing
        // it a new intent rather than starting a fresh instance.
        ActivityController<MainFrameTabActivity> main = Robolectric.buildActivity(MainFrameTabActivity.class).setup();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        // Row 0 of the settings list opens the login-password flow; the pay-password test below
        // uses row 1.
        Intent end = changeBySms(settings, 0, "13800000000", "new12345");
        assertEquals(MainFrameTabActivity.class.getName(), end.getComponent().getClassName());
        // Delivering the final intent to the existing frame is what triggers the logout the
        // following assertions check.
        main.newIntent(end);

        assertNull(app().getTokenUserBean());
        Intent login = AppHost.nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The token row leaves the database later than the in-memory token, so the count is polled
        // instead of checked once.
        AppHost.waitFor(() -> app().getDaoSession().getTokenUserDBBeanDao().count() == 0);
        assertEquals("1003", ServiceGenerator.createService(LoginServices.class)
                .getUserInfo(oldToken, "").execute().body().getNetErrCode());
        // Logging in with the new password and reading user id 101 shows the change reached the
        // server for this account.
        AppHost.logIn("13800000000", "new12345");
        assertEquals("101", app().getTokenUserBean().getUser().getId());
    }

    @Test
    public void setThePayPasswordBySmsAndComeBackToSettings() {
        AppHost.server().reset();
        AppHost.logIn("13800000002", "abc12345");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        Intent end = changeBySms(settings, 1, "13800000002", "pay12345");
        assertEquals(SettingActivity.class.getName(), end.getComponent().getClassName());
        // CLEAR_TOP returns to the existing settings screen instead of stacking a new one above
        // the SMS screens.
        assertTrue((end.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("pay12345", AppHost.server().payPassword("13800000002"));
    }

    @Test
    public void logOutTellsTheServerAndTheNextLaunchIsLoggedOut() throws IOException {
        AppHost.server().reset();
        AppHost.logIn("13800000000", "abc12345");
        String token = app().getTokenUserBean().getToken();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();

        settings.findViewById(R.id.btn_logout).performClick();
        // The confirmation dialog is shown through a fragment transaction, which commits later;
        // executing pending transactions makes the "logout" tag findable right after the click.
        settings.getSupportFragmentManager().executePendingTransactions();
        DialogFragment confirm = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("logout");
        // tv_right is the confirming button of the dialog.
        confirm.getDialog().findViewById(R.id.tv_right).performClick();

        assertTrue(settings.isFinishing());
        assertNull(app().getTokenUserBean());
        AppHost.waitFor(() -> app().getDaoSession().getTokenUserDBBeanDao().count() == 0);
        assertEquals("1003", ServiceGenerator.createService(LoginServices.class)
                .getUserInfo(token, "").execute().body().getNetErrCode());
        // A fresh launch must not bring back a session from storage.
        AppHost.launch();
        assertNull(app().getTokenUserBean());
    }

    /** Opens the settings row, follows the SMS-code screens and sets the password; returns the screen opened at the end. */
    private static Intent changeBySms(SettingActivity settings, int row, String phone, String password) {
        ListView list = settings.findViewById(R.id.listview);
        // performItemClick needs a row view, so one is built from the adapter for that position;
        // position and id are both the row index.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        InputPhoneActivity phoneScreen = screen(InputPhoneActivity.class);
        EditText phoneField = phoneScreen.findViewById(R.id.et_input);
        // The phone field comes filled with the logged-in number and locked, so the test only
        // checks it and never types there.
        assertEquals(phone, phoneField.getText().toString());
        assertFalse(phoneField.isEnabled());
        phoneScreen.findViewById(R.id.btn_getcode).performClick();

        InputVerificationCodeActivity codeScreen = screen(InputVerificationCodeActivity.class);
        // The code typed is the last one the server sent to this phone, obtained through
        // AppHost.waitFor rather than read once.
        type(codeScreen, R.id.et_input, AppHost.waitFor(() -> AppHost.server().lastSmsCode(phone)));
        codeScreen.findViewById(R.id.btn_go_password).performClick();
        InputPasswordActivity passwordScreen = screen(InputPasswordActivity.class);
        type(passwordScreen, R.id.et_password, password);
        type(passwordScreen, R.id.et_confirm, password);
        passwordScreen.findViewById(R.id.btn_over).performClick();
        // The caller inspects this intent to see where the flow lands, so it is returned without
        // being built into an activity.
        return AppHost.nextStarted();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static <T extends Activity> T screen(Class<T> cls) {
        // Each screen is built from the intent the previous screen started, so extras passed
        // between the screens reach it as in the app.
        return Robolectric.buildActivity(cls, AppHost.nextStarted()).setup().get();
    }

    private static MyApplication app() {
        // Under Robolectric the application object is the app's MyApplication, which holds the
        // current token and the DAO session.
        return (MyApplication) RuntimeEnvironment.getApplication();
    }
}
