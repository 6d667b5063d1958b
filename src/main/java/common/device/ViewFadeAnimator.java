package common.device;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * The animation of view fade .
 */
public class ViewFadeAnimator {

  public static final Interpolator linearInterpolator;

  public static final Interpolator compatInterpolator = new android.support.v4.view.animation.FastOutSlowInInterpolator();

  /**
   * Used when fading out.
   */
  public static final Interpolator fadeOutInterpolator = new android.support.v4.view.animation.FastOutLinearInInterpolator();

  /**
   * Used when fading in.
   */
  public static final Interpolator fadeInInterpolator = new android.support.v4.view.animation.LinearOutSlowInInterpolator();

  public static final Interpolator decelerateInterpolator;

  static {
    decelerateInterpolator = new DecelerateInterpolator();
    linearInterpolator = new LinearInterpolator();
  }

  /**
   * Fade in the view which you need.
   *
   * @param target Target view.
   * @param l Animation listener.
   */
  public static void fadeIn(final View target, final ViewPropertyAnimatorListener l) {
    // An already visible, fully opaque view is left alone, so a fade-in never restarts on a shown view.
    if (target == null || (target.getVisibility() == View.VISIBLE && target.getAlpha() == 1.0F)) {
      return;
    }
    // Stops any running animation on the view so two fades never run together.
    target.animate().cancel();
    target.setVisibility(View.VISIBLE);
    ViewCompat
        .animate(target)
        .scaleX(1.0F)
        .scaleY(1.0F)
        .alpha(1.0F)
        .setDuration(100L)
        .setInterpolator(fadeInInterpolator)
        .setListener(l)
        .start();
  }

  /**
   * Fade out the view which you need.
   *
   * @param target Target view.
   * @param l Animation listener.
   */
  public static void fadeOut(final View target, final ViewPropertyAnimatorListener l) {
    // A gone view is skipped; an invisible one is still faded and then set to gone.
    if (target == null || target.getVisibility() == View.GONE) {
      return;
    }
    target.animate().cancel();

    ViewPropertyAnimatorListener internalListener = new ViewPropertyAnimatorListener() {

      // Set by c and cleared by a; while it is set, b leaves the visibility unchanged. The
      // caller's listener receives every callback either way.
      private boolean cancelled;

      @Override
      public void onAnimationStart(View view) {
        cancelled = false;
        if (l != null) {
          l.onAnimationStart(view);
        }
      }

      @Override
      public void onAnimationEnd(View view) {
        if (!cancelled) {
          target.setVisibility(View.GONE);
        }
        if (l != null) {
          l.onAnimationEnd(view);
        }
      }

      @Override
      public void onAnimationCancel(View view) {
        cancelled = true;
        if (l != null) {
          l.onAnimationCancel(view);
        }
      }
    };
    ViewCompat
        .animate(target)
        .scaleX(0.0F)
        .scaleY(0.0F)
        .alpha(0.0F)
        .setDuration(100L)
        .setInterpolator(fadeOutInterpolator)
        .setListener(internalListener)
        .start();
  }
}
