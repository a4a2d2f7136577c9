// Stand-in for the Baidu map SDK (not served): holder of the context given to SDKInitializer.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {

    static Context context;

    public static Context getContext() {
        return context;
    }
}
