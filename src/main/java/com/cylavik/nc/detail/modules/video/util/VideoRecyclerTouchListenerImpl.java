/*
 * Turns one vertical drag on a view into an animated expand or collapse of a cover height, which
 * the callback applies through onHeightChanged. onTouch records the Y position on ACTION_DOWN. On
 * a later ACTION_MOVE past the touch slop, an upward drag calls expand() and a downward drag calls
 * collapse(), which acts only when the list's first item is fully visible. Each animator is built
 * on first use from the two heights read in the constructor and is then reused. Their listeners
 * keep isAnimating and isExpanded current, and stop the RecyclerView and its parents from
 * intercepting touches while an animation runs.
 */
package com.cylavik.nc.detail.modules.video.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Touch listener that expands or collapses the video cover with a height animation
 * once a vertical drag passes the touch slop.
 */
public class VideoRecyclerTouchListenerImpl implements View.OnTouchListener {

    /**
     * Minimum vertical distance in pixels a drag must cover before it counts; taken from the
     * platform touch slop, or a fixed 50 when no context is given.
     */
    private final int touchSlop;

    private final View target;

    private OnVideoCoverCallback callback;

    private RecyclerView recyclerView;

    /**
     * Set true by the expand animator's end callback and false by the collapse animator's end
     * callback or by reset; expand and collapse use it to pick which directions they accept.
     */
    private boolean isExpanded;

    /**
     * True from an animator's start callback until its end or cancel callback; onTouch ignores
     * moves while it is set.
     */
    private boolean isAnimating;

    /**
     * Both heights are read once in the constructor, so later changes in the callback do not reach
     * the animators.
     */
    private int expandedValue;

    private int collapsedValue;

    /**
     * Built lazily by createExpandAnimator and createCollapseAnimator, and reused after that.
     */
    private ValueAnimator expandAnimator;

    private ValueAnimator collapseAnimator;

    /**
     * True once a move in the current gesture has started an animation; cleared on ACTION_DOWN,
     * ACTION_UP and ACTION_CANCEL, so each gesture starts at most one animation.
     */
    private boolean isSwiping;

    /**
     * Y of the last ACTION_DOWN in the touched view's coordinates, the baseline for every later
     * move's distance.
     */
    private int touchDownY;

    /**
     * In the callbacks, view is 0 for the expand animation and 1 for the collapse animation;
     * status is 0 on start, 1 on cancel and 2 on end.
     */
    public interface OnVideoCoverCallback {

        int getCollapsedHeight();

        int getExpandedHeight();

        /**
         * Checked on every move, so the host can turn dragging on or off at any time.
         */
        boolean isTouchable();

        void onStateChanged(int view, int status);

        /**
         * Receives each animated frame's height and also the collapsed height from reset.
         */
        void onHeightChanged(int view, int height);
    }

    /**
     * Throws IllegalArgumentException when the list, target or callback is null; after that the
     * callback is queried for both heights.
     */
    public VideoRecyclerTouchListenerImpl(Context ctx,
                                          RecyclerView recyclerView,
                                          View target,
                                          OnVideoCoverCallback callback) {
        if (recyclerView == null) {
            throw new IllegalArgumentException("mRecyclerView == null");
        }
        if (target == null) {
            throw new IllegalArgumentException("mTarget == null");
        }
        if (callback == null) {
            throw new IllegalArgumentException("mCallback == null");
        }
        this.recyclerView = recyclerView;
        this.target = target;
        this.callback = callback;

        if (this.callback != null) {
            this.expandedValue = callback.getExpandedHeight();
            this.collapsedValue = callback.getCollapsedHeight();
        }
        touchSlop = (ctx == null) ? 50 : ViewConfiguration.get(ctx).getScaledTouchSlop();
    }

