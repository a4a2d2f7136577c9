/*
 * Builds and dismisses MaterialDialog progress dialogs. Both builders make an indeterminate
 * spinner (progress(true, 0)); the first always blocks cancelling and leaves out the title when it
 * is empty, the second takes cancelability from the caller. The caller shows the dialog and later
 * passes it to hideIndeterminateProgress.
 */
package com.zalsator.store.util;

import android.content.Context;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * @desc 对话框
 */
public class DialogUtils {

    public static MaterialDialog createDialogInstance(Context context, String title, String content) {
        MaterialDialog materialDialog = null;
        if (!TextUtils.isEmpty(title)) {
            materialDialog = new MaterialDialog.Builder(context).title(title).content(content).progress(true, 0).cancelable(false).build();
        } else {
            // An empty or null title is left out, so no blank title bar is drawn.
            materialDialog = new MaterialDialog.Builder(context).content(content).cancelable(false).progress(true, 0).build();
        }
        return materialDialog;
    }

    public static MaterialDialog createDialogInstance(Context context, String title, String content, boolean cancelable) {
        // The title is set even when empty, unlike the three-argument version.
        MaterialDialog materialDialog = new MaterialDialog.Builder(context).title(title).content(content).progress(true, 0).cancelable(cancelable).build();
        return materialDialog;
    }

    public static void hideIndeterminateProgress(MaterialDialog mMaterialDialog) {
        // Null and already hidden dialogs are ignored, so a repeated call is harmless.
        if (mMaterialDialog != null && mMaterialDialog.isShowing()) {
            mMaterialDialog.dismiss();
        }
    }
}
