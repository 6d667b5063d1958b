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

  public static final Interpolator compatInterpolator = new android.support.v4.view.b.b_2();

  /**
   * Used when fading out.
   */
  public static final Interpolator fadeOutInterpolator = new android.support.v4.view.b.a_2();

  /**
   * Used when fading in.
   */
  public static final Interpolator fadeInInterpolator = new android.support.v4.view.b.c();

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
    // An already visible view is left alone, so a fade-in never restarts on a shown view.
    if (target == null || target.getVisibility() == View.VISIBLE) {
      return;
    }
    // Stops any running animation on the view so two fades never run together.
    target.animate().cancel();
    target.setVisibility(View.VISIBLE);
    ViewCompat
        .m(target)
        .c(1.0F)
        .d(1.0F)
        .a(1.0F)
        .a(100L)
        .a(fadeInInterpolator)
        .a(l)
        .c();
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
      public void a(View view) {
        cancelled = false;
        if (l != null) {
          l.a(view);
        }
      }

      @Override
      public void b(View view) {
        if (!cancelled) {
          target.setVisibility(View.GONE);
        }
        if (l != null) {
          l.b(view);
        }
      }

      @Override
      public void c(View view) {
        cancelled = true;
        if (l != null) {
          l.c(view);
        }
      }
    };
    ViewCompat
        .m(target)
        .c(0.0F)
        .d(0.0F)
        .a(0.0F)
        .a(100L)
        .a(fadeOutInterpolator)
        .a(internalListener)
        .c();
  }
}
