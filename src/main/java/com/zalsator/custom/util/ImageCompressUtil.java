/*
 * Decodes, downsamples, re-encodes and saves Android bitmaps, and reads or writes the EXIF
 * orientation tag. Path-based loaders decode a file with BitmapFactory using an inSampleSize from
 * calCompressSize, while the Bitmap-based loaders first encode to JPEG in memory and decode those
 * bytes back with the sample size. The store and compress methods write JPEG bytes to a file.
 * compressImg chains these steps: it picks a sample size and quality from the source file's byte
 * size, decodes, rotates by the EXIF angle, and saves under a "compress_" name in the app's
 * external cache. All members are static and share only the constants below.
 */
package com.zalsator.custom.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.os.Build;
import android.util.Log;

import com.zalsator.store.util.FileUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩工具类
 */
public class ImageCompressUtil {
    /**
     * Byte multipliers for the size thresholds: 1024 bytes per KB and 1024*1024 = 1048576 bytes
     * per MB.
     */
    public final static int STORE_KB_UNIT = 1024;
    public final static int STORE_MB_UNIT = 1024 * 1024;
    /**
     * RGB_565 keeps two bytes per pixel and no alpha channel, half of ARGB_8888;
     * getDefaultOnePxUseByte reports the size for this setting.
     */
    public static final Bitmap.Config DEFAULT_BITMAP_CONFIG = Bitmap.Config.RGB_565;
    public static final Bitmap.CompressFormat DEFAULT_BITMAP_SAVE_FOTMAT = Bitmap.CompressFormat.JPEG;
    /**
     * Top of the 0–100 range that Bitmap.compress takes; compressAndGenImage starts here and
     * lowers it.
     */
    public static final int DEFAULT_BITMAP_QUALITY = 100;//全部保存

    /**
     * 加载内存中的图片
     *
     * @param imgPath 图片路径
     */
    public static Bitmap getBitmap(final String imgPath) {
        return getBitmap(imgPath, DEFAULT_BITMAP_CONFIG);
    }

    /**
     * 加载内存中的图片
     *
     * @param imgPath 图片路径
     */
    public static Bitmap getBitmap(final String imgPath, final Bitmap.Config type) {
        // Full-size decode: a sample size of 1 keeps every pixel, and decodeFile returns null when
        // the file cannot be decoded.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = false;
        newOpts.inSampleSize = 1;
        newOpts.inPreferredConfig = type;
        return BitmapFactory.decodeFile(imgPath, newOpts);
    }

    /**
     * 保存图片bitmap到磁盘,默认参数
     *
     * @param bitmap  保存的图片
     * @param outPath 输出的路径
     */
    public static void storeImage(final Bitmap bitmap, final String outPath) throws IOException {
        storeImage(bitmap, outPath, DEFAULT_BITMAP_QUALITY);
    }

    /**
     * 保存图片bitmap到磁盘，自定义质量
     *
     * @param bitmap      保存的图片
     * @param outPath     输出的路径
     * @param quality     图片的质量
     */
    public static void storeImage(final Bitmap bitmap, final String outPath, final int quality) throws IOException {
        storeImage(bitmap, outPath, quality, DEFAULT_BITMAP_SAVE_FOTMAT);
    }

    /**
     * 保存图片bitmap到磁盘，自定义质量，自定义存储类型
     *
     * @param bitmap      保存的图片
     * @param outPath     输出的路径
     * @param quality     图片的质量
     * @param format      图片的存储类型
     */
    public static void storeImage(final Bitmap bitmap, final String outPath, final int quality, final Bitmap.CompressFormat format) throws IOException {
        // Opens or truncates the file at outPath, writes whatever compress produces in the given
        // format and quality, then closes the stream.
        FileOutputStream os = new FileOutputStream(outPath);
        bitmap.compress(format, quality, os);
        os.close();
    }

    /**
     * 加载磁盘中的图片尺寸，并不会对图片进行实际像素的读取到内存,节省内存的尝试
     *
     * @param imgPath 图片路径
     */
    public static Point loadImageSize(final String imgPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile only reads the header and fills outWidth and
        // outHeight without allocating pixels; on a decode error they are -1, which makes
        // calCompressSize return 1.
        newOpts.inJustDecodeBounds = true;
        newOpts.inPreferredConfig = DEFAULT_BITMAP_CONFIG;
        BitmapFactory.decodeFile(imgPath, newOpts);
        Point point = new Point();
        point.x = newOpts.outWidth;
        point.y = newOpts.outHeight;
        return point;
    }

