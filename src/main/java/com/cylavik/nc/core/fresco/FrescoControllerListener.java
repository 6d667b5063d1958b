/*
 * Fresco controller listener that logs how long each image took from submit to final image. It
 * notifies an optional load listener on success or failure, and can resize the DraweeView to fit
 * the loaded image. onSubmit stores the start time that onFinalImageInfoSet later subtracts, so
 * the logged cost only makes sense if submit came first on the same instance. autoSizeType picks
 * the resize rule; types 1 to 4 read draweeView, so they need a constructor that supplies a view.
 */
package com.cylavik.nc.core.fresco;

import android.graphics.drawable.Animatable;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.DraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import common.core.base.ThreadManager;

import tech.cylavik.component.log.GLog;

/**
 * Fresco 图片加载监听器
 */
public class FrescoControllerListener extends BaseControllerListener {

    /** 图片加载是否成功 */
    public interface OnImageLoadFinishListener{
        /** 图片加载完成 */
        public void onImageLoad();
        /** 图片加载失败 */
        public void onLoadFailed();
    }

    private final DraweeView draweeView ;
    private final int autoSizeType;
    private final String imageUrl;
    /**
     * Set in onSubmit and 0 until then, in which case the logged cost equals the whole uptime.
     */
    private long startTime;
    private OnImageLoadFinishListener loadListener;

    /**
     * No view and type 0, so only logging and callbacks take place.
     */
    public FrescoControllerListener(final String imageUrl){
        this(null, imageUrl, 0);
    }

    public FrescoControllerListener(final String imageUrl, OnImageLoadFinishListener loadListener){
        this(null, imageUrl, 0,loadListener);
    }

    public FrescoControllerListener(final DraweeView draweeView, final String imageUrl,final int autoSizeType){
        this(draweeView,imageUrl,autoSizeType,null);
    }

    public FrescoControllerListener(final DraweeView draweeView, final String imageUrl, final int autoSizeType,OnImageLoadFinishListener loadListener) {
        this.imageUrl = imageUrl;
        this.autoSizeType = autoSizeType;
        this.draweeView = draweeView;
        this.loadListener = loadListener;
    }

    @Override
    public void onSubmit(String id, Object callerContext) {
        super.onSubmit(id, callerContext);
        startTime = SystemClock.uptimeMillis() ;
    }

    @Override
    public void onFinalImageSet(final String id, final Object imageInfo, Animatable anim) {
        // The raw base listener passes the image as Object; the cast assumes Fresco delivers an
        // ImageInfo here.
        onFinalImageInfoSet(id, (ImageInfo) imageInfo, anim);
    }

    /**
     * 根据图片大小动态适配imageView
     */
    public void onFinalImageInfoSet(final String id, final ImageInfo imageInfo, Animatable anim) {
        final long endTime = SystemClock.uptimeMillis() ;
        long cost = endTime - startTime;
        GLog.f("FrescoControllerListener","mImageUrl " + imageUrl
                + " mAutoSizeType " + autoSizeType
                + " cost " + cost);
        // A null info returns before the load listener is called, so no success callback fires.
        if(imageInfo == null) {
            return ;
        }
        // Fires before the size check, so images reporting a zero dimension still count as loaded.
        if (loadListener != null) {
            loadListener.onImageLoad();
        }
        final int width = imageInfo.getWidth();
        final int height = imageInfo.getHeight();
        // Either zero dimension returns early, which also keeps types 2 and 3 from dividing by
        // zero.
        if (width == 0 || height == 0){
            return;
        }

        switch (autoSizeType) {
            case 0:
                break;
            // 使用图片原始宽高
            case 1:
                final ViewGroup.LayoutParams layoutParams = draweeView.getLayoutParams();
                layoutParams.width = width;
                layoutParams.height = height;
                draweeView.setLayoutParams(layoutParams);
                break;
            // 根据控件宽度调整高度
            case 2:
                // Runs after 20 ms through ThreadManager, so it reads the view's width at that
                // later time. For example, a 400x200 image in a 1080-wide view gets height
                // 200*1080/400 = 540.
                ThreadManager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = draweeView.getLayoutParams();
                        layoutParams.height = (int) ((float) (height * draweeView.getWidth()) / width) ;
                        draweeView.setLayoutParams(layoutParams);
                    }
                },20);
                break;
            // 根据控件高度调整宽度
            case 3:
                // Mirror of type 2: a 300x600 image in a 900-high view gets width 300*900/600 =
                // 450.
                ThreadManager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = draweeView.getLayoutParams();
                        layoutParams.width = (int) ((float) (width * draweeView.getHeight()) / height) ;
                        draweeView.setLayoutParams(layoutParams);
                    }
                },20);
                break;
            case 4:
                // 延迟后用控件当前宽高重设布局参数
                ThreadManager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Copies the view's current measured size into its layout params,
                        // replacing whatever sizing they held with fixed pixel values.
                        ViewGroup.LayoutParams layoutParams = draweeView.getLayoutParams();
                        layoutParams.width = draweeView.getWidth();
                        layoutParams.height = draweeView.getHeight();
                        draweeView.setLayoutParams(layoutParams);
                    }
                },20);
                break;
        }
    }

    @Override
    public void onFailure(String id, Throwable throwable) {
        super.onFailure(id, throwable);
        // Only failures reach the listener here; the success callback comes from
        // onFinalImageInfoSet.
        if (loadListener != null) loadListener.onLoadFailed();
    }
}
