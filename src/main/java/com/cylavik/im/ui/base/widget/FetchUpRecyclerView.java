/*
 * A RecyclerView that adds a pull-down fetch header and refreshes its visible rows after a fling.
 * After setFetchHeader and setFetchListener, an internal touch listener grows the header by a
 * third of the finger's travel while the list is at its top, arms a fetch once the header passes
 * dimen_15dp, and on release calls onFetch, fades the header and animates it back to dimen_1dp. A
 * scroll listener flags the shared IScrollable while the list settles and, when settling ends,
 * walks the child views calling refresh() on each IRefresh. Touch listeners set from outside are
 * chained behind the internal one.
 */
package com.cylavik.im.ui.base.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.im.ui.R;
import com.cylavik.im.ui.base.iscroll.IRefresh;
import com.cylavik.im.ui.base.iscroll.IScrollable;
import com.cylavik.im.ui.base.iscroll.IScrollableHelper;

public class FetchUpRecyclerView extends RecyclerView {
    private FetchUpHeaderView header;
    /**
     * Raw screen Y of the previous touch event, so each move adds only the step since the last
     * event.
     */
    private float startY;
    /**
     * Stays false until setFetchHeader; until then the touch listener only forwards events.
     */
    private boolean hasHeader = false;
    /**
     * Caller's listener, stored by the overridden setOnTouchListener and invoked after the
     * internal handling.
     */
    private OnTouchListener touchListener;
    /**
     * Set during a drag while the header is taller than dimen_15dp; consumed and cleared on
     * release.
     */
    private boolean readyToFetch;
    private IFetchListener fetchListener;
    /**
     * Created in setFetchHeader; shrinks the header back after release.
     */
    private ValueAnimator resetAnimator;
    /**
     * Looked up from the context and kept once found; while none is found it is looked up again on
     * each state change.
     */
    private IScrollable scrollable;

    public FetchUpRecyclerView(Context context) {
        super(context);
        initListeners();
    }