    /**
     * 加载图片，根据指定大小去自动缩放图片
     *
     * @param imgPath 图片路径
     * @param pixelW  是最终图片的宽度
     * @param pixelH  是最终图片的高度
     */
    public static Bitmap loadImage(final String imgPath, final float pixelW, final float pixelH) {
        // Two passes: the header pass gives the size, then the real decode uses the sample size;
        // unlike getBitmap, inPreferredConfig keeps its default here.
        Point size = loadImageSize(imgPath);
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // Example: a 4000x3000 file with pixelW 1000 gives 4, so the decoder returns about
        // 1000x750; BitmapFactory rounds other values down to a power of two, so 3 acts as 2.
        newOpts.inSampleSize = calCompressSize(size.x, size.y, pixelW, pixelH);
        Bitmap bitmap = BitmapFactory.decodeFile(imgPath, newOpts);
        return bitmap;
    }

    /**
     * 计算图片的缩放倍数
     *
     * @param originW 原始图片的宽度
     * @param originH 原始图片的高度
     * @param pixelW  是最终图片的宽度
     * @param pixelH  是最终图片的高度
     */
    public static int calCompressSize(final int originW, final int originH, final float pixelW, final float pixelH) {
        // Only the longer side is compared, and a square counts as wide. Example: 4000x3000
        // against 1080x1920 gives (int)(4000/1080) = 3, and 3000x4000 against the same target
        // gives (int)(4000/1920) = 2. If the longer side already fits, the factor stays 1.
        int w = originW;
        int h = originH;
        float hh = pixelH;
        float ww = pixelW;
        // 缩放比。由于是固定比例缩放，只用高或者宽其中一个数据进行计算即可
        int be = 1;
        if (w >= h && w > ww) {
            // 如果宽度大的话根据宽度固定大小缩放
            be = (int) (w / ww);
        } else if (w < h && h > hh) {
            // 如果高度高的话根据高度固定大小缩放
            be = (int) (h / hh);
        }
        // Clamps to 1 so a zero or negative quotient, for example from a negative target size,
        // still gives a usable sample size.
        if (be <= 0) {
            be = 1;
        }
        return be;
    }

    /**
     * 加载图片，根据指定大小去自动缩放图片，这里会对图片进行实际像素的读取到内存中
     *
     * @param image Bitmap
     * @param pixelW  是最终图片的宽度
     * @param pixelH  是最终图片的高度
     */
    public static Bitmap loadImage(final Bitmap image, final float pixelW, final float pixelH) throws IOException {
        int w = image.getWidth();
        int h = image.getHeight();
        int size = calCompressSize(w, h, pixelW, pixelH);
        return loadImage(image, size);
    }

    /**
     * 加载图片，根据指定大小去自动缩放图片，这里会对图片进行实际像素的读取到内存中
     *
     * @param image Bitmap
     * @param imageCompressSize  图片的缩放倍数
     */
    public static Bitmap loadImage(final Bitmap image, final int imageCompressSize) throws IOException {
        //1.首先将bitmap转换成流
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The bitmap is re-encoded to JPEG because BitmapFactory can only subsample encoded data;
        // this drops alpha and adds a lossy pass even at quality 100.
        image.compress(DEFAULT_BITMAP_SAVE_FOTMAT, DEFAULT_BITMAP_QUALITY, os);
        //2.压缩图片
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inSampleSize = imageCompressSize;// 设置缩放比例
        // 开始压缩图片
        ByteArrayInputStream is = new ByteArrayInputStream(os.toByteArray());
        // Returns a new bitmap in the decoder's default config; the input image is left as it was,
        // so the caller owns both.
        Bitmap bitmap = BitmapFactory.decodeStream(is, null, newOpts);
        os.close();
        is.close();
        return bitmap;
    }

