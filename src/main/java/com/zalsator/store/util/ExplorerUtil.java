/*
 * Single helper that hands a url string to any app able to view it, starting from the given
 * activity.
 */
package com.zalsator.store.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class ExplorerUtil {

    /**
     * Opens url in the system browser.
     */
    public static void jumpExplorer(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Throws ActivityNotFoundException when no installed app handles the parsed uri.
        activity.startActivity(intent);
    }
}
