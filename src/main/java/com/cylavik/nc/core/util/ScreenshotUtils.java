/*
 * Captures a view into a Bitmap through its drawing cache and shrinks the copy to fit a requested
 * box while keeping its aspect ratio. It also loads drawables from the app's resources.
 */
package com.cylavik.nc.core.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import common.core.base.AppManager;

import tech.cylavik.component.log.GLog;

/**
 * 截图工具类
 */

public final class ScreenshotUtils {

    /**
     * 截屏，并按给定宽高等比缩放
     */
    public static Bitmap captureViewBitmap(View view, int reqWidth, int reqHeight) {

        Bitmap result = null;

        if (view == null) {
            return result;
        }

        try {
            //打开图像缓存
            view.setDrawingCacheEnabled(true);
            Bitmap cacheBmp = view.getDrawingCache();
            //创建一个DrawingCache的拷贝，因为DrawingCache得到的位图在禁用后会被回收
            Bitmap bitmap = Bitmap.createBitmap(cacheBmp);
            //禁用DrawingCache否则会影响性能
            view.setDrawingCacheEnabled(false);
            // Sizes are computed from the copy, whose dimensions match the cached view bitmap.
            int[] sizes = computeScaledSize(bitmap.getWidth(), bitmap.getHeight(), reqWidth, reqHeight);
            // Filtering is on, for smoother downscaling.
            result = Bitmap.createScaledBitmap(bitmap, sizes[0], sizes[1], true);
        } catch (Exception e) {
            // Any exception during capture or scaling is logged, and null is returned.
            GLog.printErrStackTrace("common", e, "");
        } finally {
            CloseUtils.closeQuietly((java.io.Closeable) null);
        }

        return result;
    }

    /**
     * 根据id获取Drawable
     */
    public static Drawable getDrawableById(int id) {
        // Resolves through the application context's resources, with no activity theme applied.
        return AppManager.getInstance().getAppContext().getResources().getDrawable(id);
    }

    private static int[] computeScaledSize(int w, int h, int reqWidth, int reqHeight) {
        int scaledW = w;
        int scaledH = h;

        // Scales only when a side exceeds the box and never enlarges. For 1080x1920 into 540x540,
        // realRatio is 0.5625 and reqRatio is 1.0, so height is limited: (int)(540*0.5625)=303 by
        // 540. For 1920x1080, width is limited: 540 by 303.
        if (w > reqWidth || h > reqHeight) {
            float realRatio = (float) w / (float) h;
            float reqRatio = (float) reqWidth / (float) reqHeight;
            if (reqRatio > realRatio) {
                scaledW = (int) ((float) reqHeight * realRatio);
                scaledH = reqHeight;
            } else {
                scaledW = reqWidth;
                scaledH = (int) ((float) reqWidth / realRatio);
            }
        }
        return new int[]{scaledW, scaledH};
    }
}
