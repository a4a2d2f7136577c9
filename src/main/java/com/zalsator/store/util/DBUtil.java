/*
 * Builds file paths under one storage root and reads cursor columns as strings. initSDPath sets
 * the shared root, and the three path methods read it on every call, so it must be set first;
 * until then the root is null and paths begin with "null". Each path method returns null for a
 * null or empty name. The two cursor readers turn any column into a string, with the name-based
 * one resolving the index and delegating to the index-based one.
 */
package com.zalsator.store.util;

import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import java.io.File;

public class DBUtil {
    public static final String WXT_STORE_NAME = "bbt";
    /**
     * Shared by all path methods; stays null until initSDPath runs.
     */
    private static String sdSavePath = null;

    private DBUtil() {
    }

    public static void initSDPath(String path) {
        sdSavePath = path;
    }

    public static String getSDPath() {
        return sdSavePath;
    }

    public static String getConvFilePath(String fileName) {
        String filePath = null;
        if (fileName != null && !"".equals(fileName)) {
            filePath = Uri.fromFile(new File(getSDPath() + "/files//", fileName)).toString();
        }
        return filePath;
    }

    public static String getFilePath(String fileName) {
        String filePath = null;
        if (fileName != null && !"".equals(fileName)) {
            filePath = Uri.fromFile(new File(getSDPath() + "/files//", fileName)).getPath();
        }
        return filePath;
    }

    public static String getSDFilePath(String fileName) {
        String filePath = null;
        if (fileName != null && !"".equals(fileName)) {
            // Same as getFilePath but directly under the root, without the files folder.
            filePath = Uri.fromFile(new File(getSDPath(), fileName)).getPath();
        }
        return filePath;
    }

    /**
     * 根据Cursor和列索引，和column的type值获取对应的字段值
     *
     * @param cursor
     * @param coloumIndex
     * @return
     * @throws SQLiteException
     */
    public static String getTypeValueByIndex(Cursor cursor, int coloumIndex) throws SQLiteException {
        String returnValue = "";
        // Returns "" for a null cursor, an index of -1 (getColumnIndex's result for an unknown
        // name) or an SQL NULL value, so the FIELD_TYPE_NULL case below is never reached.
        if (cursor != null && coloumIndex != -1 && !cursor.isNull(coloumIndex)) {
            int iType = cursor.getType(coloumIndex);
            switch (iType) {
                case Cursor.FIELD_TYPE_NULL:
                    break;
                case Cursor.FIELD_TYPE_INTEGER:
                    // Integers come back as plain digits, e.g. 42 becomes "42"; floats use Double
                    // formatting, e.g. 3.5 becomes "3.5"; every other type goes through getString.
                    returnValue = String.valueOf(cursor.getLong(coloumIndex));
                    break;
                case Cursor.FIELD_TYPE_FLOAT:
                    returnValue = String.valueOf(cursor.getDouble(coloumIndex));
                    break;
                default: {
                    returnValue = String.valueOf(cursor.getString(coloumIndex));
                    break;
                }
            }
        }

        return returnValue;
    }

    /**
     * 根据Cursor和列名，和column的type值获取对应的字段值
     *
     * @param cursor
     * @param columName
     * @return
     * @throws SQLiteException
     */
    public static String getTypeValueByIndex(Cursor cursor, String columName) throws SQLiteException {
        String returnValue = "";
        if (columName != null && !columName.equals("")) {
            // An unknown column name gives -1, which the index overload turns into "".
            int colIdx = cursor.getColumnIndex(columName);
            returnValue = getTypeValueByIndex(cursor, colIdx);
        }

        return returnValue;
    }
}
