/*
 * Home page's outer list that holds a nested feed list as its last child and passes scrolling
 * between the two. Its 120-span grid layout manager asks updateCeiling whether the outer list may
 * scroll, and that check also posts ceiling events when the feed's top state changes. Once the
 * outer list is at its bottom with the last item fully shown, finger drags are forwarded to the
 * feed with scrollBy. A fling with positive velocity is tracked through fling, onScrolled and
 * settleFling via pendingFling, flinging and scrollOffset, and the travel it did not use is handed
 * to the feed when scrolling goes idle.
 */
package com.cylavik.nc.home.widget;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.cylavik.nc.core.widget.GZFlexBoxRecyclerView;
import com.cylavik.nc.home.utils.FlingHelper;
import com.cylavik.nc.home.wlk.event.HomeCeilingEvent;
import com.cylavik.nc.home.wlk.modules.feed.view.FeedView;
import com.cylavik.nc.home.wlk.modulesecommerce.feed.view.NewFeedView;

import common.core.utils.DeviceUtils;

import org.greenrobot.eventbus.EventBus;

public class HomeRecyclerView extends GZFlexBoxRecyclerView {

    private GridLayoutManager layoutManager;
    private float lastTouchY = 0;//手指最后一次点击屏幕的位置
    /**
     * Last top state reported for the feed; updateCeiling compares against it so an event is
     * posted only on a change.
     */
    private boolean ceilingShown = true;
    /**
     * While true, updateCeiling posts no event for a changed feed top state and leaves
     * ceilingShown as it was.
     */
    private boolean cityChanged;

    public HomeRecyclerView(Context context) {
        this(context, null);
    }

    public HomeRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setCityChange(boolean cityChange) {
        cityChanged = cityChange;
    }