    public FetchUpRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initListeners();
    }

    public FetchUpRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initListeners();
    }

    private void initListeners() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (scrollable == null) {
                    scrollable = IScrollableHelper.getScrollable(getContext());
                }
                if (scrollable != null) {
                    // A fling is in progress: cancel any pending refresh so it does not run
                    // mid-fling, and mark scrolling.
                    if (newState == SCROLL_STATE_SETTLING) {
                        removeCallbacks(refreshRunnable);
                        scrollable.setIsScroll(true);
                    } else {
                        // IDLE or DRAGGING: only the transition out of a fling schedules a
                        // refresh, so drags that never settled do nothing.
                        if (scrollable.isScroll()) {
                            scrollable.setIsScroll(false);
                            // refresh the visible children once the fling has ended
                            removeCallbacks(refreshRunnable);
                            // The 100ms delay together with the removeCallbacks above keeps at
                            // most one refresh pending.
                            postDelayed(refreshRunnable, 100L);
                        }
                    }
                }
            }
        });

        // Installed through super so the override below, which only stores the caller's listener,
        // cannot replace it.
        super.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                if (hasHeader && header != null) {
                    switch (ev.getAction()) {
                        // Release: the header starts its spinner in both branches, and the end of
                        // resetAnimator stops it.
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            startY = 0;
                            header.startLoading();
                            if (readyToFetch) {
                                // Requires setFetchListener to have been called, since
                                // fetchListener is not null-checked here.
                                fetchListener.onFetch();
                                readyToFetch = false;
                                // The fade starts 100ms and the shrink 300ms after release.
                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        header.fadeOut();
                                    }
                                }, 100);
                                postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        resetAnimator.setIntValues(header.getHeight(), (int) getResources().getDimension(R.dimen.dimen_1dp));
                                        resetAnimator.start();
                                    }
                                }, 300);
                            } else {
                                // Not armed: the header shrinks straight away without calling
                                // onFetch.
                                resetAnimator.setIntValues(header.getHeight(), (int) getResources().getDimension(R.dimen.dimen_1dp));
                                resetAnimator.start();
                            }
                            break;
                        case MotionEvent.ACTION_DOWN:
                            // No break: DOWN falls through to MOVE with a zero delta, which keeps
                            // the height but recomputes readyToFetch.
                            startY = ev.getRawY();
                        case MotionEvent.ACTION_MOVE:
                            // Only at the top of the list, where it cannot scroll further up, does
                            // dragging resize the header.
                            if (!canScrollVertically(-1)) {
                                int height = header.getHeight();
                                ViewGroup.LayoutParams layoutParams = header.getLayoutParams();
                                // The delta is cast to int before the integer division: from
                                // height 10, a 31.7px downward move gives 31 / 3 + 10 = 20; an
                                // upward move shrinks it.
                                int tempHeight = (int) (ev.getRawY() - startY) / 3 + height;
                                // beyond the maximum the header keeps its current height
                                if (tempHeight > getResources().getDimension(R.dimen.dimen_50dp)) {
                                    tempHeight = height;
                                }
                                // Pushing up clamps at 1px: height 5 with a -30px move gives -10 +
                                // 5 = -5, which becomes 1.
                                if (tempHeight <= 0) {
                                    tempHeight = 1;
                                }
                                layoutParams.height = tempHeight;
                                header.setLayoutParams(layoutParams);
                                // Crossing dimen_15dp arms the fetch; dragging back below it
                                // disarms it before release.
                                if (tempHeight > getResources().getDimension(R.dimen.dimen_15dp)) {
                                    readyToFetch = true;
                                } else {
                                    readyToFetch = false;
                                }
                            }
                            // Updated on every move whether or not the list is at the top, so
                            // reaching the top mid-drag starts from the current finger position.
                            startY = ev.getRawY();
                            break;
                    }
                }
                // Returning false when no caller listener exists leaves the event unconsumed, so
                // the RecyclerView still scrolls on it.
                if (touchListener != null) {
                    return touchListener.onTouch(v, ev);
                }
                return false;
            }
        });
    }

    /**
     * Keeps the internal listener in place; the given one is called from it.
     */
    @Override
    public void setOnTouchListener(OnTouchListener l) {
        touchListener = l;
    }

    /**
     * header must be non-null, as its height is read straight away.
     */
    public void setFetchHeader(FetchUpHeaderView header) {
        this.header = header;

        // The start value set here is replaced with the header height each time the shrink
        // starts.
        resetAnimator = ValueAnimator.ofInt(this.header.getHeight(), (int) getResources().getDimension(R.dimen.dimen_1dp));
        resetAnimator.setDuration(300);
        // Each frame writes the animated height into the header's layout params and requests a
        // relayout.
        resetAnimator.addUpdateListener(animation -> {
            int value = (Integer) animation.getAnimatedValue();
            FetchUpRecyclerView.this.header.getLayoutParams().height = value;
            FetchUpRecyclerView.this.header.requestLayout();
        });
        resetAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The spinner stops only once the shrink animation ends.
                FetchUpRecyclerView.this.header.stopLoading();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // Enables the touch handling above, set after the animator exists.
        hasHeader = true;
    }

    public void setFetchListener(IFetchListener fetchListener) {
        this.fetchListener = fetchListener;
    }

    /**
     * Walks the children depth-first; a view that is both IRefresh and a ViewGroup is refreshed,
     * then its children too.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Only children currently attached to the RecyclerView are visited.
            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                View mChildView = getChildAt(i);
                refreshView(mChildView);
            }
        }

        private void refreshView(View mChildView) {
            if (mChildView == null) {
                return;
            }
            if (mChildView instanceof IRefresh) {
                ((IRefresh) mChildView).refresh();
            }
            if (mChildView instanceof ViewGroup) {
                ViewGroup mViewGroup = (ViewGroup) mChildView;
                int count = mViewGroup.getChildCount();
                for (int i = 0; i < count; i++) {
                    View mView = mViewGroup.getChildAt(i);
                    refreshView(mView);
                }
            }
        }
    };

    public interface IFetchListener {
        void onFetch();
    }
}
