/*
 * Shows a car's exterior as a turnable sequence of frames inside a zoomable photo view. loadImages
 * hands the image list to an ExteriorViewModel, which downloads and caches the frames and then
 * calls onDownloadComplete. That callback may start a pre-parse thread over the files, counts the
 * frames, installs a fling listener, and either shows the first frame or plays a short spin. Every
 * frame change goes through showFrame, which reads a bitmap by index from the view model's cache;
 * both the spin animation and the fling listener drive it. release evicts the frame on screen,
 * drops the download listeners and interrupts the pre-parse thread.
 */
package com.cylavik.nc.detail.widegt.vr;

import android.animation.IntEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.LinearInterpolator;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.photoview.PhotoView;
import com.cylavik.nc.core.widget.photoview.PhotoViewAttacher;
import com.cylavik.nc.detail.vr.model.VRCarModel;
import com.cylavik.nc.detail.vr.service.VRPreParseThread;
import com.cylavik.nc.detail.vr.viewmodel.BaseVRViewModel;
import com.cylavik.nc.detail.vr.viewmodel.ExteriorViewModel;
import com.cylavik.nc.downloader.bean.DownloadFile;

import common.core.utils.UiUtils;

import java.util.List;

/**
 * 外观vr
 */
public class VRView extends PhotoView implements BaseVRViewModel.OnVRDownloadListener {

    /**
     * 最大vr图片数量
     */
    private int maxVRCount = 36;
    /**
     * 当前图索引
     */
    private int currentIndex = -1;
    /**
     * 缓存宽度
     */
    private int initialX;
    /**
     * 缓存高度
     */
    private int initialY;

    private ExteriorViewModel viewModel;
    private boolean transferEnabled;
    /**
     * Created only when gestures are enabled and frames have arrived. Its own currentIndex holds
     * the fling position, kept apart from the frame on screen.
     */
    private OnViewScrollImpl scrollListener;
    private boolean gestureEnabled;
    private OnVrSlidedListener slidedListener;
    public OnVRMotionListener motionListener;
    /**
     * Set when a fling steps a frame; cleared on gesture state 0 and reported to slidedListener on
     * state 1.
     */
    private boolean hasSlided;
    /**
     * vr预下载控制
     */
    private boolean preParse;
    private VRPreParseThread preParseThread;

    /**
     * 使用更小的cache资源
     */
    private boolean thumbnailMode;

    public VRView(Context context) {
        this(context, null);
    }

    public VRView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOffset(int initialX, int initialY) {
        // Before loadImages has built the view model, the size is stored and passed on at
        // creation; afterwards it goes straight to the view model.
        if (viewModel != null) {
            viewModel.setCacheSize(initialX, initialY);
        } else {
            this.initialX = initialX;
            this.initialY = initialY;
        }
    }

    /**
     * 设置最大下载帧数
     */
    public void setMaxVRCount(int maxCount) {
        this.maxVRCount = maxCount;
    }

    /**
     * Whether a pinch zooms the frame (the photo view's zoom).
     */
    public void setZoomSupport(boolean support) {
        setZoomable(support);
    }

    public void setGestureEnabled(boolean enabled) {
        this.gestureEnabled = enabled;
    }

    public void setPreParse(boolean preParse) {
        this.preParse = preParse;
    }

    public VRView setMotionListener(OnVRMotionListener l) {
        this.motionListener = l;
        return this;
    }

    public VRView setSlidedListener(OnVrSlidedListener l) {
        this.slidedListener = l;
        return this;
    }

    /**
     * 展示缩略大小的缓存图片
     */
    public void setThumbnailMode(boolean thumbnailMode) {
        this.thumbnailMode = thumbnailMode;
    }

    /**
     * 下载vr图片
     */
    public void loadImages(List<VRCarModel.ImageItemModel> models, BaseVRViewModel.OnVRDownloadListener listener) {
        // The view model is created once and reused on later loads, so thumbnailMode and the
        // stored size take effect only if set before the first call.
        if (viewModel == null) {
            viewModel = new ExteriorViewModel(getContext().getApplicationContext(), thumbnailMode);
            viewModel.setCacheSize(initialX, initialY);
        }

        // Reset so that the next showFrame(0) is not skipped as the frame already on screen.
        currentIndex = -1;
        // The caller's listener is registered before this view's own.
        viewModel.addDownloadListener(listener);
        viewModel.addDownloadListener(this);
        viewModel.downloadImages(models);
    }

    /**
     * 开启后，下载完成时播放旋转动画
     */
    public void setTransferEnabled(boolean enabled) {
        this.transferEnabled = enabled;
    }

