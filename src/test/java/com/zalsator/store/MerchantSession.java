package com.zalsator.store;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zalsator.host.AppHost;
import com.zalsator.store.appendplug.login.LoginActivity;
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.mainFrame.MainFrameTabActivity;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The merchant side as its user reaches it: the merchant launcher entry, log-in, the merchant frame. */
public final class MerchantSession {

    private MerchantSession() {
    }

    /** Logs in on the merchant LoginActivity (the seed password) and returns the merchant frame it opens. */
    public static MainFrameTabActivity logIn(String phone) {
        AppHost.server();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_passwd)).setText("abc12345");
        login.findViewById(R.id.btn_login).performClick();
        AppHost.waitFor(login::isFinishing);
        Intent next = shadowOf(login).getNextStartedActivity();
        return Robolectric.buildActivity(MainFrameTabActivity.class, next).setup().get();
    }

    /** Sends one request to the stand-in with the logged-in merchant's token, as another screen would. */
    public static String api(String verb, String path, String params) throws IOException {
        String token = ((MyApplication) RuntimeEnvironment.getApplication()).getTokenUserBean().getToken();
        RequestBody body = params == null ? null
                : RequestBody.create(MediaType.parse("application/json"), "{\"params\":" + params + "}");
        Request request = new Request.Builder().url(AppHost.server().baseUrl() + "/bbt-api/v2/" + path)
                .header("token", token).method(verb, body).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }
}
