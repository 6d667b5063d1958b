/*
 * Tracks the first and last visible adapter positions of a RecyclerView and turns scroll events
 * into start, end and direction callbacks. The constructor picks a layout kind from the
 * RecyclerView's current layout manager and registers an OnScrollListener. onScrolled refreshes
 * the cached positions and direction flags, and onScrollStateChanged reads them to call the
 * ScrollStateListener. The layout manager is read once, so it must be set on the RecyclerView
 * before the helper is built.
 */
package common.adapter.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import common.utils.MathUtils;
import common.utils.UiUtils;

public class RecyclerViewHelper {

    private static final String LINEAR_LAYOUT = "LINEAR_LAYOUT";
    private static final String GRID_LAYOUT = "GRID_LAYOUT";
    private static final String STAGGERED_GRID_LAYOUT = "STAGGERED_GRID_LAYOUT";
    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter mAdapter;
    private final RecyclerView.LayoutManager layoutManager;
    private final String layoutType;
    /**
     * Per-span scratch arrays for staggered grids. They are allocated on the first scroll with the
     * span count at that moment and reused afterward.
     */
    private int firstVisiblePositions[],lastVisiblePositions[];
    /**
     * Minimum vertical movement in pixels for a scroll step to change the direction flags; smaller
     * steps leave the previous direction in place.
     */
    private int scrollThreshold = UiUtils.dp2px(4f);
    private ScrollStateListener listener;
    private volatile boolean scrollingDown = false;
    private volatile boolean scrollingUp = false;
    /**
     * Written by onScrolled. Both stay 0 until the first scroll event, so isAtStart is true before
     * any scrolling.
     */
    private volatile int firstVisiblePosition, lastVisiblePosition;

    public RecyclerViewHelper(RecyclerView mRecyclerView, RecyclerView.Adapter mAdapter) {
        this.mRecyclerView = mRecyclerView;
        this.mAdapter = mAdapter;
        this.layoutManager = mRecyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            layoutType = LINEAR_LAYOUT;
        } else if (layoutManager instanceof GridLayoutManager) {
            layoutType = GRID_LAYOUT;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            layoutType = STAGGERED_GRID_LAYOUT;
        } else {
            // Also reached when the RecyclerView has no layout manager, because instanceof is
            // false for null.
            throw new RuntimeException("This layoutManager is not support");
        }
        // scrollListener is already set here, because field initializers run before the
        // constructor body.
        mRecyclerView.addOnScrollListener(scrollListener);
    }

    public void setScrollStateListener(ScrollStateListener listener) {
        this.listener = listener;
    }

    /**
     * 获取当前可见第一个item的索引
     */
    public int getFirstVisiblePosition() {
        return firstVisiblePosition;
    }

    /**
     * 当滚动到第一项时为true
     */
    public boolean isAtStart(){
        return firstVisiblePosition == 0;
    }

    /**
     * 获取当前可见最后一个item的索引
     */
    public int getLastVisiblePosition() {
        return lastVisiblePosition;
    }

    /**
     * 当滚动到倒数第一项时为true
     */
    public boolean isAtEnd(){
        // Example: with 10 items and position 9 visible last, 9 + 1 >= 10 gives true. An empty
        // adapter also gives true, because 0 + 1 >= 0.
        return lastVisiblePosition+1 >= mAdapter.getItemCount();
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView mRecyclerView, int state) {
            if (listener != null) {
                // On idle, start is checked before end, so a list showing both its first and last
                // items reports only onReachStart. The flags are then cleared, so an idle change
                // never reports a direction.
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isAtStart()) {
                        listener.onReachStart();
                    } else if (isAtEnd()) {
                        listener.onReachEnd();
                    }
                    scrollingDown = false;
                    scrollingUp = false;
                }
                // For the dragging and settling states, this reports the direction recorded by
                // onScrolled calls since the last idle state.
                if (scrollingDown) {
                    listener.onScrolledDown();
                }
                if (scrollingUp) {
                    listener.onScrolledUp();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView mRecyclerView, int dx, int dy) {
            switch (layoutType) {
                case LINEAR_LAYOUT:
                    firstVisiblePosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                    break;
                case GRID_LAYOUT:
                    firstVisiblePosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                    break;
                case STAGGERED_GRID_LAYOUT:
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    //初始化position数组
                    if (firstVisiblePositions == null) {
                        firstVisiblePositions = new int[staggeredGridLayoutManager.getSpanCount()];
                    }
                    if (lastVisiblePositions == null) {
                        lastVisiblePositions = new int[staggeredGridLayoutManager.getSpanCount()];
                    }
                    //填充firstPosition数组
                    staggeredGridLayoutManager.findFirstVisibleItemPositions(firstVisiblePositions);
                    // Each span reports its own position, and the smallest one is kept. Example:
                    // {3, 5} gives 3.
                    firstVisiblePosition = minOf(firstVisiblePositions);
                    //填充lastPosition数组
                    staggeredGridLayoutManager.findLastVisibleItemPositions(lastVisiblePositions);
                    lastVisiblePosition = MathUtils.max(lastVisiblePositions);
                    break;
            }

            // Example with a threshold of 8 px: dy = 12 sets scrollingDown, dy = -3 changes
            // nothing, and dy = -9 sets scrollingUp and clears scrollingDown.
            if (Math.abs(dy) > scrollThreshold) {
                scrollingDown = dy > 0;
                scrollingUp = dy < 0;
            }
        }
    };

    /**
     * Returns the smallest non-negative entry, or values[0] if every entry is negative; the array
     * needs at least one element. Example: {-1, 4, 2} starts at -1, takes 4 because min is
     * negative, then 2.
     */
    private static int minOf(int[] values) {
        int min = values[0];
        for (int value : values) {
            // A span with no visible item reports -1 and is skipped.
            if (value >= 0 && (min < 0 || value < min)) {
                min = value;
            }
        }
        return min;
    }

    /**
     * Every callback has an empty default, so subclasses override only the events they need. All
     * of them are called from onScrollStateChanged.
     */
    public abstract static class ScrollStateListener {
        /** 当向下滚动列表(当内容向上滚动)会触发*/
        public void onScrolledDown(){};
        /** 当向上滚动列表(当内容向下滚动)会触发*/
        public void onScrolledUp(){};
        /** 滚动到达顶部时触发*/
        public void onReachStart(){};
        /** 滚动到底部或接近底部时触发*/
        public void onReachEnd(){};
    }
}
