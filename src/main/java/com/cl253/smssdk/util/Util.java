/*
 * Static helpers for an Android SDK: they encode the last segment of a URL, fill empty public
 * fields of one object from another of the same class, detect a USB connection from sysfs files,
 * and ask the launcher for a home-screen shortcut. They also convert between int and long,
 * round-trip objects through Java serialization, format bytes as hex, look for an su binary, open
 * system settings, start a RequestAsyncTask, and read manifest meta-data. The methods share no
 * state. Most catch their own exceptions and return null, a default value or a disconnected state
 * instead of throwing.
 */
package com.cl253.smssdk.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Parcelable;
import android.provider.Settings;

import com.cl253.smssdk.util.task.RequestAsyncTask;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.net.URLEncoder;

/**
 * 工具类
 *
 **/
public final class Util {

	private static final String TAG = Util.class.getSimpleName();

	public static final int USB_CONNETCT = 1;

	public static final int USB_DIS_CONNETCT = 2;

	private final static String lowVerCheckUsb = "/sys/class/power_supply/";

	private final static String highVerCheckUsb = "/sys/class/android_usb/android0/state";

	private static final String lowVerUsbState = "/online";

	public static String convertUrlEncode(String url) {
		String result = null;
		if (url != null) {
			int lastIndex = url.lastIndexOf("/");
			String p = url.substring(lastIndex + 1);
			if (p != null) {
				p = URLEncoder.encode(p);
				result = url.substring(0, lastIndex + 1) + p;
			}

		}
		return result;

	}

