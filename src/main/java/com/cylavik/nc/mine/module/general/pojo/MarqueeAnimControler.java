/*
 * Runs a vertical two-view marquee in a parent ViewGroup. On the first pre-draw, its first two
 * children are stacked one view-height apart. An endlessly repeating ObjectAnimator then scrolls
 * both upward through setMarqueeLoc. On each repeat the two views swap roles, and
 * ResetDataCallBack refills the view that moves back below. startMarqueeAnim has no effect before
 * that pre-draw setup or after releaseMarqueeAnim.
 */
package com.cylavik.nc.mine.module.general.pojo;

import android.animation.Animator;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

public class MarqueeAnimControler implements Animator.AnimatorListener {

    private View firstView;//正在跑的view
    private View secondView;//要跑的view
    private int animHeight = 0;
    private boolean hasInit;
    private boolean hasRelease = false;
    private static final long ANIM_DURATION = 5500;
    private ResetDataCallBack resetDataCallBack;
    private InitFinishCallBack initFinishCallBack;
    private ObjectAnimator marqueeAnim;

    public MarqueeAnimControler(final ViewGroup parent) {
        if (parent != null) {
            firstView = parent.getChildAt(0);
            secondView = parent.getChildAt(1);
        }

        if (firstView != null && secondView != null) {
            // Layout is not known in the constructor, so the height is read just before the first
            // draw; if the parent has fewer than two children, no animator is ever created.
            parent.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    animHeight = firstView.getHeight();
                    // Removing the listener here keeps the setup from running again on later
                    // draws.
                    parent.getViewTreeObserver().removeOnPreDrawListener(this);
                    initAnim();
                    firstView.setTranslationY(0);
                    secondView.setTranslationY(animHeight);
                    if (resetDataCallBack != null) {
                        resetDataCallBack.setNextData(firstView);
                        resetDataCallBack.setNextData(secondView);
                    }
                    hasInit = true;
                    if (initFinishCallBack != null) {
                        initFinishCallBack.onInitFinished();
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Runs when a cycle ends with the first view fully scrolled out and the second view at rest,
     * so swapping makes the visible view the new first view.
     */
    private void resetAnimItem() {
        View preView = firstView;
        firstView = secondView;
        secondView = preView;
        if (resetDataCallBack != null) {
            resetDataCallBack.setNextData(secondView);
        }
        // Moves the old first view from -animHeight back to just below the visible one.
        secondView.setTranslationY(animHeight);
    }

    public void startMarqueeAnim() {
        // The hasInit and hasRelease checks also keep this from touching marqueeAnim while it is
        // null.
        if (!hasInit || hasRelease || marqueeAnim.isStarted()) {
            return;
        }
        marqueeAnim.start();
    }

    public void stopMarqueeAnim() {
        if (marqueeAnim != null) {
            marqueeAnim.cancel();
        }
    }

    public void releaseMarqueeAnim() {
        hasRelease = true;
        // Listeners are removed first so that cancel does not call back into this object after
        // release.
        if (marqueeAnim != null && marqueeAnim.isStarted()) {
            marqueeAnim.removeAllListeners();
            marqueeAnim.cancel();
        }
        marqueeAnim = null;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        //重置数据
        resetAnimItem();
    }

    /**
     * Holds the start value for the first 91% of each cycle, then moves linearly over the last 9%.
     * With 5500 ms and a 100 px height, the pause lasts about 5005 ms, and at fraction 0.955 the
     * value is 0.045 / 0.09 * 100 = 50 px.
     */
    private static class MarqueeEvaluator extends FloatEvaluator {

        @Override
        public Float evaluate(float fraction, Number startValue, Number endValue) {
            float startFloat = startValue.floatValue();
            float endFloat = endValue.floatValue();
            float value;
            if (fraction < 0.91f) {
                value = startFloat;
            } else {
                value = (fraction - 0.91f) / 0.09f * (endFloat - startFloat);
            }
            return value;
        }
    }

    public void setDataCallBack(ResetDataCallBack resetDataCallBack) {
        this.resetDataCallBack = resetDataCallBack;
    }

    public void setInitFinishCallBack(InitFinishCallBack initFinishCallBack) {
        this.initFinishCallBack = initFinishCallBack;
    }

    /**
     * f runs from 0 to animHeight. At f = animHeight the first view sits one height above and the
     * second view sits at 0.
     */
    public void setMarqueeLoc(float f) {
        if (firstView == null || secondView == null) {
            return;
        }
        firstView.setTranslationY(-f);
        secondView.setTranslationY(animHeight - f);
    }

    private void initAnim() {
        // The property name "marqueeLoc" is resolved to setMarqueeLoc, so renaming that setter
        // breaks the animation.
        marqueeAnim = ObjectAnimator.ofFloat(this, "marqueeLoc", 0, animHeight).setDuration(ANIM_DURATION);
        marqueeAnim.setInterpolator(new LinearInterpolator());
        marqueeAnim.setRepeatCount(ObjectAnimator.INFINITE);
        marqueeAnim.addListener(this);
        marqueeAnim.setEvaluator(new MarqueeEvaluator());
    }

    public interface ResetDataCallBack {
        void setNextData(View view);
    }

    public interface InitFinishCallBack {
        void onInitFinished();
    }
}
