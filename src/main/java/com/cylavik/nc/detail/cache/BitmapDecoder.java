/*
 * Decodes image files to Bitmaps, optionally downsampled. A first pass reads only the dimensions,
 * a power-of-two sample size is computed from them, and a second pass decodes the pixels at that
 * reduced size. decodeBitmap chooses between the sampled path and plain decoding, and turns
 * failures into a null result.
 */
package com.cylavik.nc.detail.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * bitmap解码器，用于对图片进行采样压缩，以达到节省内存占用的目的
 */
public class BitmapDecoder {

    /**
     * 把bitmap图像按指定的宽度和高度采样缩小解码
     *
     * @param reqWidth  目标宽度
     * @param reqHeight 目标高度
     */
    public static Bitmap decodeSampled(File file, int reqWidth, int reqHeight) throws Exception {
        Bitmap bitmap = null;
        FileInputStream fis = null;
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // With inJustDecodeBounds set, the decode only fills outWidth and outHeight and
            // allocates no pixel memory.
            options.inJustDecodeBounds = true;

            fis = new FileInputStream(file);
            BitmapFactory.decodeFileDescriptor(fis.getFD(), null, options);
            fis.close();
            options.inSampleSize = calculateSampleSize(options, reqWidth, reqHeight);
            options.inJustDecodeBounds = false;

            // A fresh stream is opened so that the second decode reads the file from its start.
            fis = new FileInputStream(file);
            // Any exception here propagates after the finally block closes the stream;
            // decodeBitmap catches it.
            bitmap = BitmapFactory.decodeFileDescriptor(fis.getFD(), null, options);
        } finally {
            if (fis != null) {
                fis.close();
            }
        }
        return bitmap;
    }

    /**
     * Doubles the sample size while both half dimensions, divided by it, stay at or above the
     * requested size. This keeps each decoded side near the request or above it. Example: a
     * 4000x3000 image requested at 1000x750 has halves 2000x1500; the size goes 1 to 2, then
     * 1000>=1000 and 750>=750 gives 4, then 500<1000 stops, returning 4 for a 1000x750 bitmap. An
     * image already within the requested bounds returns 1. decodeBitmap only calls this with both
     * requested sizes positive.
     */
    public static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int srcHeight = options.outHeight;
        final int srcWidth = options.outWidth;
        int inSampleSize = 1;

        if (srcHeight > reqHeight || srcWidth > reqWidth) {
            final int halfHeight = srcHeight / 2;
            final int halfWidth = srcWidth / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 在不需要对图像压缩的时候，可以用此方法
     */
    public static Bitmap decodeFile(File file) {
        Bitmap bitmap = null;
        FileInputStream is = null;
        try {
            is = new FileInputStream(file);
            // Any error is printed and leaves the result null.
            bitmap = BitmapFactory.decodeFileDescriptor(is.getFD());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    /**
     * 把文件转换成bitmap对象。宽高都大于0时，对图像进行压缩处理
     *
     * @param file      文件
     * @param reqWidth  目标宽度
     * @param reqHeight 目标高度
     * @return 转换后的bitmap对象
     */
    public static Bitmap decodeBitmap(File file, int reqWidth, int reqHeight) {
        Bitmap bitmap = null;
        if (file == null || !file.exists()) {
            return null;
        }
        // 宽高不大于0不做缩放
        if (reqWidth <= 0 || reqHeight <= 0) {
            bitmap = decodeFile(file);
        } else {
            try {
                // An exception from the sampled decode is printed and the method returns null.
                bitmap = decodeSampled(file, reqWidth, reqHeight);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }
}
