/*
 * A loading view that spins an image with a looping 3D rotation and moves to the next of five
 * frames on each repeat. It starts loading as soon as it is built. Each start commits a
 * direct-login loading show track and posts a 10-second timeout on the main looper, and the
 * timeout stops the loading. Stopping cancels the timeout and the animation, and detaching from
 * the window stops it too.
 */
package com.cylavik.nc.login.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import com.cylavik.common.R;
import com.cylavik.common.loading.LoadingBinding;
import com.cylavik.nc.login.track.directlogin.DirectLoginLoadingShowTrack;

import common.core.base.Common;
import common.core.widget.animation.Rotate3dAnimation;

public class AutoLoadingView extends RelativeLayout {
    /**
     * Guards startLoading and stopLoading so that repeated calls do nothing. This keeps a second
     * timeout from being posted and a second track from being committed.
     */
    private boolean loading;
    LoadingBinding binding;
    private Rotate3dAnimation rotateAnimation;
    private Handler handler;
    private Runnable timeoutRunnable;

    public AutoLoadingView(Context context) {
        super(context);
        initView(context);
    }

    public AutoLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AutoLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        loading = false;
        binding = LoadingBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // getDimensionPixelSize returns an int, so the halving is integer division before the
        // float conversion. For example, a width of 45 px gives a center of 22.
        float centerX = getDimensionPixelSize(R.dimen.nc_common_laoding_image_width) / 2;
        float centerY = centerX;
        float centerZ = 0;
        // Rotates from -90 to 89 degrees around the image center with zero depth. Each sweep takes
        // 2 seconds and repeats without end.
        rotateAnimation = new Rotate3dAnimation(context, -90, 89, centerX, centerY, centerZ, false);
        rotateAnimation.setDuration(2000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        handler = new Handler(Looper.getMainLooper());
        // Kept in a field so that stopLoading removes the same Runnable instance that startLoading
        // posted.
        timeoutRunnable = this::onLoadingTimeout;
        // Starting in the constructor means every instance begins animating and commits a show
        // track when it is created.
        startLoading();
    }

    private void onLoadingTimeout() {
        stopLoading();
    }

    public synchronized void startLoading() {
        if (!loading) {
            binding.imageLoading.setImageResource(R.drawable.nc_common_newloading01);
            // A new listener is attached on each start, so frameIndex restarts at 0, matching the
            // first frame set just above.
            rotateAnimation.setAnimationListener(new RotationListener() {
                @Override
                public void onAnimationRepeat(Animation animation) {
                    // The counter wraps after 4. Starting at 0, repeats show frames 2, 3, 4 and 5,
                    // then frame 1 on the fifth repeat, and the cycle continues.
                    frameIndex ++;
                    frameIndex = frameIndex > 4 ? 0 : frameIndex;
                    binding.imageLoading.setImageResource(getLoadingFrameRes(frameIndex));
                }
            });
            binding.imageLoading.startAnimation(rotateAnimation);
            loading = true;
            // 加载动画超时10s
            new DirectLoginLoadingShowTrack().commit();
            // The timeout is posted only on a real start. stopLoading removes it, so each start
            // gets a fresh 10-second window.
            handler.postDelayed(timeoutRunnable, 10_000);
        }
    }

    public synchronized void stopLoading() {
        if (loading) {
            handler.removeCallbacks(timeoutRunnable);
            // Cancels whatever animation is currently on the image rather than the rotateAnimation
            // field directly.
            Animation animation = binding.imageLoading.getAnimation();
            if (animation != null) {
                animation.cancel();
            }
            loading = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stopping here removes the pending timeout, so the main-thread handler no longer holds a
        // callback into this view after it leaves the window.
        stopLoading();
    }


    /**
     * An inner class that carries the frame counter and leaves the start and end callbacks empty.
     * startLoading's anonymous subclass supplies only the repeat behaviour.
     */
    abstract class RotationListener implements  Animation.AnimationListener {
        int frameIndex = 0;

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }
    }

    /**
     * Maps indexes 0 to 4 onto the five frame drawables. Any other index falls back to the first
     * frame.
     */
    final int getLoadingFrameRes(int frameIndex) {
        int frame = 0;
        switch(frameIndex) {
            case 0:
                frame = R.drawable.nc_common_newloading01;
                break;
            case 1:
                frame = R.drawable.nc_common_newloading02;
                break;
            case 2:
                frame = R.drawable.nc_common_newloading03;
                break;
            case 3:
                frame = R.drawable.nc_common_newloading04;
                break;
            case 4:
                frame = R.drawable.nc_common_newloading05;
                break;
            default:
                frame = R.drawable.nc_common_newloading01;
        }
        return frame;
    }

    public static int getDimensionPixelSize(int id) {
        // Reads the dimension through the context held by Common rather than through this view's
        // own context.
        return Common.getInstance().getContext().getResources().getDimensionPixelSize(id);
    }
}