    private void init() {
        // 关闭默认动画
        disableItemAnimations();
        // layoutManager is still null here, so no earlier state is carried over at construction.
        setupLayoutManager();
        flingHelper = new FlingHelper(getContext());
        // Upper bound for fling velocity: the FlingHelper velocity for four screen widths of
        // travel; fling applies it only when it exceeds 8888.
        maxFling = flingHelper.getFlingVelocity((double) (DeviceUtils.getScreenWidth() * 4));
        setOverScrollMode(OVER_SCROLL_NEVER);

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When motion stops, any part of the last fling the outer list could not use is
                // passed on to the feed.
                if (newState == SCROLL_STATE_IDLE) {
                    settleFling();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The first scroll callback after an accepted fling restarts the count, so
                // scrollOffset measures only that fling's travel.
                if (flinging) {
                    scrollOffset = 0;
                    flinging = false;
                }
                scrollOffset += dy;
            }
        });
    }

    private FlingHelper flingHelper;
    public int scrollOffset;
    private int maxFling;

    private void settleFling() {
        if (isAtBottom() && isLastItemFullyVisible() && pendingFling != 0) {
            int willScroll = (int) flingHelper.getFlingDistance(pendingFling);
            // Leftover travel: if the fling would cover 3000 px and the outer list moved 1200 px,
            // left is 1800 and the feed is flung at the velocity FlingHelper gives for 1800 px;
            // nothing is passed on when the outer list used it all.
            int left = willScroll - scrollOffset;
            if (left > 0) {
                flingBy(flingHelper.getFlingVelocity((double) left));
            }
        }
        // Cleared whatever the outcome, so the next idle state does not replay this fling.
        scrollOffset = 0;
        pendingFling = 0;
    }

    private void flingBy(int velocityY) {
        RecyclerView recyclerView = getLastFeedRecyclerView();
        if (recyclerView != null) {
            recyclerView.fling(0, velocityY);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A new finger press cancels any fling waiting to be handed on and stops current motion.
        if (ev != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            pendingFling = 0;
            stopScroll();
        }

        // Every non-move event clears lastTouchY, so the next onTouchEvent takes a fresh first
        // sample instead of measuring from an old gesture.
        if (ev != null && ev.getActionMasked() != MotionEvent.ACTION_MOVE) {
            lastTouchY = 0;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // 0 means no sample yet; taking the current position makes the first delta zero.
        if (lastTouchY == 0) {
            lastTouchY = e.getY();
        }
        if (isAtBottom() && isLastItemFullyVisible()) {
            RecyclerView recyclerView = getLastFeedRecyclerView();
            if (recyclerView != null) {
                // A finger moving up 30 px gives dy = 30, scrolling the feed's content up by the
                // same amount.
                int dy = (int) (lastTouchY - e.getY());
                if (dy != 0) {
                    recyclerView.scrollBy(0, dy);
                }
            }
        }

        lastTouchY = e.getY();
        // The outer list still handles the event itself; when it cannot scroll further, only the
        // feed moves.
        return super.onTouchEvent(e);
    }

    private int pendingFling;
    private boolean flinging = false;

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Clamps the size to maxFling and keeps the sign, e.g. -20000 with maxFling 12000 becomes
        // -12000.
        velocityY = Math.abs(velocityY) > maxFling && maxFling > 8888 ?
                maxFling * Math.abs(velocityY) / velocityY : velocityY;

        // Cuts speed to about four fifths in integer steps: 10000 gives rate 2000 and then 8000;
        // below 5 in size rate is 0 and the speed stays as it was.
        int rate = velocityY / 5;
        velocityY = rate != 0 ? rate * 4 : velocityY;
        boolean random = super.fling(velocityX, velocityY);
        // Only an accepted fling with positive velocity is kept for handoff; any other clears
        // pendingFling.
        if (random && velocityY > 0) {
            flinging = true;
            pendingFling = velocityY;
        } else {
            pendingFling = 0;
        }
        return random;
    }

    /**
     * Return true if this list is at bottom
     *
     * @return whether this list is at bottom
     */
    private boolean isAtBottom() {
        return !canScrollVertically(1);
    }

    /**
     * Return true if the feed view is at bottom
     *
     * @return whether the feed view is at bottom
     */
    public boolean isFeedAtBottom() {
        return isLastItemFullyVisible();
    }

    /**
     * Feed list taken from whichever feed view type is the last attached child; null for any other
     * child or for none.
     */
    private FeedRecyclerView getLastFeedRecyclerView() {
        FeedRecyclerView feedRecyclerView = null;
        View lastView = getLastView();
        if (lastView instanceof FeedView) {
            FeedView feed = (FeedView) lastView;
            feedRecyclerView = feed.getRecyclerView();
        } else if (lastView instanceof NewFeedView) {
            NewFeedView newFeedView = (NewFeedView) lastView;
            feedRecyclerView = newFeedView.getRecyclerView();
        }
        return feedRecyclerView;
    }

    public void scrollToTop() {
        RecyclerView feedRecyclerView = getLastFeedRecyclerView();
        if (feedRecyclerView != null) {
            feedRecyclerView.scrollToPosition(0);
        }
    }

    private View getLastView() {
        // Last attached child, not last adapter item; with no children getChildAt(-1) gives null.
        return getChildAt(getChildCount() - 1);
    }

    private int getTotalItemCount() {
        return layoutManager.getItemCount();
    }

    private void disableItemAnimations() {
        setLayoutTransition(null);
        RecyclerView.ItemAnimator animator = getItemAnimator();

        if (animator != null) {
            animator.setAddDuration(0);
            animator.setChangeDuration(0);
            animator.setMoveDuration(0);
            animator.setRemoveDuration(0);
            if (animator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            }
        }
    }

    private void setupLayoutManager() {
        //保存 LayoutManager的状态，便于在修改的时候保留，原有的状态。
        Parcelable savedState = null;
        if (layoutManager != null) {
            savedState = layoutManager.onSaveInstanceState();
        }
        // Grid with 120 spans; the overrides below catch exceptions from layout work and print
        // them instead of letting them propagate.
        layoutManager = new GridLayoutManager(getContext(), 120) {
            @Override
            public boolean supportsPredictiveItemAnimations() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                // Outer scrolling is allowed or blocked by the feed's position, and each check
                // also syncs the ceiling state.
                return updateCeiling();
            }

            @Override
            public int scrollVerticallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
                try{
                   return super.scrollVerticallyBy(dx, recycler, state);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reports no distance consumed when scrolling throws.
                    return 0;
                }
            }

            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void addDisappearingView(View child) {
                try {
                    super.addDisappearingView(child);
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed add triggers a full rebind to rebuild the rows.
                    refreshAdapter();
                }
            }

            @Override
            public void addView(View child, int index) {
                try {
                    super.addView(child, index);
                } catch (Exception e) {
                    e.printStackTrace();
                    refreshAdapter();
                }
            }
        };


        // Restore LayoutManager state
        if (savedState != null) {
            layoutManager.onRestoreInstanceState(savedState);
        }

        layoutManager.setAutoMeasureEnabled(false);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        setLayoutManager(layoutManager);
    }


    @Override
    public void setLayoutManager(LayoutManager layout) {
        // Any manager other than the one built in setupLayoutManager is ignored, so callers cannot
        // replace it.
        if (layout == layoutManager) {
            super.setLayoutManager(layout);
        }
    }

    /**
     * 同步吸顶状态，并返回列表是否可纵向滚动
     */
    protected boolean updateCeiling() {
        View lastView = getLastView();
        boolean atTop = true;
        final FeedRecyclerView feedRecyclerView = getLastFeedRecyclerView();

        if (feedRecyclerView != null) {
            atTop = feedRecyclerView.isAtTop();
            // The feed leaving its top posts HomeCeilingEvent(true), and returning to it posts
            // false.
            if (ceilingShown != atTop && !cityChanged) {
                EventBus.getDefault().post(new HomeCeilingEvent(!atTop));
                ceilingShown = atTop;
            }
        } else if (!ceilingShown) {
            EventBus.getDefault().post(new HomeCeilingEvent(false));
            ceilingShown = true;
        }
        if (lastView instanceof FeedView) {
            // With FeedView last, the outer list may scroll only while the feed sits at its top.
            return feedRecyclerView == null || atTop;
        } else {
            // Otherwise the outer list may also scroll until the last item is fully visible, even
            // if the feed has moved from its top.
            return feedRecyclerView == null || feedRecyclerView.isAtTop() || (!isFeedAtBottom());
        }
    }

    public void resetCeiling() {
        ceilingShown = true;
    }

    /**
     * Starts over: the ceiling counts as shown and the feed at the end goes back to its top.
     */
    public void reset() {
        resetCeiling();
        scrollToTop();
    }

    /**
     * @return whether this list shows its first row from its top
     */
    public boolean isAtTop() {
        return !canScrollVertically(-1);
    }

    /**
     * Rebinds every row.
     */
    public void refresh() {
        refreshAdapter();
    }

    private void refreshAdapter() {
        RecyclerView.Adapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * @return 当最后一个item完整显示则为真，反之为假
     */
    public boolean isLastItemFullyVisible() {
        View lastView = getLastView();
        if (lastView instanceof FeedView) {
            FeedView feed = (FeedView) lastView;
            FeedRecyclerView feedRecyclerView = feed.getRecyclerView();
            // Fully visible means the last child is at least as tall as its inner view and the
            // layout manager's last completely visible position reaches the final adapter item.
            return lastView.getHeight() >= feedRecyclerView.getHeight()
                    && layoutManager.findLastCompletelyVisibleItemPosition() >=
                    getTotalItemCount() - 1;
        } else if (lastView instanceof NewFeedView) {
            NewFeedView feed = (NewFeedView) lastView;
            LinearLayout feedRecyclerView = feed.getContainerView();
            return lastView.getHeight() >= feedRecyclerView.getHeight()
                    && layoutManager.findLastCompletelyVisibleItemPosition() >=
                    getTotalItemCount() - 1;
        } else {
            return false;
        }
    }
}
