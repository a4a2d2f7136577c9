/*
 * Tests LoginActivity end to end against the server from AppHost.server(). It covers logging in
 * from the Mine tab, rejected input, a wrong password, and recovery after the server drops its
 * sessions. Each test resets the server first so no session or user carries over from an earlier
 * test. The type helper fills both fields, clicks login and drains the main looper. The app helper
 * reaches the MyApplication that holds the logged-in user and its database session.
 */
package com.zalsator.custom.appendplug.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import com.zalsator.custom.R;
import com.zalsator.custom.mainframe.MainFrameTabActivity;
import com.zalsator.host.AppHost;
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.model.loginmodel.data.TokenUserBean;
import com.zalsator.store.model.loginmodel.data.TokenUserDBBean;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void logInFromMineStoresTheLoginAndRefreshesMine() {
        AppHost.server().reset();
        MainFrameTabActivity main = (MainFrameTabActivity) AppHost.launch();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(4);
        // Commits the tab's pending fragment transaction now, so R.id.ll_top is in the view tree
        // when it is clicked.
        main.getSupportFragmentManager().executePendingTransactions();
        main.findViewById(R.id.ll_top).performClick();
        // The intent is kept so that the same one can be handed back to main with receiveResult
        // below.
        Intent started = AppHost.nextStarted();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started).setup().get();

        type(login, "13800000000", "abc12345");
        // The screen finishes only after the server has answered, so the test polls rather than
        // asserting at once.
        AppHost.waitFor(login::isFinishing);

        // The receiveResult call below delivers this same code, 29, back to main.
        assertEquals(29, shadowOf(login).getResultCode());
        TokenUserBean user = app().getTokenUserBean();
        assertEquals("101", user.getUser().getId());
        // The login is persisted through the DAO as well as held in memory, and the stored token
        // must equal the in-memory one.
        List<TokenUserDBBean> stored = app().getDaoSession().getTokenUserDBBeanDao().loadAll();
        assertEquals(user.getToken(), stored.get(0).getToken());
        assertEquals("13800000000", stored.get(0).getInnerUser().getPhone());

        // Robolectric does not route results between activities, so the result is delivered to
        // main by hand. The wait then passes once main shows the user's name.
        shadowOf(main).receiveResult(started, 29, null);
        AppHost.waitFor(() -> AppHost.visibleTexts(main).contains("张三"));
    }

    @Test
    public void refusesEmptyOrMalformedInputOnTheScreenAndShowsTheServersAnswer() {
        AppHost.server().reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // These checks raise their toast before the looper finishes draining, so they are asserted
        // without waitFor.
        type(login, "", "abc12345");
        assertEquals(login.getString(R.string.toast_err_phone_empty), ShadowToast.getTextOfLatestToast());
        type(login, "13800000000", "");
        assertEquals(login.getString(R.string.toast_err_passwd_empty), ShadowToast.getTextOfLatestToast());
        // A seven-digit number is refused as malformed, with a different message from the empty
        // case.
        type(login, "1380000", "abc12345");
        assertEquals(login.getString(R.string.toast_err_phone_illage), ShadowToast.getTextOfLatestToast());

        // A well-formed number with a wrong password gets the server's message as a toast. The
        // screen stays open, and no user is kept in memory or in the DAO.
        type(login, "13800000000", "wrong123");
        AppHost.waitFor(() -> "wrong phone number or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(app().getTokenUserBean());
        assertTrue(app().getDaoSession().getTokenUserDBBeanDao().loadAll().isEmpty());
    }

    @Test
    public void aFailedAuthcodeAsksToLogInAgainThenReturnsToTheMainScreen() {
        AppHost.server().reset();
        MainFrameTabActivity main = (MainFrameTabActivity) AppHost.launch();
        AppHost.logIn("13800000000", "abc12345");
        AppHost.server().reset(); // the server forgets every session: token and authcode are void
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(3);

        // Opening tab 3 makes a request with the voided authcode. The lambda returns null until
        // the newest dialog is an AlertDialog, so waitFor returns that dialog.
        AlertDialog dialog = AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
        assertEquals(main.getString(R.string.authcode_err_desc),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button leads to the login screen, and the stored login is then expected to
        // be cleared from the DAO.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent started = AppHost.nextStarted();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        AppHost.waitFor(() -> app().getDaoSession().getTokenUserDBBeanDao().count() == 0);

        type(login, "13800000000", "abc12345");
        // On this path a successful login starts the main screen with FLAG_ACTIVITY_CLEAR_TASK
        // instead of returning a result, and then finishes.
        Intent home = AppHost.nextStarted();
        assertEquals(MainFrameTabActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(login.isFinishing());
        assertEquals("101", app().getTokenUserBean().getUser().getId());
    }

    private static void type(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_passwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // Runs the work queued on the main thread, so the click's toast or follow-up is visible to
        // the caller.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MyApplication app() {
        // Under Robolectric the application object is the app's MyApplication, which holds the
        // TokenUserBean and the DaoSession.
        return (MyApplication) RuntimeEnvironment.getApplication();
    }
}
