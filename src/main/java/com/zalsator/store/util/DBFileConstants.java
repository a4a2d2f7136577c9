/*
 * Holds the database names, schema version 1 and the encryption switch with its password; every
 * field is static and mutable, and the private constructor blocks instances.
 */
package com.zalsator.store.util;

/**
 * 数据库常量
 */
public final class DBFileConstants {

    public static String DB_NAME = "bbt_custom";   //数据库名称

    public static String DB_ENCRYPTED_NAME = "bbt_custom_encrypted";

    public static int DB_VERSION = 1;
    public static boolean DB_ENCRYPTED = false;  //加密数据库
    public static String DB_ENCRYPTED_PASSWORD = "DB_PASSWORD_PLACEHOLDER";  //加密数据库密码

    private DBFileConstants() {
    }

}