    /**
     * 销毁
     */
    public void release() {
        if (viewModel != null) {
            // Evicts only the frame on screen; getShowingKey returns null when no frame is shown.
            viewModel.evictCachedImage(getShowingKey());
        }

        if (viewModel != null) {
            viewModel.clearDownloadListeners();
        }

        if (preParseThread != null) {
            preParseThread.interrupt();
            preParseThread = null;
        }
    }

    /**
     * 移除当前展示图片的缓存
     */
    public void refresh() {
        if (viewModel != null) {
            viewModel.evictCachedImage(getShowingKey());
        }
    }

    private void setupScrollListener(float k) {
        scrollListener = new OnViewScrollImpl(k);
        setOnViewScroll(scrollListener);
    }

    /**
     * 当前展示的图像链接
     */
    private String getShowingKey() {
        if (viewModel == null) {
            return null;
        }

        List<String> urls = viewModel.getImageUrls();
        // currentIndex is -1 until a frame has been shown, which yields null here.
        if (Utils.isListEmpty(urls) || currentIndex < 0 || currentIndex > urls.size() - 1) {
            return null;
        }

        return urls.get(currentIndex);
    }

    private void showFrame(int value) {
        // Skips redrawing the frame that is already shown.
        if (viewModel == null || value == currentIndex) {
            return;
        }

        Bitmap bitmap = viewModel.getCachedBitmap(value);
        // currentIndex moves only when the frame is cached, so a missing frame keeps the old image
        // and the same index can be tried again.
        if (bitmap != null) {
            currentIndex = value;
            setImageBitmap(bitmap);
        }
    }

    private void animateSpin(int from, int mid, int to, int maxFrames) {
        if (maxFrames <= 0) {
            return;
        }
        // 从from转到mid，停留后再转到to
        ValueAnimator spinAnimator = ValueAnimator.ofInt(from, mid, mid, to);
        spinAnimator.setInterpolator(new LinearInterpolator());
        spinAnimator.setEvaluator(new IntEvaluator());
        // ofInt spreads the four values evenly, so each of the three legs (turn, hold, turn back)
        // takes 500 ms.
        spinAnimator.setDuration(1500);
        spinAnimator.addUpdateListener(animation -> onSpinUpdate(maxFrames, animation));
        spinAnimator.start();
    }

    private void onSpinUpdate(int maxFrames, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        // Drops animated values that fall outside the frames that exist.
        if ((value > -1) && (value < maxFrames)) {
            showFrame(value);
        }
    }

    @Override
    public void onDownloadStart() {

    }

    @Override
    public void onDownloadComplete(List<DownloadFile> files) {
        // Pre-parsing starts over the same files before the first frame is shown.
        if (preParse) {
            startPreParse(files);
        }

        applyDownloadResult(files);
    }

    private void startPreParse(List<DownloadFile> files) {
        // A previous pre-parse is interrupted, so only one runs per download.
        if (preParseThread != null) {
            preParseThread.interrupt();
        }
        preParseThread = new VRPreParseThread();
        preParseThread.configure(files, 0, viewModel.vrCache);
        preParseThread.start();
    }

    private void applyDownloadResult(List<DownloadFile> files) {
        // A null list counts as 0 frames.
        maxVRCount = files == null ? 0 : files.size();

        if (gestureEnabled && !Utils.isListEmpty(files) && maxVRCount != 0) {
            // 36 / maxVRCount is integer division: 36 frames give k 1, 12 frames give 3, and more
            // than 36 give 0, which leaves the fling thresholds unscaled.
            setupScrollListener(36 / maxVRCount);
        }

        if (transferEnabled) {
            // With 36 frames, 135° maps to 13 (13.5 does not round up) and 45° maps to 4, so the
            // spin goes 0 → 13, holds, then turns back to 4.
            int from = angleToIndex(135);
            int to = angleToIndex(45);
            // The fling position starts at the spin's last frame, so the first fling steps from
            // what ends up on screen.
            setViewScrollCurrent(to);
            // With a single frame both angles map to 0, leaving nothing to spin.
            if (from == to && from == 0) {
                showFrame(0);
            } else {
                animateSpin(0, from, to, maxVRCount);
            }
        } else {
            setViewScrollCurrent(0);
            showFrame(0);
        }
    }

    private void setViewScrollCurrent(int index) {
        OnViewScrollImpl l = scrollListener;
        if (l != null) {
            l.currentIndex = index;
        }
    }

