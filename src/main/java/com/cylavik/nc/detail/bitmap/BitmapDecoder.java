/*
 * Decodes image files into Bitmaps. decodeBitmap returns null for a missing file, decodes at full
 * size when width or height is not positive, and otherwise down-samples. The sampled path reads
 * the bounds first, picks a power-of-two sample size with calculateSampleSize, then decodes the
 * pixels. Failures are printed and yield null.
 */
package com.cylavik.nc.detail.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * 图片加载分三种情况：
 * -1.宽高都小于等于0的原图
 * -2.宽高其中一项小于等于0的原图
 * -3.宽高全项大于0的等比压缩图
 */
public class BitmapDecoder {
    public static Bitmap decodeSampled(File image, int width, int height) throws Exception {
        FileInputStream fis = null;
        Bitmap $ = null;
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only outWidth and outHeight and allocates no pixels.
            options.inJustDecodeBounds = true;
            //information only gets.
            fis = new FileInputStream(image);
            BitmapFactory.decodeFileDescriptor(fis.getFD(), null, options);
            fis.close();
            options.inSampleSize = calculateSampleSize(options, width, height);
            options.inJustDecodeBounds = false;
            // The second pass decodes pixels at the chosen sample size through a new stream, which
            // the finally block closes.
            fis = new FileInputStream(image);
            $ = BitmapFactory.decodeFileDescriptor(fis.getFD(), null, options);
        } finally {
            if (fis != null) {
                fis.close();
            }
        }
        return $;
    }

    /**
     * Doubles the sample size while both halved dimensions, divided by it, stay at or above the
     * request. For 4000x3000 asked at 1000x750 it goes 1, 2, 4, then 1500/4=375 is below 750 and
     * the loop stops, giving 4 (about 1000x750). An image already within bounds keeps 1.
     */
    public static int calculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * decode原始图片 由于bitmap在高分手机上的内存占用会很大 所有加载原图必须注意OOM
     */
    public static Bitmap decodeFile(File image) {
        Bitmap $ = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(image);
            // Full-resolution decode; any exception is printed and null is returned.
            $ = BitmapFactory.decodeFileDescriptor(fis.getFD());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return $;
    }

    /**
     * 加载图片
     */
    public static Bitmap decodeBitmap(File imageFile, int width, int height) {
        if (imageFile == null || !imageFile.exists()) return null;
        if (width > 0 && height > 0) {
            try {
                return decodeSampled(imageFile, width, height);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return decodeFile(imageFile);
        }
        // Reached only when the sampled decode threw.
        return null;
    }

}
