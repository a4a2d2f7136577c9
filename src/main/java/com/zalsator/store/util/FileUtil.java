/*
 * File-system helpers that take a path string: an existence check, the name after the last slash,
 * recursive delete and recursive size. Each public method first treats a null or empty path as no
 * file, returning false, the path itself, nothing or zero, and only then builds a File.
 */
package com.zalsator.store.util;

import com.google.common.base.Strings;

import java.io.File;

public class FileUtil {

    public static boolean isExistFile(String filePath) {
        if (Strings.isNullOrEmpty(filePath)) {
            return false;
        }
        return new File(filePath).exists();
    }

    /**
     * The part after the last '/', e.g. "a.jpg" for "/sdcard/img/a.jpg" or "http://host/p/a.apatch".
     */
    public static String getFileNameAndExtend(String filePath) {
        if (Strings.isNullOrEmpty(filePath)) {
            return filePath;
        }
        // lastIndexOf returns -1 when there is no slash, so the +1 gives index 0 and the whole
        // string comes back, e.g. "a.jpg" for "a.jpg".
        return filePath.substring(filePath.lastIndexOf('/') + 1);
    }

    public static void deleteFile(String filePath) {
        if (Strings.isNullOrEmpty(filePath)) {
            return;
        }
        deleteFile(new File(filePath));
    }

    private static void deleteFile(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles returns null when the directory cannot be read, so no children are visited
            // and the delete below then fails on a non-empty directory.
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        // Children are removed first because File.delete refuses a directory that still has
        // entries; its boolean result is ignored.
        file.delete();
    }

    /**
     * Size in bytes of a file, or of everything under a directory.
     */
    public static long getFileOrFilesSize(String filePath) {
        if (Strings.isNullOrEmpty(filePath)) {
            return 0;
        }
        return getSize(new File(filePath));
    }

    private static long getSize(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Sizes add up recursively, and a directory whose listing fails counts as 0 bytes.
                size += getSize(child);
            }
        }
        return size;
    }
}
