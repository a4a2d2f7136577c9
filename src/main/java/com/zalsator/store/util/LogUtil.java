/*
 * Writes each non-null, non-empty message to the Android log at info level under one fixed tag.
 */
package com.zalsator.store.util;

import android.util.Log;

import com.google.common.base.Strings;

public class LogUtil {

	private static final boolean isShow = true;
	private static final String TAG = "haha";

	public static void showLog(String msg) {
		if (!Strings.isNullOrEmpty(msg)) {
			Log.i(TAG, msg);
		}
	}
}
