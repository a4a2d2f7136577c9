// Stand-in for the Baidu panorama SDK (not served): engine start-up; the key check always passes (state 0), reported to the listener on the main looper; destroy has nothing to release.
package com.baidu.lbsapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BMapManager {

    public BMapManager(Context context) {
    }

    public boolean init(final MKGeneralListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    listener.onGetPermissionState(0);
                }
            });
        }
        return true;
    }

    public void destroy() {
    }
}
