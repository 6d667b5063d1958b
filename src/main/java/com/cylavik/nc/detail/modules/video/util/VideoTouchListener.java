/*
 * Turns a vertical drag into one expand or collapse animation of a target view. Once a move passes
 * the touch slop in a direction the current state allows, a 350 ms linear ValueAnimator between
 * the two Callback offsets starts, and each frame's offset plus each start, cancel and end is
 * passed back through Callback. While an animation runs, the list's parents may not intercept
 * touches. Offsets are read once in the constructor, so both animators keep those values.
 */
package com.cylavik.nc.detail.modules.video.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.LinearInterpolator;

/**
 * A helper to decide to collapse or expand video view.
 */
public class VideoTouchListener implements View.OnTouchListener {

	private RecyclerView mRecyclerView;
	private final View mTarget;
	private Callback mCallback;

	/**
	 * Built lazily on first use and then reused, so their start and end values never change.
	 */
	private ValueAnimator expandAnimator;
	private ValueAnimator collapseAnimator;

	/**
	 * Changed only by the animator end listeners and by reset.
	 */
	private boolean expanded;
	/**
	 * True from an animator's start until its cancel or end; new drags are ignored meanwhile.
	 */
	private boolean animating;
	/**
	 * Set once a move triggers a transition and held until UP or CANCEL, so one gesture starts at
	 * most one animation.
	 */
	private boolean dragging;
	private int expandedOffset;
	private int collapsedOffset;
	/**
	 * Y of the ACTION_DOWN in the touched view's coordinates; each move is measured from it.
	 */
	private int downY;
	/**
	 * Minimum vertical travel, in pixels, before a move counts as a drag.
	 */
	private final int touchSlop;

	public VideoTouchListener(Context context, RecyclerView recyclerView, View target, Callback callback) {
		if (recyclerView == null) {
			throw new IllegalArgumentException("mRecyclerView == null");
		}
		if (target == null) {
			throw new IllegalArgumentException("mTarget == null");
		}
		if (callback == null) {
			throw new IllegalArgumentException("mCallback == null");
		}
		mRecyclerView = recyclerView;
		mTarget = target;
		mCallback = callback;
		if (callback != null) {
			expandedOffset = mCallback.getExpandedOffset();
			collapsedOffset = mCallback.getCollapsedOffset();
		}
		// Without a context a fixed 50 replaces the scaled system slop.
		touchSlop = context == null ? 50 : ViewConfiguration.get(context).getScaledTouchSlop();
	}

	private boolean isAtTop(RecyclerView recyclerView) {
		// At top means the first item is fully visible; collapseIfAtTop acts only then.
		return ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0;
	}

	private boolean isDragAllowed() {
		return mCallback.canStartDrag();
	}

	private boolean isCollapsed() {
		return !expanded;
	}

	/*
	 * *************************************** Public API ***************************************
	 */

	public void expand() {
		// Runs only from the collapsed state; any running animation is cancelled first so the two
		// animators never run together.
		if (isCollapsed()) {
			cancelAnimators();
			getExpandAnimator().start();
		}
	}

	public void collapseIfAtTop() {
		// Needs both the expanded state and the list at its top, so a downward drag collapses only
		// when the first item is fully visible.
		if (!isCollapsed() && isAtTop(mRecyclerView)) {
			cancelAnimators();
			getCollapseAnimator().start();
		}
	}

	public void collapse() {
		// Unlike collapseIfAtTop, this ignores the list position.
		if (!isCollapsed()) {
			cancelAnimators();
			getCollapseAnimator().start();
		}
	}

	public void reset() {
		if (expandAnimator != null && expandAnimator.isRunning()) {
			expandAnimator.cancel();
		}
		if (collapseAnimator != null && collapseAnimator.isRunning()) {
			collapseAnimator.cancel();
		}
		if (mTarget != null) {
			mTarget.clearAnimation();
		}
		// Cleared after the cancels, so the flag ends false whatever the listeners set while
		// cancelling; the callback then gets the collapsed offset as a collapse transaction, with
		// no animation.
		expanded = false;
		if (mCallback != null) {
			mCallback.onOffsetChanged(1, collapsedOffset);
		}
	}

	/*
	 * ***************************************** animators
	 * ****************************************
	 */

	private void cancelAnimators() {
		if (expandAnimator != null && expandAnimator.isRunning()) {
			expandAnimator.cancel();
		}
		if (collapseAnimator != null && collapseAnimator.isRunning()) {
			collapseAnimator.cancel();
		}
	}

