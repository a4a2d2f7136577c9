/*
 * Reads and writes booleans and strings in one private SharedPreferences file, reopened by name on
 * every call. Boolean writes use commit, which writes to disk before returning; string writes use
 * apply, which updates memory at once and writes in the background. The hotfix methods are string
 * accessors fixed to one key, with "" returned when nothing is stored.
 */
package com.zalsator.store.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferencesUtils {


    private static final String FILE_NAME="share_date";//文件名
    private static final String HOT_FIX = "hot_fix";

    public static void setBooleanParam(Context context, String key,boolean bool) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(key, bool);
        // commit blocks until the write finishes, unlike apply in setStringParam.
        edit.commit();
    }
    /***
     * 取得boolean值
     * @param context
     * @param key
     * @param defaultBoolean
     * @return
     */
    public static boolean getBooleanParam(Context context,String key,boolean defaultBoolean) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        boolean result = sp.getBoolean(key, defaultBoolean);
        return result;
    }
    public static void setStringParam(Context context,String key,String value) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key,value);
        // apply returns before the disk write, but a getStringParam right after still sees the new
        // value from memory.
        edit.apply();
    }
    public static String getStringParam(Context context,String key,String defaultValue ) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME,
                Context.MODE_PRIVATE);
        String  result= sp.getString(key,defaultValue);
        return result;
    }

    /**
     * 设置热修复key
     * @param context
     * @param value
     */
    public static void setHotfix(Context context, String value) {
        setStringParam(context, HOT_FIX, value);
    }

    /**
     * 获取热修复key
     * @param context
     * @return
     */
    public static String getHotfix(Context context) {
        // "" is returned when no hotfix value has been stored yet.
        return getStringParam(context, HOT_FIX, "");
    }

}
