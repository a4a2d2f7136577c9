package com.zalsator.store.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

public class CameraUtils {

    private static final String IMG_DIR = "zalsator";
    private static final String CAMERA_IMG_NAME = "camera_img.jpg";
    private static final String HEAD_IMG_NAME = "head_img.jpg";
    /** The manifest's FileProvider; its paths (res/xml/camera_paths) cover IMG_DIR. */
    private static final String FILE_PROVIDER = "com.zalsator.custom.fileprovider";

    /**
     * The camera writes the picture to getImgUrl() (through the FileProvider from API 24); the
     * result intent carries no data.
     */
    public static void startCameraForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri output = Uri.fromFile(getImgUrl());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            output = FileProvider.getUriForFile(activity, FILE_PROVIDER, getImgUrl());
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The picked image comes back as the content uri in the result intent's data.
     */
    public static void startGalleryForResult(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    public static File getImgUrl() {
        return new File(getImgDir(), CAMERA_IMG_NAME);
    }

    public static File getHeadImgUrl() {
        return new File(getImgDir(), HEAD_IMG_NAME);
    }

    private static File getImgDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), IMG_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
