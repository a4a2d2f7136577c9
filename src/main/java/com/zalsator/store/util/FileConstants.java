/*
 * Names the cache, compressed-image and hotfix directories and the prefix for compressed files;
 * the disk cache limit is 200 MiB (209,715,200 bytes).
 */
package com.zalsator.store.util;

public final class FileConstants {

    public static final String DISK_CHCHE_DIR = "diskCache";

    public static final String COMPRESS_IMG_DIR = "compressImg";

    //压缩图片前缀
    public static final String COMPRESS_IMG_TITLE = "compress_";

    //热修复补丁包
    public static final String HOTFIX_PATCH = "hotfixPatch";

    //磁盘缓存大小
    public static final int DISK_CHCHE_SIZE = 200 * 1024 * 1024;

	private FileConstants() {
	}
	
}