    /**
     * 加载磁盘图片，根据指定大小去自动缩放图片，这里会对图片进行实际像素的读取到内存中
     *
     * @param imagePath 图片路径
     * @param imageCompressSize 图片的压缩倍数
     */
    public static Bitmap loadImage(final String imagePath, final int imageCompressSize) throws IOException {
        // Same as getBitmap but with the given sample size; the decoder treats values of 1 or less
        // as 1.
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = false;
        newOpts.inSampleSize = imageCompressSize;// 设置缩放比例
        newOpts.inPreferredConfig = DEFAULT_BITMAP_CONFIG;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, newOpts);
        return bitmap;
    }

    /**
     * 获取图片在存储中的内存使用大小
     *
     * @param image Bitmap
     */
    public static int getBitmapSize(final Bitmap image) throws IOException {
        int bitmapCount;
        // getAllocationByteCount (API 19+) reports the backing buffer, which can be larger than
        // getByteCount when a bitmap reuses a bigger allocation. Example: 1000x750 in RGB_565
        // gives 1,500,000 bytes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            bitmapCount = image.getAllocationByteCount();
        } else {
            bitmapCount = image.getByteCount();
        }
        return bitmapCount;
    }

    /**
     * 获取图片转换image之后，存储磁盘的大小
     *
     * @param image Bitmap
     */
    public static int getBitmapFileSize(final Bitmap image) throws IOException {
        //1.首先将bitmap转换成流
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Encodes as JPEG at quality 100, so the count matches what storeImage writes with its
        // defaults.
        int options = DEFAULT_BITMAP_QUALITY;//值为0到100，数字越大质量越好，图片也越大
        image.compress(DEFAULT_BITMAP_SAVE_FOTMAT, options, os);
        int fileSize = os.size();
        os.close();
        return fileSize;
    }

    /**
     * 获取当前默认图片config下一个像素点实际占用的字节
     */
    public static int getDefaultOnePxUseByte() {
        // Starts at 4 so any config not listed counts as 4 bytes; with the RGB_565 default only
        // the 2-byte branch is taken.
        int onePxUseByte = 4;
        if (DEFAULT_BITMAP_CONFIG == Bitmap.Config.ARGB_8888) {
            onePxUseByte = 4;
        } else if (DEFAULT_BITMAP_CONFIG == Bitmap.Config.RGB_565) {
            onePxUseByte = 2;
        } else if (DEFAULT_BITMAP_CONFIG == Bitmap.Config.ARGB_4444) {
            onePxUseByte = 2;
        } else if (DEFAULT_BITMAP_CONFIG == Bitmap.Config.ALPHA_8) {
            onePxUseByte = 1;
        }
        return onePxUseByte;
    }

    /**
     * 压缩图片并将图片存储到指定磁盘
     *
     * @param image        原始的图片
     * @param outPath      输出的磁盘路径
     * @param maxSize      文件大小最大限制值（MB）
     */
    public static void compressAndGenImage(final Bitmap image, final String outPath, final int maxSize) throws IOException {
        // Starts at quality 100 and lowers it by 10 per pass until the size fits. The check uses
        // integer MB, so with maxSize 2 a 3.5 MB result (3 > 2) is retried at 90, while 2.9 MB (2)
        // already passes.
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int options = DEFAULT_BITMAP_QUALITY;
        image.compress(DEFAULT_BITMAP_SAVE_FOTMAT, options, os);
        while (os.toByteArray().length / STORE_MB_UNIT > maxSize) {
            // Reset discards the previous attempt, so each pass measures only the newest encoding.
            os.reset();
            options -= 10;
            image.compress(DEFAULT_BITMAP_SAVE_FOTMAT, options, os);
        }
        FileOutputStream fos = new FileOutputStream(outPath);
        fos.write(os.toByteArray());
        fos.flush();
        fos.close();
        os.close();
    }

    /**
     * 压缩图片并将图片存储到指定磁盘
     *
     * @param imgPath      原始的图片路径
     * @param outPath      输出的磁盘路径
     * @param maxSize      文件大小最大限制值（MB）
     * @param needsDelete  传入的属性是否需要直接删除
     */
    public static void compressAndGenImage(final String imgPath, final String outPath, final int maxSize, final boolean needsDelete) throws IOException {
        // Decodes at full size in RGB_565. The source is deleted only after compressAndGenImage
        // returns; an IOException skips the delete.
        Bitmap bitmap = getBitmap(imgPath);
        compressAndGenImage(bitmap, outPath, maxSize);
        if (needsDelete) {
            File file = new File(imgPath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * 采用指定的最大宽高策略智能获取缩略图
     *
     * @param image        原始的图片
     * @param outPath      输出的磁盘路径
     * @param maxW         最大宽度值
     * @param maxH         最大高度值
     */
    public static void loadAndGenThumb(final Bitmap image, final String outPath, final float maxW, final float maxH) throws IOException {
        // The size follows calCompressSize and the decoder's power-of-two rounding. Example:
        // 3000x2000 with maxW 800 gives 3, which acts as 2, giving 1500x1000 rather than an exact
        // fit; the result is then saved as JPEG at quality 100.
        Bitmap bitmap = loadImage(image, maxW, maxH);
        storeImage(bitmap, outPath);
    }

    /**
     * Get image rotate info for exif
     *
     * @param filepath image file path
     */
    public static int getExifOrientation(final String filepath) {
        // Returns 0 when the file cannot be read, the tag is missing, or the tag holds a value
        // other than the three rotations; the IOException is only logged.
        int degree = 0;
        ExifInterface exif = null;

        try {
            exif = new ExifInterface(filepath);
        } catch (IOException ex) {
            Log.d("ImageCompressUtil", "cannot read exif" + ex);
        }

        if (exif != null) {
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);

            if (orientation != -1) {
                // We only recognize a subset of orientation tag values.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degree = 90;
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degree = 180;
                        break;

                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degree = 270;
                        break;
                }

            }
        }

        return degree;
    }

    /**
     * Write exif tag into image file
     *
     * @param filepath
     * @param rotate
     */
    public static boolean writeExifOrientation(final String filepath, final int rotate) {
        // Only 90, 180 and 270 set the tag. Any other angle still calls saveAttributes, which
        // rewrites the file, but returns false; true means a tag was set and saved.
        boolean state = false;
        ExifInterface exif = null;

        try {
            exif = new ExifInterface(filepath);
        } catch (IOException ex) {
            Log.d("ImageCompressUtil", "cannot read exif" + ex);
        }

        if (exif != null) {
            if (rotate == 90) {
                exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_90));
                state = true;
            } else if (rotate == 180) {
                exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_180));
                state = true;
            } else if (rotate == 270) {
                exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_ROTATE_270));
                state = true;
            }

            try {
                exif.saveAttributes();
            } catch (IOException e) {
                e.printStackTrace();
                state = false;
            }
        }

        return state;
    }

    /**
     * 压缩图片到指定文件夹（文件名前缀加上compress_）
     * @param context
     * @param sourceFilePath 源文件全路径
     */
    public static String compressImg(Context context, String sourceFilePath){
        // Returns null if the source is missing or encoding throws, the source path itself for
        // files under 200 KB, and otherwise the new file's path.
        boolean result = true;
        if(!FileUtil.isExistFile(sourceFilePath)){
            result = false;
        }
        if(result){
            File desFileDir = new File(context.getExternalCacheDir(),"compressImg");
            if(!desFileDir.exists()){
                desFileDir.mkdirs();
            }
            File desf = new File(desFileDir,"compress_"+ FileUtil.getFileNameAndExtend(sourceFilePath));
            String desFilePath = desf.getAbsolutePath();
            // Any earlier result under the same name is removed first, even when the source later
            // turns out small enough to be returned unchanged.
            if(FileUtil.isExistFile(desFilePath)){
                FileUtil.deleteFile(desFilePath);
            }
            long originalFileSize = FileUtil.getFileOrFilesSize(sourceFilePath);
            if(originalFileSize < STORE_KB_UNIT*200){
                return sourceFilePath;
            }
            int imgCompressSize,imgQuality;
            // Size bands: under 500 KB use sample 1 at quality 90; under 1 MB, 1 at 85; under 4
            // MB, 2 at 85; larger, 4 at 95. Example: a 2.5 MB file halves each side, keeping a
            // quarter of the pixels, and saves at quality 85.
            if(originalFileSize < STORE_KB_UNIT*500){
                imgCompressSize = 1;
                imgQuality = 90;
            }else if(originalFileSize < STORE_MB_UNIT){
                imgCompressSize = 1;
                imgQuality = 85;
            }else if(originalFileSize < STORE_MB_UNIT*4){
                imgCompressSize = 2;
                imgQuality = 85;
            } else{
                imgCompressSize = 4;
                imgQuality = 95;
            }
            Bitmap bitmap = null, rotateBitmap = null;
            try {
                bitmap = loadImage(sourceFilePath,imgCompressSize);
                if (null != bitmap) {
                    // Bakes the EXIF rotation into the pixels, because the re-encoded JPEG carries
                    // no orientation tag.
                    int rotate = getExifOrientation(sourceFilePath);
                    Matrix m = new Matrix();
                    m.postRotate(rotate);
                    // Passing true filters the pixels while the matrix rotates them.
                    rotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
                    storeImage(rotateBitmap,desFilePath,imgQuality);
                    rotateBitmap.recycle();
                    bitmap.recycle();
                }
            } catch (IOException e) {
                e.printStackTrace();
                desFilePath = null;
            }
            // Recycles any bitmap an exception left alive; the isRecycled checks skip bitmaps
            // already freed on the normal path.
            if (null != bitmap && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            if (null != rotateBitmap && !rotateBitmap.isRecycled()) {
                rotateBitmap.recycle();
            }
            return desFilePath;
        }
        return null;
    }
}
