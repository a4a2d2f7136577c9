/*
 * Shows or hides the soft keyboard for an EditText through the InputMethodManager of the given
 * activity.
 */
package com.zalsator.store.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class InputUtils {

    public static void hideSoftInput(Activity activity, EditText editText) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding uses the EditText's window token, so it only works while the view is attached to
        // a window.
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void showKeyBoard(Activity activity, EditText editText) {
        // Focus is taken first because showSoftInput acts on the focused view; SHOW_IMPLICIT means
        // the request is not forced.
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
