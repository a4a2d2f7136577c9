/*
 * Static wrappers that send a tag and message to android.util.Log at info or error level; the
 * class cannot be instantiated.
 */
package com.cl253.smssdk.util;

import android.util.Log;

/**
 * 日志工具：消息可以为 null（如 Exception.getMessage()），记录为 "null"
 */
public final class MLog {

	private MLog() {
	}

	public static void i(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void e(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}
}