	private Animator getExpandAnimator() {
		if (expandAnimator == null) {
			// Goes from collapsed to expanded offset; e.g. offsets 100 and 400 pass 250 at about
			// 175 ms with the linear interpolator.
			expandAnimator = ValueAnimator.ofInt(collapsedOffset, expandedOffset);
			expandAnimator.setTarget(mTarget);
			expandAnimator.setInterpolator(new LinearInterpolator());
			expandAnimator.setDuration(350L);
			expandAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator valueAnimator) {
					if (mCallback != null) {
						// The animated value is an Integer from ofInt, so the cast unboxes it.
						mCallback.onOffsetChanged(0, (int) valueAnimator.getAnimatedValue());
					}
				}
			});
			expandAnimator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationCancel(Animator animator) {
					animating = false;
					allowParentIntercept(true);
					if (mCallback != null) {
						mCallback.onStateChanged(0, 1);
					}
				}

				@Override
				public void onAnimationEnd(Animator animator) {
					animating = false;
					expanded = true;
					allowParentIntercept(true);
					if (mCallback != null) {
						mCallback.onStateChanged(0, 2);
					}
				}

				@Override
				public void onAnimationStart(Animator animator) {
					animating = true;
					// Parents are barred from intercepting from start until cancel or end, so the
					// list's ancestors don't take over the touch stream mid-animation.
					allowParentIntercept(false);
					if (mCallback != null) {
						mCallback.onStateChanged(0, 0);
					}
				}
			});
		}
		return expandAnimator;
	}

	private Animator getCollapseAnimator() {
		if (collapseAnimator == null) {
			// Mirrors the expand animator with the offsets reversed, reporting transaction 1.
			collapseAnimator = ValueAnimator.ofInt(expandedOffset, collapsedOffset);
			collapseAnimator.setTarget(mTarget);
			collapseAnimator.setInterpolator(new LinearInterpolator());
			collapseAnimator.setDuration(350L);
			collapseAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				@Override
				public void onAnimationUpdate(ValueAnimator valueAnimator) {
					if (mCallback != null) {
						mCallback.onOffsetChanged(1, (int) valueAnimator.getAnimatedValue());
					}
				}
			});
			collapseAnimator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationCancel(Animator animator) {
					animating = false;
					allowParentIntercept(true);
					if (mCallback != null) {
						mCallback.onStateChanged(1, 1);
					}
				}

				@Override
				public void onAnimationEnd(Animator animator) {
					animating = false;
					expanded = false;
					allowParentIntercept(true);
					if (mCallback != null) {
						mCallback.onStateChanged(1, 2);
					}
				}

				@Override
				public void onAnimationStart(Animator animator) {
					animating = true;
					allowParentIntercept(false);
					if (mCallback != null) {
						mCallback.onStateChanged(1, 0);
					}
				}
			});
		}
		return collapseAnimator;
	}

	private void allowParentIntercept(boolean allow) {
		if (mRecyclerView != null) {
			// Inverted because the platform call takes a disallow flag; the request also passes up
			// to the list's ancestors.
			mRecyclerView.requestDisallowInterceptTouchEvent(!allow);
		}
	}

	/*
	 * ************************************ OnTouchListener
	 * ***********************************
	 */

	@Override
	public boolean onTouch(View view, MotionEvent motionEvent) {
		int action = motionEvent.getAction();
		int curY = (int) motionEvent.getY();

		if (action == MotionEvent.ACTION_DOWN) {
			downY = curY;
			dragging = false;
			// Down is not consumed, so the view's own touch handling still sees the gesture.
			return false;

		} else if (action == MotionEvent.ACTION_MOVE) {
			if (mTarget == null) {
				return false;
			}

			// Ignored while the callback forbids dragging, an animation runs, or this gesture
			// already triggered one.
			if (!isDragAllowed() || animating || dragging) {
				return false;
			}
			int offset = curY - downY;
			// Example: slop 24 and down at 400; a move to 380 (offset -20) is ignored, one to 370
			// (offset -30) counts as upward.
			if (Math.abs(offset) < touchSlop) {
				return false;
			}
			// Upward moves (negative offset) only expand and downward ones only collapse, so a
			// move toward the current state does nothing.
			if (expanded && offset < 0) {
				return false;
			} else if (!expanded && offset > 0) {
				return false;
			}
			dragging = true;

			if (offset < 0) {
				expand();
			} else {
				collapseIfAtTop();
			}
			// Only this move is consumed; later moves of the same gesture return false because
			// dragging is set.
			return true;

		} else if (action == MotionEvent.ACTION_UP) {
			dragging = false;
			return false;

		} else if (action == MotionEvent.ACTION_CANCEL) {
			dragging = false;
			return false;
		}
		return false;
	}

	/*
	 * ********************************************** Callback
	 * *********************************************
	 */

	/**
	 * transaction: 0 expand, 1 collapse; state: 0 start, 1 cancel, 2 end.
	 */
	public interface Callback {
		/**
		 * Asked on every qualifying move before a drag may start.
		 */
		boolean canStartDrag();
		int getCollapsedOffset();
		int getExpandedOffset();
		void onStateChanged(int transaction, int state);
		void onOffsetChanged(int transaction, int offset);
	}
}
