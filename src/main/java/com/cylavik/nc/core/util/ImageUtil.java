/*
 * Screenshots a View into a Bitmap and shrinks it to fit a size box, and looks up drawables
 * through the app context. captureScaledView copies the view's drawing cache and scales the copy
 * by the size from calculateScaledSize. It returns null for a null view or on any error.
 */
package com.cylavik.nc.core.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import common.core.base.Common;

import tech.cylavik.component.log.GLog;

/**
 * Function: 图片操作工具
 */
public final class ImageUtil {
    public static Bitmap captureScaledView(View v, int maxWidth, int maxHeight) {
        if (v == null) {
            return null;
        }

        try {
            Bitmap b;
            v.setDrawingCacheEnabled(true);
            // The cache bitmap is copied because turning the cache off on the next line may
            // release it.
            b = Bitmap.createBitmap(v.getDrawingCache());
            v.setDrawingCacheEnabled(false);

            int[] size = calculateScaledSize(b.getWidth(), b.getHeight(), maxWidth, maxHeight);
            b = Bitmap.createScaledBitmap(b, size[0], size[1], true);
            return b;
        } catch (Exception e) {
            GLog.printErrStackTrace("common", e, "");
            return null;
        } finally {
            CloseUtils.closeQuietly((java.io.Closeable) null);
        }
    }

    private static int[] calculateScaledSize(int originalWidth, int originalHeight, int maxWidth, int maxHeight) {
        int originalSize[] = new int[2];
        originalSize[0] = originalWidth;
        originalSize[1] = originalHeight;

        // Only shrinks: a bitmap already within both limits keeps its size. Example: 1000x500 into
        // a 400x400 box has ratio 2.0, which the box ratio 1.0 does not exceed, so the width
        // becomes 400 and the height 200.
        if (originalWidth > maxWidth || originalHeight > maxHeight) {
            float originalRatio = (float) originalWidth / originalHeight;
            if (maxWidth / (float) maxHeight > originalRatio) {
                originalSize[0] = (int) (maxHeight * originalRatio);
                originalSize[1] = maxHeight;
            } else {
                originalSize[0] = maxWidth;
                originalSize[1] = (int) (maxWidth / originalRatio);
            }
        }

        return originalSize;
    }

    public static Drawable getDrawableById(int id) {
        return Common.getInstance().getContext().getResources().getDrawable(id);
    }
}
