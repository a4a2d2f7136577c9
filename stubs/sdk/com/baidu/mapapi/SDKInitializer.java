// Stand-in for the Baidu map SDK (not served): SDK start-up, which keeps the application context.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
        BMapManager.context = context.getApplicationContext();
    }
}
