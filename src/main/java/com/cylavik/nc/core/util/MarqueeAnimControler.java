/*
 * Runs a vertical two-row ticker inside a ViewGroup, whose first two children take turns scrolling
 * up by one row height. Setup waits for the first pre-draw to measure the row, then builds an
 * infinitely repeating ObjectAnimator that drives setMarqueeLoc. At each repeat the rows swap and
 * ResetDataCallBack refills the row that is now below. Flags queued by setNextNormalPlay decide at
 * each cycle start whether that cycle moves. A second controller can be passed in so both
 * animators play together in one AnimatorSet.
 */
package com.cylavik.nc.core.util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.FloatEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;

import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 *
 * 跑马灯动画控制器
 */
public class MarqueeAnimControler implements Animator.AnimatorListener {

    /**
     * One full cycle holds for about 5 s and scrolls for about 0.5 s, following
     * MarqueeFloatEvaluator's 91%/9% split.
     */
    private static final long ANIM_DURATION = 5500L;
    private ObjectAnimator withAnim;
    private View firstItemView;
    private View secondItemView;
    private ObjectAnimator marqueeAnim;
    private AnimatorSet animatorSet;
    private int animHeight;
    private boolean isPlayNormal = true;
    private boolean hasInit;
    private boolean hasRelease = false;
    /**
     * Per-cycle play flags, one consumed at each start or repeat; an empty queue means play
     * normally.
     */
    private Queue<Boolean> withControllQueue;
    private ResetDataCallBack resetDataCallBack;
    private InitFinishCallBack initFinishCallBack;

    public MarqueeAnimControler(final ViewGroup viewGroup) {
        init(viewGroup);
    }

    public MarqueeAnimControler(final ViewGroup viewGroup, MarqueeAnimControler withAnimControler) {
        // This must run before init so initAnim sees the other animator. It is null if the other
        // controller has not finished its own pre-draw setup or was released, and then this
        // controller plays alone.
        withAnim = withAnimControler.getAnim();
        init(viewGroup);
    }

    private ObjectAnimator getAnim() {
        return marqueeAnim;
    }

    private void init(final ViewGroup viewGroup) {
        if (viewGroup == null) {
            return;
        }
        withControllQueue = new LinkedBlockingQueue<>();
        firstItemView = viewGroup.getChildAt(0);
        secondItemView = viewGroup.getChildAt(1);
        // With fewer than two children setup stops here: hasInit stays false and the start methods
        // do nothing.
        if (firstItemView == null || secondItemView == null) {
            return;
        }
        viewGroup.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The height is read on pre-draw because it is 0 before layout. The listener
                // removes itself, so this setup runs once.
                animHeight = firstItemView.getHeight();
                viewGroup.getViewTreeObserver().removeOnPreDrawListener(this);
                initAnim();
                firstItemView.setTranslationY(0);
                secondItemView.setTranslationY(animHeight);

                if (resetDataCallBack != null) {
                    // Both rows get data at setup, first the top row and then the row below.
                    resetDataCallBack.setNextData(firstItemView);
                    resetDataCallBack.setNextData(secondItemView);
                }

                hasInit = true;
                if (initFinishCallBack != null) {
                    initFinishCallBack.initFinish();
                }
                return true;
            }
        });
    }

    public void setNextNormalPlay(boolean isNormalPlay) {
        withControllQueue.offer(isNormalPlay);
    }

    private void resetAnimItem() {
        // A frozen cycle did not move the rows, so they are not swapped.
        if (!isPlayNormal) {
            return;
        }
        View temp = firstItemView;
        firstItemView = secondItemView;
        secondItemView = temp;
        if (resetDataCallBack != null) {
            // The row that just scrolled out becomes the new second row, gets fresh data and is
            // placed one row below again.
            resetDataCallBack.setNextData(secondItemView);
        }
        secondItemView.setTranslationY(animHeight);
    }

    public void startMarqueeAnim() {
        // isStarted prevents restarting a running set; startMarqueeAnimOnce calls start without
        // that check.
        if (hasInit && !hasRelease && !animatorSet.isStarted()) {
            animatorSet.start();
        }
    }

    public void startMarqueeAnimOnce() {
        if (hasInit && !hasRelease) {
            animatorSet.start();
        }
    }

    public void stopMarqueeAnim() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    public void releaseMarqueeAnim() {
        // hasRelease blocks any later start. The animator fields are nulled afterwards, so
        // stopMarqueeAnim becomes a no-op.
        hasRelease = true;
        if (animatorSet != null && animatorSet.isStarted()) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
        }
        animatorSet = null;
        marqueeAnim = null;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        setPlayNormal();
    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // Order matters: the swap uses the flag of the cycle that just ended, and only then is the
        // next flag read.
        resetAnimItem();
        setPlayNormal();
    }

    private void setPlayNormal() {
        Boolean isNormalPlay = withControllQueue.poll();
        if (isNormalPlay == null) {
            isPlayNormal = true;
        } else {
            isPlayNormal = isNormalPlay;
        }
    }

    public void setDataCallBack(ResetDataCallBack callback) {
        resetDataCallBack = callback;
    }

    public void setInitFinishCallBack(InitFinishCallBack callBack){
        initFinishCallBack = callBack;
    }

    // Property setter driven by the "marqueeLoc" ObjectAnimator
    public void setMarqueeLoc(float animVal) {
        // A false flag for this cycle freezes both rows where they are.
        if (!isPlayNormal) {
            return;
        }
        if (firstItemView == null || secondItemView == null) {
            return;
        }
        // At animVal 0 the first row is in place and the second waits one row below. At animHeight
        // the first is one row above and the second is in place.
        firstItemView.setTranslationY(-animVal);
        secondItemView.setTranslationY(animHeight - animVal);
    }

    private void initAnim() {
        // The property name "marqueeLoc" makes the animator call setMarqueeLoc on each frame.
        marqueeAnim = ObjectAnimator.ofFloat(this, "marqueeLoc", 0, animHeight).setDuration(ANIM_DURATION);
        marqueeAnim.setInterpolator(new LinearInterpolator());
        // The infinite repeat calls onAnimationRepeat at the end of each cycle, which is where the
        // rows swap.
        marqueeAnim.setRepeatCount(ValueAnimator.INFINITE);
        marqueeAnim.addListener(this);
        marqueeAnim.setEvaluator(new MarqueeFloatEvaluator());
        animatorSet = new AnimatorSet();
        if (withAnim != null) {
            animatorSet.playTogether(marqueeAnim, withAnim);
        } else {
            animatorSet.playTogether(marqueeAnim);

        }
    }

    // Holds the start value for the first 91% of each cycle, then scrolls during the last 9%
    private static class MarqueeFloatEvaluator extends FloatEvaluator {

        @Override
        public Float evaluate(float fraction, Number startValue, Number endValue) {
            float startFloat = startValue.floatValue();
            float endFloat = endValue.floatValue();
            if (fraction < 0.91f) {
                return startFloat;
            }
            // Example with height 100: fraction 0.955 gives (0.045 / 0.09) * 100 = 50, half
            // scrolled, and fraction 1 gives 100.
            return (fraction - 0.91f) / 0.09f * (endFloat - startFloat);
        }
    }

    public interface ResetDataCallBack {
        void setNextData(View view);
    }

    public interface InitFinishCallBack {
        void initFinish();
    }
}
