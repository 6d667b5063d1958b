/*
 * Static helpers for camera images. They save a bitmap as a JPEG, read image size without decoding
 * pixels, register a file with the system gallery, rotate and shrink bitmaps, decode with
 * power-of-two subsampling, and estimate whether the heap has room for a rotation. Several methods
 * recycle the bitmap passed in, so callers must only use the returned object afterwards.
 */
package com.torsavex.awesome.camera.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {

    /**
     * 保存到filePath文件中
     */
    public static String compress(Bitmap bitmap, int quality, File savePath) {
        // Returns "" for a null bitmap, and null when compress reports false or an IOException
        // occurs. Otherwise it returns the file's absolute path.
        if (bitmap == null) {
            return "";
        }
        String out = "";
        FileOutputStream fos = null;
        try {
            out = savePath.getAbsolutePath();
            fos = new FileOutputStream(savePath);
            boolean compress = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos);
            if (!compress) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            // The finally block runs on every path after the null check, including the early null
            // returns, so the caller's bitmap is always recycled here.
            if (bitmap != null) {
                bitmap.recycle();
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return out;
    }

    /**
     * 通过一个图片路径获取图片宽和高
     *
     * @return int[] imgIntArr 其中int[0]是图片宽度、int[1]是图片高度
     */
    public static int[] getBitmapWidthHeight(String filePath) {
        // Stays {0, 0} when the file does not exist; only bounds are decoded, so no pixel memory
        // is allocated.
        int[] imgIntArr = new int[2];
        if (FileUtils.isFileExist(filePath)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;// 为true的时候不会为图片分配内存空间但可获取图片大小
            BitmapFactory.decodeFile(filePath, options);
            imgIntArr[0] = options.outWidth;
            imgIntArr[1] = options.outHeight;
        }
        return imgIntArr;
    }

    /**
     * A null array gives {0, 0}, which the isCanRotationByBytes check treats as unusable.
     */
    public static int[] getBitmapWidthHeightByBytes(byte[] imageData) {
        int[] imgIntArr = new int[2];
        if (imageData != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(imageData, 0, imageData.length, options);
            imgIntArr[0] = options.outWidth;
            imgIntArr[1] = options.outHeight;
        }
        return imgIntArr;
    }

    /**
     * 将图片转到系统相册
     */
    public static void notifySystemAlbum(Context context, String path, String image) {
        // Adds a MediaStore copy and then broadcasts a scan request for the file itself. A
        // FileNotFoundException from the insert is only printed, and the broadcast is still sent.
        if (context == null) {
            return;
        }
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(image)) {
            return;
        }
        File file = new File(path);
        if (!file.exists())
            return;
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), path, image, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * 根据指定的角度旋转Bitmap
     */
    public static Bitmap rotate(Bitmap bit, int rotate) {
        // With a non-zero angle, the input is recycled and a new bitmap is returned. With 0, the
        // same object comes back untouched.
        if (bit == null) {
            return null;
        }
        if (rotate != 0) { // 需要旋转
            Matrix matrix = new Matrix(); // 获得矩阵
            matrix.setRotate(rotate); // 设置旋转角度
            Bitmap ret = Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight(), matrix, false);// 旋转Bitmap
            bit.recycle();
            return ret;
        } else {
            return bit;
        }
    }

    /**
     * Uses the larger of the two ratios, so the result still covers both requested sizes, and it
     * never scales up. For example, 4000x3000 asked for 1200x1200 gives ratios 0.3 and 0.4, so
     * scale 0.4 and a 1600x1200 result.
     */
    public static Bitmap zoomImg(Bitmap bitmap, int needWidth, int needeight) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 计算缩放比例
        float scaleWidth = (float) needWidth / width;
        float scaleHeight = (float) needeight / height;
        float scale = (scaleHeight > scaleWidth) ? scaleHeight : scaleWidth;
        if (scale >= 1) {
            return bitmap;
        }
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // 得到新的图片
        Bitmap newBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        // Reached only when a new bitmap was made, so the input is recycled only in the shrinking
        // case.
        bitmap.recycle();
        return newBitmap;
    }

    /**
     * 对图片进行合适的压缩
     */
    public static Bitmap efficientScaleImg(Context context, int imgId, int width, int height) {
        // Two passes: first read only the bounds to pick inSampleSize, then decode for real. It
        // returns null if width or height is not positive, or if decoding throws.
        if (context == null) {
            return null;
        }
        Bitmap memBitmap = null;
        if (height > 0 && width > 0) {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(context.getResources(), imgId, options);
            // Calculate inSampleSize
            options.inSampleSize = getInSampleSize(options, width, height);
            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            // 下面两个字段需要组合使用
            options.inInputShareable = true;
            options.inPurgeable = true;
            try {
                memBitmap = BitmapFactory.decodeResource(context.getResources(), imgId, options);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return memBitmap;
    }

    /**
     * 对图片进行合适的压缩
     */
    public static Bitmap efficientScaleImg(String filePath, int width, int height) {
        // Same two-pass decode as the resource version, but returns null at once for an empty path
        // or a missing file.
        if (TextUtils.isEmpty(filePath) || !FileUtils.isFileExist(filePath)) {
            return null;
        }
        Bitmap memBitmap = null;
        if (height > 0 && width > 0) {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(filePath, options);
            // Calculate inSampleSize
            options.inSampleSize = getInSampleSize(options, width, height);
            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            // 下面两个字段需要组合使用
            options.inInputShareable = true;
            options.inPurgeable = true;

            try {
                memBitmap = BitmapFactory.decodeFile(filePath, options);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        return memBitmap;
    }

    /**
     * Picks a power of two that keeps both halved sides above the request. For example, 4000x3000
     * asked for 1000x1000 gives halves 2000x1500. With 1, both exceed 1000, so it doubles to 2;
     * then 1000 > 1000 fails, so it returns 2 and the decode is 2000x1500.
     */
    private static int getInSampleSize(BitmapFactory.Options options, int width, int height) {

        // Raw height and width of image
        final int imgHeight = options.outHeight;
        final int imgWidth = options.outWidth;
        int inSampleSize = 1;

        if (imgHeight > height || imgWidth > width) {

            final int halfHeight = imgHeight / 2;
            final int halfWidth = imgWidth / 2;

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > height && (halfWidth / inSampleSize) > width) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Estimates 4 bytes per pixel and doubles it, since a rotation holds source and result at
     * once. It compares that with heap headroom, maxMemory minus used memory. For example,
     * 4000x3000 is 48,000,000 bytes, about 45.8 MB, so it needs about 91.6 MB free. A zero
     * dimension, as for a missing file, returns false.
     */
    public static boolean isCanRotation(String imagePath) {
        // 图片的宽*高*4 (byte)
        int[] widthHeight = getBitmapWidthHeight(imagePath);
        int bitmapSize = widthHeight[0] * widthHeight[1] * 4;// 1024为1kb /1024为一M
        double bitmapSizeM = bitmapSize / 1024.00 / 1024.00;
        double forBitmapM = bitmapSizeM * 2;
        if (widthHeight[0] == 0 || widthHeight[1] == 0) {
            return false;
        }
        long maxMem = Runtime.getRuntime().maxMemory();
        long totalMem = Runtime.getRuntime().totalMemory();
        long freeMem = Runtime.getRuntime().freeMemory();
        // 可用的varMeg
        double varHeapSize = (double) (maxMem - (totalMem - freeMem)) / 1024.00 / 1024.00;
        if (forBitmapM < varHeapSize) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same memory estimate as isCanRotation, with the size read from encoded bytes instead of a
     * file path.
     */
    public static boolean isCanRotationByBytes(byte[] imageData) {
        // 图片的宽*高*4 (byte)
        int[] widthHeight = getBitmapWidthHeightByBytes(imageData);
        int bitmapSize = widthHeight[0] * widthHeight[1] * 4;// 1024为1kb /1024为一M
        double bitmapSizeM = bitmapSize / 1024.00 / 1024.00;
        double forBitmapM = bitmapSizeM * 2;
        if (widthHeight[0] == 0 || widthHeight[1] == 0) {
            return false;
        }
        long maxMem = Runtime.getRuntime().maxMemory();
        long totalMem = Runtime.getRuntime().totalMemory();
        long freeMem = Runtime.getRuntime().freeMemory();
        // 可用的varMeg
        double varHeapSize = (double) (maxMem - (totalMem - freeMem)) / 1024.00 / 1024.00;
        if (forBitmapM < varHeapSize) {
            return true;
        } else {
            return false;
        }
    }
}
