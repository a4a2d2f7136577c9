/*
 * Static Android helpers that work independently of each other. They hide the soft keyboard, read
 * a color resource across API levels, and turn epoch-millisecond values into formatted date
 * strings. They also send the user to the home screen, check the SDK level, narrow a List to an
 * ArrayList, and test whether a package is installed. The time overloads all funnel into the
 * long-and-format version, which falls back to TIME_FORMAT when no format is given.
 */
package com.zalsator.store.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class AndroidUtils {

    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /**
     * The keyboard is hidden using the window token of the view that currently has focus.
     * getCurrentFocus() returns null when no view is focused, so call this only while some view in
     * the activity holds focus.
     */
    public static void hideSoftKeyboard(Activity context) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(context.getCurrentFocus().getWindowToken(), 0);
    }

    public static void hideSoftInput(Context context, View paramEditText) {
        InputMethodManager localInputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        localInputMethodManager.hideSoftInputFromWindow(paramEditText.getWindowToken(), 0);
    }


    /**
     * API 23 added the theme-aware getColor overload, and null passes no theme; older levels only
     * have the single-argument form.
     */
    public static int getColor(Context context, int colorRes) {
        int colorValue;
        if (Build.VERSION.SDK_INT >= 23) {
            colorValue = context.getResources().getColor(colorRes, null);
        } else {
            colorValue = context.getResources().getColor(colorRes);
        }
        return colorValue;
    }



    public static String getConvTime(String timeStr) {
        return getConvTime(timeStr, null);
    }

    /**
     * timeStr is parsed as epoch milliseconds and formatted in the default time zone. A null or
     * empty input is returned unchanged, and a non-numeric one yields null because time is still
     * null when the catch falls through.
     */
    public static String getConvTime(String timeStr, String format) {
        if (!Strings.isNullOrEmpty(timeStr)) {
            String time = null;
            try {
                long lTime = Long.valueOf(timeStr);
                time = getConvTime(lTime, format);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            timeStr = time;
        }
        return timeStr;
    }

    public static String getConvTime(long time) {
        return getConvTime(time, TIME_FORMAT);
    }

    public static String getConvTime(long time, String format) {
        return new DateTime(time).toString(format == null ? TIME_FORMAT : format);
    }

    public static void gotoHome(Context context) {
        Intent mHomeIntent = new Intent(Intent.ACTION_MAIN);
        mHomeIntent.addCategory(Intent.CATEGORY_HOME);
        // NEW_TASK is needed because the Context passed in need not be an Activity.
        mHomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        context.startActivity(mHomeIntent);
    }

    public static boolean isSupportVersion(int version) {
        return Build.VERSION.SDK_INT >= version;
    }


    /**
     * An ArrayList argument is returned as the same instance, not copied, so changes through
     * either reference are shared. Any other List is copied element by element, and null stays
     * null.
     */
    public static <T> ArrayList<T> convertList(List<T> originList) {
        ArrayList<T> list = null;
        if (originList == null) {
            return null;
        } else if (originList instanceof ArrayList) {
            list = (ArrayList<T>) originList;
        } else {
            list = new ArrayList<T>();
            for (T item : originList) {
                list.add(item);
            }
        }
        return list;
    }


    public static boolean isWeixinAvilible(Context context) {
        return isAppAvilible(context, "com.tencent.mm");
    }


    /**
     * A null or empty name returns false without querying the PackageManager. Otherwise the whole
     * installed-package list is scanned and names are compared exactly.
     */
    public static boolean isAppAvilible(Context context, String appPackageName) {
        if (Strings.isNullOrEmpty(appPackageName)) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals(appPackageName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
