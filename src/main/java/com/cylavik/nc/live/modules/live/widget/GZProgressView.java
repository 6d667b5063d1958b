/*
 * Spinning loading indicator: an image view rotated continuously by one lazily built animator,
 * started with start2 and stopped with stop. Detaching from the window cancels the spin but
 * remembers that it was running. Reattaching restarts it, so the animator does not keep running
 * while the view is detached.
 */
package com.cylavik.nc.live.modules.live.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import com.cylavik.nc.live.R;

public class GZProgressView extends AppCompatImageView {


    private ObjectAnimator animator;
    private boolean resumeOnAttach;

    public GZProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.nc_video_ic_loading);
    }

    public void start2(){
        getAnimator().start();
    }

    public void stop(){
        clearAnimation();
        if (animator != null && animator.isRunning()){
            animator.cancel();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumeOnAttach) {
            resumeOnAttach = false;
            start2();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // This is read before stop() cancels the animator, because afterwards isRunning would be
        // false.
        resumeOnAttach = animator != null && animator.isRunning();
        stop();
        super.onDetachedFromWindow();
    }

    private ObjectAnimator getAnimator(){
        if (animator == null){
            // One full turn every 650 ms, at a linear rate, repeating until cancelled.
            animator = ObjectAnimator.ofFloat(this, "rotation", 0, 360);
            animator.setDuration(650);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatCount(ObjectAnimator.INFINITE);
        }
        return animator;
    }
}