    /**
     * Casts the layout manager, so the list must use a LinearLayoutManager. Returns true only when
     * item 0 is completely visible; with item 0 partly scrolled off, the first fully visible
     * position is 1 and this returns false.
     */
    private boolean isAtTop(RecyclerView recyclerView) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        return manager.findFirstCompletelyVisibleItemPosition() == 0;
    }

    private boolean isTouchEnabled() {
        return callback.isTouchable();
    }

    private boolean isCollapsed() {
        return !isExpanded;
    }

    /**
     * Acts only in the collapsed state, cancelling any running animation before starting the
     * expand.
     */
    public void expand() {
        if (isCollapsed()) {
            cancelAnimations();
            createExpandAnimator().start();
        }
    }

    /**
     * Needs the expanded state and the list scrolled to its top, so a downward drag inside a
     * scrolled list leaves the cover expanded.
     */
    public void collapse() {
        if (!isCollapsed() && isAtTop(recyclerView)) {
            cancelAnimations();
            createCollapseAnimator().start();
        }
    }

    /**
     * Like collapse but without the top-of-list check.
     */
    public void forceCollapse() {
        if (!isCollapsed()) {
            cancelAnimations();
            createCollapseAnimator().start();
        }
    }

    /**
     * Jumps to the collapsed state with no animation: running animators are cancelled, the
     * target's view animation is cleared, and the collapsed height is reported with view code 1.
     */
    public void reset() {
        if (expandAnimator != null && expandAnimator.isRunning()) {
            expandAnimator.cancel();
        }
        if (collapseAnimator != null && collapseAnimator.isRunning()) {
            collapseAnimator.cancel();
        }
        if (target != null) {
            target.clearAnimation();
        }

        isExpanded = false;
        if (callback != null) {
            callback.onHeightChanged(1, collapsedValue);
        }
    }

    private void cancelAnimations() {
        if (expandAnimator != null && expandAnimator.isRunning()) {
            expandAnimator.cancel();
        }
        if (collapseAnimator != null && collapseAnimator.isRunning()) {
            collapseAnimator.cancel();
        }
    }

    /**
     * Animates linearly from the collapsed to the expanded height over 350 ms. With heights of 200
     * and 600, the frame at 175 ms reports 400 through onHeightChanged(0, 400).
     */
    private Animator createExpandAnimator() {
        if (expandAnimator == null) {
            expandAnimator = ValueAnimator.ofInt(collapsedValue, expandedValue);
            expandAnimator.setTarget(target);
            expandAnimator.setInterpolator(new LinearInterpolator());
            expandAnimator.setDuration(350);
            expandAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (callback != null) {
                        callback.onHeightChanged(0, (int) animation.getAnimatedValue());
                    }
                }
            });
            // Start blocks parent interception; end and cancel allow it again, and only end marks
            // the cover expanded.
            expandAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    isAnimating = true;
                    setParentInterceptEnabled(false);
                    if (callback != null) {
                        callback.onStateChanged(0, 0);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isAnimating = false;
                    isExpanded = true;
                    setParentInterceptEnabled(true);
                    if (callback != null) {
                        callback.onStateChanged(0, 2);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    isAnimating = false;
                    setParentInterceptEnabled(true);
                    if (callback != null) {
                        callback.onStateChanged(0, 1);
                    }
                }
            });
        }
        return expandAnimator;
    }

    /**
     * Mirror of the expand animator: it runs from the expanded to the collapsed height, reports
     * view code 1, and only its end callback marks the cover collapsed.
     */
    private Animator createCollapseAnimator() {
        if (collapseAnimator == null) {
            collapseAnimator = ValueAnimator.ofInt(expandedValue, collapsedValue);
            collapseAnimator.setTarget(target);
            collapseAnimator.setInterpolator(new LinearInterpolator());
            collapseAnimator.setDuration(350);
            collapseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (callback != null) {
                        callback.onHeightChanged(1, (int) animation.getAnimatedValue());
                    }
                }
            });
            collapseAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    isAnimating = true;
                    setParentInterceptEnabled(false);
                    if (callback != null) {
                        callback.onStateChanged(1, 0);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    isAnimating = false;
                    isExpanded = false;
                    setParentInterceptEnabled(true);
                    if (callback != null) {
                        callback.onStateChanged(1, 2);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    isAnimating = false;
                    setParentInterceptEnabled(true);
                    if (callback != null) {
                        callback.onStateChanged(1, 1);
                    }
                }
            });
        }
        return collapseAnimator;
    }

    /**
     * Passing false asks the RecyclerView and its ancestors not to intercept touch events; passing
     * true lets them intercept again.
     */
    private void setParentInterceptEnabled(boolean enabled) {
        if (recyclerView != null) {
            recyclerView.requestDisallowInterceptTouchEvent(!enabled);
        }
    }

    /**
     * Returns true only for the move that starts an animation, so every other event keeps its
     * normal handling.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int action = event.getAction();
        final int touchY = (int) event.getY();

        if (action == MotionEvent.ACTION_DOWN) {
            touchDownY = touchY;
            isSwiping = false;
        } else if (action == MotionEvent.ACTION_MOVE) {

            if (target == null) {
                return false;
            }

            // Moves are ignored while the callback reports the cover untouchable or while an
            // animation runs.
            if (isTouchEnabled() && !isAnimating) {

                if (isSwiping) {
                    return false;
                }

                int diffY = touchY - touchDownY;

                // With a slop of 24, a move 10 pixels from the down point is ignored.
                if (Math.abs(diffY) < touchSlop) {
                    return false;
                }

                // A drag toward the state the cover is already in is ignored: upward while
                // expanded, downward while collapsed.
                if (isExpanded && diffY < 0) {
                    return false;
                }

                if (!isExpanded && diffY > 0) {
                    return false;
                }

                // Example: collapsed, down at y=500, move at y=460 gives diffY=-40, which is past
                // a slop of 24 and upward, so expand() runs. The gesture is marked as handled even
                // when collapse() then does nothing because the list is not at its top.
                isSwiping = true;
                if (diffY < 0) {
                    expand();
                } else {
                    collapse();
                }
                return true;
            }
        } else if (action == MotionEvent.ACTION_UP) {
            isSwiping = false;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            isSwiping = false;
        }

        return false;
    }
}