	/**
	 * 拷贝大对象间相同属性
	 * 
	 * @param t1
	 * @param t2
	 */
	public static void copyFieldsByReflection(Object t1, Object t2) {
		// Works only when both objects have the same runtime class, and only on public fields
		// (getFields includes inherited ones). A field of t1 is overwritten only if it is null or
		// equals "" and t2's value is non-null. For example, t1.name=null and t2.name="a" gives
		// t1.name="a", but t1.name="b" is kept.
		if (t1.getClass().equals(t2.getClass())) {

			Field[] ff1 = t1.getClass().getFields();

			try {
				for (int i = 0; i < ff1.length; i++) {
					Field x = ff1[i];
					Object obj = x.get(t2);
					if (obj != null) {
						Object obj1 = x.get(t1);
						if (obj1 == null || obj1.equals("")) {
							x.set(t1, obj);
						}
					}
				}
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Returns USB_CONNETCT or USB_DIS_CONNETCT. From API 14 it reads the android_usb state file
	 * and counts "CONFIGURED" or "CONNECTED" as connected. It falls back to scanning power_supply
	 * only when that read throws IOException.
	 */
	public static int checkConnUsb() {
		// 第一步、判断当前usb是否连接
		char[] buffer = new char[1024];
		FileReader usbFileReader = null;
		int numRead = 0;
		String status = "";
		int usbState = 0;
		// 先判断安卓版本，如果大于4.0，则使用另外一种途径，读取usb插拔的channel来判断
		if (Integer.parseInt(Build.VERSION.SDK) >= 14) {
			try {
				usbFileReader = new FileReader(highVerCheckUsb);
				numRead = usbFileReader.read(buffer);
				usbFileReader.close();
				// trim drops surrounding whitespace, such as a trailing newline, before the exact
				// string comparison.
				status = numRead > 0 ? String.valueOf(buffer, 0, numRead).trim() : "";
				if ("CONFIGURED".equals(status) || "CONNECTED".equals(status)) {
					usbState = USB_CONNETCT;
				} else {
					usbState = USB_DIS_CONNETCT;
				}
			} catch (IOException e) {
				usbState = checkUsbType(buffer, status);
			}
		} else {// 其他版本，则通过判断手机下的电源情况，来pipei
			usbState = checkUsbType(buffer, status);
		}
		return usbState;
	}

	/**
	 * Scans each power_supply entry whose path contains "usb" and reads its online file; the first
	 * entry whose value parses to 1 ends the scan as connected. The buffer is reused for every
	 * read, and status is reassigned only locally, so the caller never sees the text that was
	 * read.
	 */
	private static int checkUsbType(char[] buffer, String status) {
		FileReader fileReader;
		int state = 0;
		File dir = new File(lowVerCheckUsb);
		File[] files = dir.listFiles();
		for (int i = 0; files != null && i < files.length; i++) {
			File file = files[i];
			if (file.toString().indexOf("usb") != -1) {
				try {
					String onlineCheck = file.toString() + lowVerUsbState;
					File f = new File(onlineCheck);
					if (f.exists()) {
						fileReader = new FileReader(f);
						int numRead;
						try {
							numRead = fileReader.read(buffer);
						} finally {
							fileReader.close();
						}
						status = new String(buffer, 0, numRead);
						if (Integer.parseInt(status.trim()) == 1) {
							state = USB_CONNETCT;
							break;
						}
					}
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

		}
		// state is still 0 when no usb entry reported 1, including when the directory cannot be
		// listed.
		if (state == 0) {
			state = USB_DIS_CONNETCT;
		}
		return state;
	}

	/**
	 * 
	 * @param ctx
	 * @param appname
	 * @param iconResId
	 *            图标资源ID
	 * @param cls要执行的类
	 */
	public static void createShortCut(Context ctx, String appname,
			int iconResId, Class<?> cls) {

		// Sends the launcher a shortcut request carrying the name, the icon resource and an Intent
		// that starts cls. "duplicate" false asks the launcher not to add a second copy.
		Intent shortcutIntent = new Intent(
				"com.android.launcher.action.INSTALL_SHORTCUT");
		shortcutIntent.putExtra("duplicate", false); // 是否允许重复
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, appname);
		Parcelable icon = Intent.ShortcutIconResource.fromContext(ctx,
				iconResId); // 图标
		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
		Intent intent = new Intent(ctx, cls);

		shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
		ctx.sendBroadcast(shortcutIntent);
	}

	public static int LongToInteger(long value) {
		// Going through the decimal string makes values outside the int range throw
		// NumberFormatException instead of being truncated; for example 3000000000L throws.
		int rtInt = Integer.parseInt(String.valueOf(value));
		return rtInt;
	}

	public static long IntegerToLong(int value) {
		long rtLong = Long.parseLong(String.valueOf(value));
		return rtLong;
	}

	/**
	 * Uses Java serialization, so obj and everything it references must be Serializable. A
	 * NotSerializableException is an IOException, so it is caught and null is returned.
	 */
	public static byte[] ObjToByteA(Object obj) {

		// java 对象转 byte
		java.io.ByteArrayOutputStream bo = new ByteArrayOutputStream();
		byte[] bb = null;
		try {
			ObjectOutputStream oo = new java.io.ObjectOutputStream(bo);
			oo.writeObject(obj);
			oo.flush();
			// The bytes are taken after flush, so buffered object data is already in bo.
			bb = bo.toByteArray();
			oo.close();
			bo.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bb;

	}

	/**
	 * Inverse of ObjToByteA. It returns null when the bytes are not a valid stream or the class
	 * cannot be found.
	 */
	public static Object ByteAToObj(byte[] bb) {

		// byte 数组转 java 对象
		Object obj = null;
		java.io.ByteArrayInputStream bi;
		try {
			bi = new java.io.ByteArrayInputStream(bb);

			ObjectInputStream oi;
			oi = new ObjectInputStream(bi);

			obj = oi.readObject();
			oi.close();
			bi.close();

		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}

		return obj;

	}

	public static String bytes2HexString(byte[] b) {
		String ret = "";
		for (int i = 0; i < b.length; i++) {
			// Masking with 0xFF treats the byte as unsigned, so (byte)0xF3 gives "f3" rather than
			// a negative value. Single digits are padded, so {0x0A, (byte)0xF3} becomes "0AF3",
			// and an empty array gives "".
			String hex = Integer.toHexString(b[i] & 0xFF);
			if (hex.length() == 1) {
				hex = '0' + hex;
			}
			ret += hex.toUpperCase();
		}
		return ret;
	}

	/**
	 * 判断手机是否ROOT
	 * 
	 * @return
	 */
	public static boolean isRootCheckExistSu() {

		boolean isHasSu = false;

		// Returns true as soon as a file named su exists in any of these five directories.
		String[] paths = { "/system/bin/", "/system/xbin/", "/system/sbin/",
				"/sbin/", "/vendor/bin/" };
		try {
			for (int i = 0; i < paths.length; i++) {
				File tmp = new File(paths[i] + "su");
				if (tmp != null && tmp.exists()) {
					isHasSu = true;
					break;
				}
			}
		} catch (Exception e) {
		}
		return isHasSu;
	}

	/**
	 * 跳转设置界面
	 * 
	 * @param act
	 */

	public static void SettingsActivity(Context act) {
		// A failure to start the settings screen is only logged and never reaches the caller.
		try {
			Intent intent = new Intent(Settings.ACTION_SETTINGS);
			act.startActivity(intent);
		} catch (Exception e) {
			MLog.i(TAG, e.getMessage());
		}

	}

	/**
	 * AsyncTask 兼容不同API 执行任务
	 * 
	 * @param task
	 *            需要执行的任务
	 * @param params
	 *            相关参数
	 */
	@SuppressLint("InlinedApi")
	public static void executeTask(RequestAsyncTask task, Object... params) {
		// From Honeycomb on, the task runs on the shared thread pool so it runs in parallel with
		// other tasks rather than on the default serial executor.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
		} else {
			task.execute(params);
		}
	}

	/**
	 * 获取 AndroidManifest.xml 中指定的 meta-data 值
	 * 
	 * @param context
	 * @return
	 */
	public static String getAndroidMeta(Context context, String value_name) {
		// Returned when the key is absent or the lookup throws, for example when the app has no
		// meta-data bundle and appInfo.metaData is null. Non-string values go through toString, so
		// an integer 5 becomes "5".
		String meta_value = "unKnow";
		Object mValue = null;
		try {
			ApplicationInfo appInfo = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			mValue = appInfo.metaData.get(value_name);

		} catch (Exception e) {

			e.printStackTrace();
			MLog.e("getAndroidMeta", e.getMessage());
			mValue = null;
		}
		if (mValue != null) {
			meta_value = mValue.toString();
		} else {
			MLog.e(TAG, "Could not read meta-data from AndroidManifest.xml");
		}
		MLog.e(TAG, "meta_value =" + meta_value);
		return String.valueOf(meta_value);
	}

}
