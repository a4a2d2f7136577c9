package com.zalsator.custom.appendplug.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TabHost;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void logInFromMineStoresTheLoginAndRefreshesMine() {
        AppHost.server().reset();
        MainFrameTabActivity main = (MainFrameTabActivity) AppHost.launch();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(4);
        main.getSupportFragmentManager().executePendingTransactions();
        main.findViewById(R.id.ll_top).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started).setup().get();

        type(login, "13800000000", "abc12345");
        AppHost.waitFor(login::isFinishing);

        assertEquals(29, shadowOf(login).getResultCode());
        TokenUserBean user = app().getTokenUserBean();
        assertEquals("101", user.getUser().getId());
        List<TokenUserDBBean> stored = app().getDaoSession().getTokenUserDBBeanDao().loadAll();
        assertEquals(user.getToken(), stored.get(0).getToken());
        assertEquals("13800000000", stored.get(0).getInnerUser().getPhone());

        shadowOf(main).receiveResult(started, 29, null);
        AppHost.waitFor(() -> AppHost.visibleTexts(main).contains("1000"));
    }

    @Test
    public void refusesEmptyOrMalformedInputOnTheScreenAndShowsTheServersAnswer() {
        AppHost.server().reset();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, "", "abc12345");
        assertEquals(login.getString(R.string.toast_err_phone_empty), ShadowToast.getTextOfLatestToast());
        type(login, "13800000000", "");
        assertEquals(login.getString(R.string.toast_err_passwd_empty), ShadowToast.getTextOfLatestToast());
        type(login, "1380000", "abc12345");
        assertEquals(login.getString(R.string.toast_err_phone_illage), ShadowToast.getTextOfLatestToast());

        type(login, "13800000000", "wrong123");
        AppHost.waitFor(() -> "wrong phone number or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(app().getTokenUserBean());
        assertTrue(app().getDaoSession().getTokenUserDBBeanDao().loadAll().isEmpty());
    }

    private static void type(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_passwd)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MyApplication app() {
        return (MyApplication) RuntimeEnvironment.getApplication();
    }
}
