/*
 * Tests walk the SMS password reset from the customer login, the merchant login and the merchant
 * settings. Each flow passes through the phone, code and password screens in resetBySms. screen
 * builds every step from the intent that AppHost.nextStarted reports, so the steps have to run in
 * the order the screens start them. The code typed is the one the stub server last sent to that
 * phone. Passwords are changed on the server, so each test resets it first and restoreSeed resets
 * it afterwards.
 */
package com.zalsator.store.appendplug.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;

import com.zalsator.host.AppHost;
import com.zalsator.store.MerchantSession;
import com.zalsator.store.R;
import com.zalsator.store.appendplug.mine.setting.SettingActivity;
import com.zalsator.store.mainFrame.MainFrameTabActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PasswordResetTest {

    /** The seed's passwords come back for the tests that log in with them. */
    @After
    public void restoreSeed() {
        AppHost.server().reset();
    }

    @Test
    public void customerResetsAForgottenPasswordBySmsAndLogsInWithTheNewOne() {
        AppHost.server().reset();
        // The customer login is named in full because the merchant LoginActivity in this package
        // has the same simple name.
        com.zalsator.custom.appendplug.login.LoginActivity login =
                Robolectric.buildActivity(com.zalsator.custom.appendplug.login.LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_password).performClick();
        InputPhoneActivity phoneScreen = screen(InputPhoneActivity.class);
        assertTrue(AppHost.visibleTexts(phoneScreen).contains(login.getString(R.string.find_password)));

        Intent back = resetBySms(phoneScreen, "13800000001", "new12345");
        assertEquals(login.getClass().getName(), back.getComponent().getClassName());
        // CLEAR_TOP returns to the login screen already open instead of stacking a new one.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // The old password is refused once it has been reset.
        logIn(login, "13800000001", "abc12345");
        AppHost.waitFor(() -> "wrong phone number or password".equals(toast()));
        logIn(login, "13800000001", "new12345");
        AppHost.waitFor(login::isFinishing);
    }

    @Test
    public void merchantForgotPasswordOpensThePhoneScreenAndResetsThePassword() {
        AppHost.server().reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_password).performClick();
        InputPhoneActivity phoneScreen = screen(InputPhoneActivity.class);
        assertTrue(AppHost.visibleTexts(phoneScreen).contains(login.getString(R.string.find_password)));

        Intent back = resetBySms(phoneScreen, "13900000001", "shop1234");
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        logIn(login, "13900000001", "shop1234");
        AppHost.waitFor(login::isFinishing);
    }

    @Test
    public void merchantSettingsChangeThePayPasswordThenTheLoginPasswordAndEndOnMerchantScreens() {
        AppHost.server().reset();
        MainFrameTabActivity main = MerchantSession.logIn("13900000001");
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        ListView mine = main.findViewById(R.id.listview);
        mine.performItemClick(mine.getChildAt(4), 4, 4);
        SettingActivity settings = screen(SettingActivity.class);
        ListView rows = settings.findViewById(R.id.listview);

        // Row 1 changes the pay password, and the flow returns to the settings screen.
        rows.performItemClick(rows.getChildAt(1), 1, 1);
        Intent back = resetBySms(screen(InputPhoneActivity.class), "13900000001", "pay12345");
        assertEquals(SettingActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("pay12345", AppHost.server().payPassword("13900000001"));

        // Row 0 changes the login password. This flow ends on a new merchant login with
        // CLEAR_TASK, so the merchant must log in again.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        back = resetBySms(screen(InputPhoneActivity.class), "13900000001", "shop1234");
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, back).setup().get();
        logIn(login, "13900000001", "shop1234");
        AppHost.waitFor(login::isFinishing);
    }

    @Test
    public void refusesAnUnknownPhoneAWrongCodeAndABadPassword() {
        AppHost.server().reset();
        com.zalsator.custom.appendplug.login.LoginActivity login =
                Robolectric.buildActivity(com.zalsator.custom.appendplug.login.LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget_password).performClick();
        InputPhoneActivity phoneScreen = screen(InputPhoneActivity.class);
        type(phoneScreen, R.id.et_input, "13800000099");
        phoneScreen.findViewById(R.id.btn_getcode).performClick();
        // 13800000099 is not a customer, so no code screen is started.
        AppHost.waitFor(() -> phoneScreen.getString(R.string.this_num_not_member).equals(toast()));
        assertNull(shadowOf(phoneScreen).getNextStartedActivity());

        type(phoneScreen, R.id.et_input, "13800000001");
        phoneScreen.findViewById(R.id.btn_getcode).performClick();
        InputVerificationCodeActivity codeScreen = screen(InputVerificationCodeActivity.class);
        String code = AppHost.waitFor(() -> AppHost.server().lastSmsCode("13800000001"));
        // The code typed is chosen to differ from the real one in every case: 000001 if the real
        // code is 000000, and 000000 otherwise.
        type(codeScreen, R.id.et_input, code.equals("000000") ? "000001" : "000000");
        codeScreen.findViewById(R.id.btn_go_password).performClick();
        AppHost.waitFor(() -> codeScreen.getString(R.string.verification_code_error).equals(toast()));
        assertNull(shadowOf(codeScreen).getNextStartedActivity());

        type(codeScreen, R.id.et_input, code);
        codeScreen.findViewById(R.id.btn_go_password).performClick();
        InputPasswordActivity passwordScreen = screen(InputPasswordActivity.class);
        // These entries match, yet they are refused with the password description toast.
        setPassword(passwordScreen, "12345678", "12345678");
        assertEquals(passwordScreen.getString(R.string.input_password_desc), toast());
        // Entries that differ by one character are refused as not matching.
        setPassword(passwordScreen, "new12345", "new12346");
        assertEquals(passwordScreen.getString(R.string.verification_password_twice), toast());
        assertNull(shadowOf(passwordScreen).getNextStartedActivity());
    }

    /** Types the phone, reads the SMS code, sets the new password twice; returns the screen opened at the end. */
    private static Intent resetBySms(InputPhoneActivity phoneScreen, String phone, String password) {
        type(phoneScreen, R.id.et_input, phone);
        phoneScreen.findViewById(R.id.btn_getcode).performClick();
        InputVerificationCodeActivity codeScreen = screen(InputVerificationCodeActivity.class);
        type(codeScreen, R.id.et_input, AppHost.waitFor(() -> AppHost.server().lastSmsCode(phone)));
        codeScreen.findViewById(R.id.btn_go_password).performClick();
        InputPasswordActivity passwordScreen = screen(InputPasswordActivity.class);
        setPassword(passwordScreen, password, password);
        // The password screen starts the next screen on success, and the caller checks which one
        // it is.
        return AppHost.nextStarted();
    }

    private static void setPassword(InputPasswordActivity screen, String password, String confirm) {
        type(screen, R.id.et_password, password);
        type(screen, R.id.et_confirm, confirm);
        screen.findViewById(R.id.btn_over).performClick();
    }

    private static void logIn(Activity login, String phone, String password) {
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_passwd, password);
        login.findViewById(R.id.btn_login).performClick();
    }

    private static String toast() {
        // The looper runs first, so a toast posted from a server callback is shown before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * The screen is built from the intent last started, so it must be called right after the tap
     * that opens it.
     */
    private static <T extends Activity> T screen(Class<T> cls) {
        return Robolectric.buildActivity(cls, AppHost.nextStarted()).setup().get();
    }
}
