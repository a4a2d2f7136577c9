/*
 * Covers registration screen by screen: phone entry, SMS code, new password, then a login with the
 * new account. It also checks which phone numbers are refused and the agreement page. The screen
 * helper builds each screen from the intent its predecessor started, so every step runs in its own
 * activity while the test keeps earlier ones, such as the login screen that is used again at the
 * end. Each test resets the server data first, so it is known which numbers are already
 * registered.
 */
package com.zalsator.custom.appendplug.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.zalsator.custom.R;
import com.zalsator.custom.appendplug.login.LoginActivity;
import com.zalsator.host.AppHost;
import com.zalsator.store.application.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * A number expected to be unregistered after the reset, unlike 13800000001, which the refusal
     * test expects to belong to a member.
     */
    private static final String PHONE = "13800000009";

    @Test
    public void registerWithTheSmsCodeThenLogInWithTheNewPassword() {
        AppHost.server().reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_new_register).performClick();
        RegisterInputPhoneActivity phoneScreen = screen(RegisterInputPhoneActivity.class);
        type(phoneScreen, R.id.et_input, PHONE);
        phoneScreen.findViewById(R.id.btn_getcode).performClick();

        RegisterInputVerCodeActivity codeScreen = screen(RegisterInputVerCodeActivity.class);
        // Reads the code the server sent to this number; waitFor keeps asking until there is one.
        String code = AppHost.waitFor(() -> AppHost.server().lastSmsCode(PHONE));
        // Types a code sure to differ from the real one (000001 if the real one is 000000,
        // otherwise 000000), so the wrong-code path always runs first.
        type(codeScreen, R.id.et_input, code.equals("000000") ? "000001" : "000000");
        codeScreen.findViewById(R.id.btn_go_password).performClick();
        // The wrong code must bring up the verification-code error toast before the real code is
        // tried on the same screen.
        AppHost.waitFor(() -> codeScreen.getString(R.string.verification_code_error).equals(ShadowToast.getTextOfLatestToast()));
        type(codeScreen, R.id.et_input, code);
        codeScreen.findViewById(R.id.btn_go_password).performClick();

        RegisterInputPasswordActivity passwordScreen = screen(RegisterInputPasswordActivity.class);
        type(passwordScreen, R.id.et_password, "new12345");
        type(passwordScreen, R.id.et_confirm, "new12345");
        passwordScreen.findViewById(R.id.btn_over).performClick();
        // Finishing registration starts the login screen with CLEAR_TOP, so the stack is cleared
        // down to the login activity built at the start.
        Intent back = AppHost.nextStarted();
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // Logs in on that first login activity; success shows as the activity finishing while the
        // application holds a token user with this phone number.
        type(login, R.id.login_phone, PHONE);
        type(login, R.id.login_passwd, "new12345");
        login.findViewById(R.id.btn_login).performClick();
        AppHost.waitFor(login::isFinishing);
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertEquals(PHONE, app.getTokenUserBean().getUser().getPhone());
    }

    @Test
    public void refusesAnEmptyOrMalformedOrRegisteredPhone() {
        AppHost.server().reset();
        RegisterInputPhoneActivity phoneScreen = Robolectric.buildActivity(RegisterInputPhoneActivity.class).setup().get();
        phoneScreen.findViewById(R.id.btn_getcode).performClick();
        // Each refusal has its own toast: an empty field, then the five-digit "12345" as
        // malformed, then an already registered number.
        assertEquals(phoneScreen.getString(R.string.toast_err_phone_empty), toast());
        type(phoneScreen, R.id.et_input, "12345");
        phoneScreen.findViewById(R.id.btn_getcode).performClick();
        assertEquals(phoneScreen.getString(R.string.toast_err_phone_illage), toast());
        type(phoneScreen, R.id.et_input, "13800000001");
        phoneScreen.findViewById(R.id.btn_getcode).performClick();
        // The member check waits for the server, so its toast is polled for; the screen must then
        // have started nothing.
        AppHost.waitFor(() -> phoneScreen.getString(R.string.this_num_is_member).equals(toast()));
        assertNull(shadowOf(phoneScreen).getNextStartedActivity());
    }

    @Test
    public void readTheRegistrationAgreement() {
        AppHost.server().reset();
        RegisterInputPhoneActivity phoneScreen = Robolectric.buildActivity(RegisterInputPhoneActivity.class).setup().get();
        // The tap is repeated on every poll until the phone screen starts something, and the
        // agreement screen is then built from that intent.
        RegisterRuleActivity rule = AppHost.waitFor(() -> {
            phoneScreen.findViewById(R.id.tv_rule).performClick();
            Intent started = shadowOf(phoneScreen).getNextStartedActivity();
            return started == null ? null : Robolectric.buildActivity(RegisterRuleActivity.class, started).setup().get();
        });
        assertTrue(AppHost.visibleTexts(rule).contains(rule.getString(R.string.regist_rule)));
        // The frame's first child is taken as the WebView that shows the agreement.
        WebView page = (WebView) ((FrameLayout) rule.findViewById(R.id.my_webview_frlt)).getChildAt(0);
        // The agreement's address is built on the server's base URL.
        assertEquals(AppHost.server().baseUrl() + "/h5/agreement.html", shadowOf(page).getLastLoadedUrl());
    }

    private static String toast() {
        // Runs the pending main-looper work, so a toast posted by the last click exists before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The screen the given one started, built as the system would, or null if it started none. */
    private static <T extends Activity> T screen(Class<T> cls) {
        return Robolectric.buildActivity(cls, AppHost.nextStarted()).setup().get();
    }
}
