/*
 * Fresco controller listener that times each image load, tells an optional callback about success
 * or failure, and can resize a DraweeView's layout to fit the loaded image. onSubmit records the
 * start time and onFinalImageSet passes the image info to applyAutoSize, which logs the elapsed
 * time and applies one of four sizing modes. Modes 2 to 4 read the view's size in a task posted 20
 * ms later. The url-only constructors pass a null view and mode 0, so they only log and call back.
 */
package com.cylavik.nc.core.g;

import android.graphics.drawable.Animatable;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import common.core.base.ThreadManager;

import tech.cylavik.component.log.GLog;

public class AutoSizeImageListener extends BaseControllerListener {

    private final String imageUrl;
    /**
     * Set in onSubmit and read in applyAutoSize to log the load cost.
     */
    private long submitTime;

    @Override
    public void onSubmit(String id, Object callerContext) {
        super.onSubmit(id, callerContext);
        // Uptime is not affected by wall-clock changes, so the later difference is a true
        // duration.
        submitTime = SystemClock.uptimeMillis();
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        // The cast expects an ImageInfo or null; a null is handled in applyAutoSize.
        ImageInfo imageInfo1 = (ImageInfo) imageInfo;
        applyAutoSize(id, imageInfo1, animatable);
    }

    /**
     * 回调函数
     */
    public interface AutoSizeCallback {
        void onImageLoad();

        void onLoadFailed();
    }

    /**
     * Optional; when null, loads and failures are not reported anywhere.
     */
    private AutoSizeCallback callback;

    public AutoSizeImageListener(String url) {
        this(null, url, 0);
    }

    public AutoSizeImageListener(String url, AutoSizeCallback callback) {
        this(null, url, 0, callback);
    }

    public AutoSizeImageListener(DraweeView view, String url, int autoSizeType) {
        this(view, url, autoSizeType, null);
    }

    public AutoSizeImageListener(DraweeView view, String url, int autoSizeType, AutoSizeCallback callback) {
        imageUrl = url;
        this.autoSizeType = autoSizeType;
        this.view = view;
        this.callback = callback;
    }

    private final int autoSizeType;
    private final DraweeView view;

    public void applyAutoSize(String id, ImageInfo imageInfo, Animatable animatable) {
        // The cost is logged before the null check, so it appears even when no image info arrives.
        long elapsed = (SystemClock.uptimeMillis() - submitTime);
        GLog.f("FrescoControllerListener", "mImageUrl " + imageUrl + " mAutoSizeType " + autoSizeType + " cost " + elapsed);
        // Without image info neither the callback nor any resize runs.
        if (imageInfo == null) {
            return;
        }

        // onImageLoad fires before the size checks, so it runs even for zero-sized images and for
        // mode 0.
        if (null != callback) {
            callback.onImageLoad();
        }
        int width = imageInfo.getWidth();
        final int height = imageInfo.getHeight();
        // Guards the ratios below against a zero divisor and skips resizing an empty image.
        if (width == 0 || height == 0) return;

        // 1: 使用图片原始宽高 2: 按宽度等比计算高度 3: 按高度等比计算宽度 4: 使用View当前宽高
        switch (autoSizeType) {
            // Needs a non-null view; the url-only constructors never reach this because they pass
            // mode 0.
            case 1:
                ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                layoutParams2.width = width;
                layoutParams2.height = height;
                view.setLayoutParams(layoutParams2);
                break;
            case 2:
                // The view's width is read when the posted task runs, 20 ms later, not at this
                // moment.
                ThreadManager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams1 = view.getLayoutParams();
                        // Example: a 400x300 image in a view 800 wide gives height 800 * 300 / 400
                        // = 600; dividing by a float avoids truncating before the cast.
                        layoutParams1.height = (int) (view.getWidth() * height / (float) width);
                        view.setLayoutParams(layoutParams1);
                    }
                }, 20);
                break;
            case 3:
                ThreadManager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Example: a 300x600 image in a view 900 tall gives width 900 * 300 / 600
                        // = 450.
                        layoutParams.width = (int) (view.getHeight() * width / (float) height);
                        view.setLayoutParams(layoutParams);
                    }
                }, 20);
                break;
            case 4:
                ThreadManager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pins the params to the view's current pixel size, replacing any wrap or
                        // match values with fixed sizes.
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        layoutParams.width = view.getWidth();
                        layoutParams.height = view.getHeight();
                        view.setLayoutParams(layoutParams);
                    }
                }, 20);
                break;
            // Mode 0 and any unknown mode leave the layout unchanged.
            default:
                break;
        }
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        // A failure only notifies the callback; nothing is logged and no layout changes.
        super.onFailure(id, throwable);
        if (null != callback) {
            callback.onLoadFailed();
        }
    }
}
