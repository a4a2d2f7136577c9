// Stand-in for the Umeng online-config SDK (not served): parameters come from system properties named "umeng.onlineconfig.<key>"; an unset parameter reads as "".
package com.umeng.onlineconfig;

import android.content.Context;

public class OnlineConfigAgent {

    private static final String PREFIX = "umeng.onlineconfig.";
    private static OnlineConfigAgent instance;

    public static synchronized OnlineConfigAgent getInstance() {
        if (instance == null) {
            instance = new OnlineConfigAgent();
        }
        return instance;
    }

    public void updateOnlineConfig(Context context) {
    }

    public String getConfigParams(Context context, String key) {
        return System.getProperty(PREFIX + key, "");
    }
}
