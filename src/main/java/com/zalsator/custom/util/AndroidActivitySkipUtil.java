/*
 * Builds and starts explicit Intents for the customer app's screens. Detail screens get their id
 * under Constants.BUNDLE_DATA, the web screen gets its url there and its title under
 * Constants.BUNDLE_DATA_APPEND, and the search screens get no extras. Each method starts the
 * screen from the given context without adding intent flags.
 */
package com.zalsator.custom.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zalsator.custom.appendplug.login.LoginActivity;
import com.zalsator.custom.appendplug.proddetail.ProdDetailActivity;
import com.zalsator.custom.appendplug.store.detail.StoreDetailActivity;
import com.zalsator.custom.base.BaseTitleHtmlActivity;
import com.zalsator.custom.mainframe.homepage.search.OrderSearhActivity;
import com.zalsator.custom.mainframe.homepage.search.ProdSearhActivity;
import com.zalsator.custom.mainframe.homepage.search.RecommendProdSearhActivity;
import com.zalsator.custom.mainframe.homepage.search.StoreSearhActivity;
import com.zalsator.store.application.MyApplication;
import com.zalsator.store.util.Constants;

/**
 * Static helpers that open the customer screens with the extras each screen reads.
 */
public class AndroidActivitySkipUtil {

    /**
     * Logged in means the application holds a token user (set by login, cleared on logout).
     */
    public static boolean isLogin(Context context) {
        // The cast assumes the app's Application object is a MyApplication; otherwise it throws
        // ClassCastException.
        MyApplication application = (MyApplication) context.getApplicationContext();
        return application.getTokenUserBean() != null;
    }

    public static void showLoginActivity(Context context) {
        // A plain login launch with no extras, unlike startLoginActivityByAuthcodeErr, which adds
        // the LOGIN_TAG extra.
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the login screen tagged AUTHCODE_ERROR, so that after login (or back) it restarts the
     * main screen in a fresh task.
     */
    public static void startLoginActivityByAuthcodeErr(Activity activity) {
        // Takes an Activity, so the login screen opens in the caller's task with no
        // FLAG_ACTIVITY_NEW_TASK needed.
        Intent intent = new Intent(activity, LoginActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(Constants.LOGIN_TAG, Constants.AUTHCODE_ERROR);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public static void goToProdDetail(Context context, String prodId) {
        Intent intent = new Intent(context, ProdDetailActivity.class);
        Bundle bundle = new Bundle();
        // prodId is stored unchecked, so a null id reaches ProdDetailActivity as a null extra.
        bundle.putString(Constants.BUNDLE_DATA, prodId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void goToStoreDetail(Context context, String storeId) {
        Intent intent = new Intent(context, StoreDetailActivity.class);
        Bundle bundle = new Bundle();
        // Uses the same BUNDLE_DATA key as goToProdDetail; only the target class tells the two ids
        // apart.
        bundle.putString(Constants.BUNDLE_DATA, storeId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void goToProdSearch(Context context) {
        // No FLAG_ACTIVITY_NEW_TASK is added here or in the other helpers, and Android needs that
        // flag when a screen is started from a context that is not an Activity.
        context.startActivity(new Intent(context, ProdSearhActivity.class));
    }

    public static void goToRecommendProdSearch(Context context) {
        context.startActivity(new Intent(context, RecommendProdSearhActivity.class));
    }

    public static void goToStoreSearch(Context context) {
        context.startActivity(new Intent(context, StoreSearhActivity.class));
    }

    public static void goToOrderSearch(Context context) {
        context.startActivity(new Intent(context, OrderSearhActivity.class));
    }

    /**
     * Opens url in BaseTitleHtmlActivity with title shown in its toolbar.
     */
    public static void startWebActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, BaseTitleHtmlActivity.class);
        Bundle bundle = new Bundle();
        // Key order is the reverse of the parameter order: url goes under BUNDLE_DATA and title
        // under BUNDLE_DATA_APPEND, so a reader of these extras must take the url from
        // BUNDLE_DATA.
        bundle.putString(Constants.BUNDLE_DATA, url);
        bundle.putString(Constants.BUNDLE_DATA_APPEND, title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
