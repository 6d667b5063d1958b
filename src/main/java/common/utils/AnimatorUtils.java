/*
 * Shared interpolator instances plus a pair of 100 ms scale-and-fade animations. fadeIn grows a
 * view to full size and opacity; fadeOut shrinks it to zero and sets it GONE when the animation
 * ends without being cancelled. Both start by cancelling whatever the view's property animator is
 * running, so calling one while the other is in flight reverses the view from its current scale
 * and alpha.
 */
package common.utils;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * 动画辅助类
 */
public class AnimatorUtils {

    /**
     * Created once when the class loads and shared by every caller of these public constants.
     */
    public static final Interpolator linearInterpolator = new LinearInterpolator();
    public static final Interpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
    public static final Interpolator fastOutLinearInInterpolator = new FastOutLinearInInterpolator();
    public static final Interpolator linearOutSlowInInterpolator = new LinearOutSlowInInterpolator();
    public static final Interpolator decelerateInterpolator = new DecelerateInterpolator();


    /**
     * 放大显示
     */
    public static void fadeIn(View view, final ViewPropertyAnimatorListener listener) {
        // A view still fading out is visible but not fully opaque, so it is faded in again.
        if (view != null && (view.getVisibility() != View.VISIBLE || view.getAlpha() != 1.0F)) {
            view.animate().cancel(); // cancel any other animation
            // Visibility is set before animating so a GONE or INVISIBLE view can be seen as it
            // grows; a view hidden by fadeOut starts here from scale 0 and alpha 0.
            view.setVisibility(View.VISIBLE);
            // The caller's listener is attached directly and may be null; there is no proxy, since
            // fading in needs no end step.
            ViewCompat.animate(view)
                    .scaleX(1.0F).scaleY(1.0F)
                    .alpha(1.0F)
                    .setDuration(100L)
                    .setInterpolator(AnimatorUtils.linearOutSlowInInterpolator)
                    .setListener(listener)
                    .start();
        }
    }

    /**
     * 缩小。直到消失
     */
    public static void fadeOut(final View target, final ViewPropertyAnimatorListener listener) {
        // A view already GONE is left alone; an INVISIBLE view still runs the shrink and ends up
        // GONE.
        if (target != null && target.getVisibility() != View.GONE) {
            target.animate().cancel(); // cancel any other animation

            // Wrapping the caller's listener lets the view be hidden at the end while start, end
            // and cancel events are still forwarded.
            final ViewPropertyAnimatorListener proxyListener = new ViewPropertyAnimatorListener() {
                // if the animation is cancelled, the view is not hidden when it ends
                private boolean cancelled;

                @Override
                public void onAnimationStart(View view) {
                    cancelled = false;
                    if (listener != null) {
                        listener.onAnimationStart(view);
                    }
                }

                @Override
                public void onAnimationEnd(View view) {
                    if (!cancelled) {
                        target.setVisibility(View.GONE); // since the end state of the animation is view.GONE, hide the view
                    }
                    if (listener != null) {
                        listener.onAnimationEnd(view);
                    }
                }

                @Override
                public void onAnimationCancel(View view) {
                    // The cancel call at the start of fadeIn or a later fadeOut triggers this
                    // path, so a fade-in that interrupts a fade-out is not hidden once the old
                    // animation ends.
                    cancelled = true;
                    if (listener != null) {
                        listener.onAnimationCancel(view);
                    }
                }
            };

            // Target state is scale 0 on both axes and alpha 0 over 100 ms with fast-out-linear-in
            // easing; the proxy then applies GONE.
            ViewCompat.animate(target).scaleX(0F).scaleY(0F).alpha(0F).setDuration(100L).setInterpolator(AnimatorUtils.fastOutLinearInInterpolator).setListener(proxyListener)
                    .start();
        }

    }

}
