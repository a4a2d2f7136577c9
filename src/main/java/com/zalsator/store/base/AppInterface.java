/*
 * Bridge object for a WebView's JavaScript. The constructor copies the login token, auth code and
 * fixed client values into a map that pages read by key. showAuthFail lets a page open the
 * activity's auth-error dialog. The activity is held weakly, so the bridge does not keep it alive.
 */
package com.zalsator.store.base;

import android.webkit.JavascriptInterface;

import com.zalsator.store.application.MyApplication;
import com.zalsator.store.util.NetConstants;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class AppInterface {

    private WeakReference<BaseActivity> activityRef;
    private Map<String, String> jsParam;


    public AppInterface(BaseActivity activity) {
        activityRef = new WeakReference<>(activity);
        jsParam = new HashMap<>();
        MyApplication app = (MyApplication)activity.getApplication();
        // With no logged-in user, both entries hold empty strings, so getNativeData still finds
        // the keys.
        if(app != null && app.getTokenUserBean() != null)
        {
            jsParam.put("token", app.getTokenUserBean().getToken());
            jsParam.put("authcode", app.getTokenUserBean().getAuthcode());
        }else{
            jsParam.put("token", "");
            jsParam.put("authcode", "");
        }
        jsParam.put("version", NetConstants.APP_VERSION_V2);
        jsParam.put("client", NetConstants.APP_CLIENT);
        jsParam.put("source", NetConstants.REQUEST_HEADER_SOURCE_CODE);
        jsParam.put("appversion", "2.0.14");
    }


    @JavascriptInterface
    public String getNativeData(String key) {
        String value = "";
        if(jsParam.containsKey(key))
        {
            value = jsParam.get(key);
        }
        return value;
    }

    @JavascriptInterface
    public void showAuthFail(String msg)
    {
        // Does nothing if the activity has already been collected.
        if(activityRef != null && activityRef.get() != null)
        {
            activityRef.get().showAuthcodeErrDialog(msg);
        }
    }
}