    private int angleToIndex(float angle) {
        // Rounds half down: the fraction must exceed 0.5 to round up. The result is then clamped
        // to 0..maxVRCount-1.
        float maxIndex = angle * maxVRCount / 360;

        int minIndex = (int) maxIndex;

        if ((maxIndex - minIndex) > 0.5) {
            minIndex++;
        }

        // 防边界问题
        if (minIndex > maxVRCount - 1) {
            minIndex = maxVRCount - 1;
        }

        // With no frames the upper clamp gives -1, which this raises to 0.
        if (minIndex < 0) {
            minIndex = 0;
        }

        return minIndex;
    }

    private class OnViewScrollImpl implements PhotoViewAttacher.OnViewScrollListener {
        public int currentIndex;
        /**
         * 图片切换间距.
         */
        private int minIntervalMs = 50;
        /**
         * 如果滑动速度快, 那么缩短图片切换间距.
         */
        private int slowVelocity = 10;
        private float fastVelocity = 40;
        private long slowIntervalMs = 10;
        private long fastIntervalMs = 40;

        /**
         * Minimum horizontal travel, in pixels, since the last step before another frame can be
         * stepped.
         */
        private float minDistance = UiUtils.dpToPx(10);

        private long lastTime;
        private long now;
        private float lastX;

        public OnViewScrollImpl(float k) {
            // When k > 0, every threshold except minIntervalMs is multiplied by k + 1. For 36
            // frames k is 1, so slowVelocity becomes 20, fastVelocity 80, the intervals 20 and 80
            // ms, and minDistance 20 dp.
            if (k > 0) {
                k += 1;
                slowVelocity = (int) (slowVelocity * k);
                fastVelocity = fastVelocity * k;
                slowIntervalMs = (long) (slowIntervalMs * k);
                fastIntervalMs = (long) (fastIntervalMs * k);
                minDistance = minDistance * k;
            }
        }

        @Override
        public void onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
            if (e1 != null && e2 != null) {
                // A drag of more than 200 px vertically, up or down, with less than 250 px across,
                // notifies onMotionFlingDown.
                if (Math.abs(e1.getY() - e2.getY()) > 200 && Math.abs(e1.getX() - e2.getX()) < 250) {
                    if (motionListener != null) {
                        motionListener.onMotionFlingDown();
                    }
                }

                // 垂直滑动时vr图片不切换
                if (Math.abs(e2.getY() - e1.getY()) > Math.abs(e2.getX() - e1.getX())) {
                    return;
                }

                // Measured from the x of the last step, or from 0 after reset.
                float distance = e2.getX() - lastX;
                now = System.currentTimeMillis();
                long interval = now - lastTime;

                // A step is allowed once minIntervalMs has passed since the last step, or sooner
                // when the horizontal velocity passes a threshold and that threshold's shorter
                // interval has passed.
                boolean ok = interval > minIntervalMs;
                if (!ok && (Math.abs(vx) > slowVelocity) && (interval > slowIntervalMs)) {
                    ok = true;
                }
                if (!ok && (Math.abs(vx) > fastVelocity) && (interval > fastIntervalMs)) {
                    ok = true;
                }
                if (!ok) {
                    return;
                }

                // The finger must also have moved more than minDistance since the last step.
                boolean ok2 = Math.abs(distance) > minDistance;
                if (!ok2) {
                    return;
                }

                // 左滑: vx: -
                if (vx > 0) {
                    // A positive vx steps back one frame and a negative vx steps forward, wrapping
                    // between 0 and maxVRCount - 1 so the car keeps turning.
                    if (currentIndex == 0) {
                        currentIndex = maxVRCount - 1;
                    } else {
                        currentIndex--;
                    }
                } else {
                    if (currentIndex == maxVRCount - 1) {
                        currentIndex = 0;
                    } else {
                        currentIndex++;
                    }
                }

                // Time and position advance only on a step, so both throttles measure from the
                // last frame change.
                lastTime = now;
                lastX = e2.getX();
                // Calls the outer showFrame with this listener's own index.
                showFrame(currentIndex);

                hasSlided = true;
            }
        }

        @Override
        public void reset() {
            lastX = 0;
        }

        @Override
        public void onStateChanged(int state) {
            // State 1 reports a slide only if a frame was stepped since the last state 0.
            if (state == 0) {
                hasSlided = false;
            } else if (state == 1) {
                if (hasSlided && slidedListener != null) {
                    slidedListener.onVrSlided();
                }
            }
            // Every state, including 0 and 1, is forwarded to motionListener.
            if (motionListener != null) {
                motionListener.onMotionEvent(state);
            }
        }
    }

    public interface OnVrSlidedListener {
        void onVrSlided();
    }

    public interface OnVRMotionListener {
        void onMotionEvent(int event);

        void onMotionFlingDown();
    }
}
