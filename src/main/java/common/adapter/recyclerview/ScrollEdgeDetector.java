/*
 * Follows a RecyclerView's scrolling to track the first and last visible adapter positions and the
 * direction of the latest large movement, and reports edge events to an EdgeListener. onScrolled
 * reads the positions from the layout manager, using the kind recognized at construction.
 * onScrollStateChanged reports reaching the top or bottom when scrolling stops and clears the
 * direction. On other state changes it reports the direction still recorded. The positions stay at
 * 0 until the first onScrolled call.
 */
package common.adapter.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import common.device.ArrayUtils;
import common.device.DimenUtils;

public class ScrollEdgeDetector {

    /**
     * Buffers for staggered grids, one slot per span, created on the first scroll and reused
     * afterwards.
     */
    private int[] firstPositions;
    private int[] lastPositions;
    /**
     * Written in scroll callbacks and read through the getters; both start at 0.
     */
    private volatile int firstVisiblePosition;
    private volatile int lastVisiblePosition;

    private final RecyclerView recyclerView;
    private final RecyclerView.Adapter adapter;
    private final RecyclerView.LayoutManager layoutManager;
    private final String layoutType;
    /**
     * 4 dp in pixels; vertical moves no larger than this leave the recorded direction as it is.
     */
    private int scrollThreshold = DimenUtils.dpToPx(4.0F);

    private EdgeListener edgeListener;
    private volatile boolean scrollingDown = false;
    private volatile boolean scrollingUp = false;

    public ScrollEdgeDetector(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        // The layout manager must be set before construction; null or any unlisted kind ends in
        // the RuntimeException below.
        this.layoutManager = this.recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            layoutType = "LINEAR_LAYOUT";
        } else if (layoutManager instanceof GridLayoutManager) {
            layoutType = "GRID_LAYOUT";
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            layoutType = "STAGGERED_GRID_LAYOUT";
        } else {
            throw new RuntimeException("This layoutManager is not support");
        }
        this.recyclerView.addOnScrollListener(scrollListener);
    }

    public void setEdgeListener(EdgeListener edgeListener) {
        this.edgeListener = edgeListener;
    }

    public int getFirstVisiblePosition() {
        return firstVisiblePosition;
    }

    public boolean isAtTop() {
        // This is also true before any scroll, since the field starts at 0.
        return firstVisiblePosition == 0;
    }

    public int getLastVisiblePosition() {
        return lastVisiblePosition;
    }

    public boolean isAtBottom() {
        // Example: 20 rows and last visible position 19 give 20 >= 20, so the list is at the
        // bottom.
        return lastVisiblePosition + 1 >= adapter.getItemCount();
    }

    /**
     * Negative entries, which mark spans with nothing visible, are skipped. Example: {-1, 5, 3}
     * starts at -1, then 5 replaces it because min is negative, and then 3 is smaller, giving 3.
     * If every entry is negative, positions[0] is returned.
     */
    private static int findMinPosition(int[] positions) {
        int min = positions[0];
        for (int position : positions) {
            if (position >= 0 && (min < 0 || position < min)) {
                min = position;
            }
        }
        return min;
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // No events are reported without a listener.
            if (edgeListener != null) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Top is checked before bottom, so a list whose rows all fit on screen reports
                    // only onReachTop.
                    if (isAtTop()) {
                        edgeListener.onReachTop();
                    } else if (isAtBottom()) {
                        edgeListener.onReachBottom();
                    }
                    // The direction is cleared before the checks below, so a stop never also
                    // reports a direction.
                    scrollingDown = false;
                    scrollingUp = false;
                }
                // On non-idle changes, such as dragging to settling, the direction of the last
                // large move is reported.
                if (scrollingDown) {
                    edgeListener.onScrollDown();
                }
                if (scrollingUp) {
                    edgeListener.onScrollUp();
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // The string chosen in the constructor picks how the positions are read.
            switch (layoutType) {
                case "STAGGERED_GRID_LAYOUT":
                    StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                    if (firstPositions == null) {
                        firstPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                    }
                    if (lastPositions == null) {
                        lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
                    }
                    staggeredGridLayoutManager.findFirstVisibleItemPositions(firstPositions);
                    // The smallest first position among the columns is used: {4, 7} gives 4.
                    firstVisiblePosition = findMinPosition(firstPositions);
                    staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                    // The largest last position is used: {18, 19} gives 19.
                    lastVisiblePosition = ArrayUtils.findMax(lastPositions);
                    break;
                case "GRID_LAYOUT":
                    GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                    firstVisiblePosition = gridLayoutManager.findFirstVisibleItemPosition();
                    lastVisiblePosition = gridLayoutManager.findLastVisibleItemPosition();
                    break;
                case "LINEAR_LAYOUT":
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                    lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                    break;
            }

            // Only a move larger than the threshold sets the direction, and one flag is cleared
            // while the other is set.
            if (Math.abs(dy) > scrollThreshold) {
                scrollingDown = dy > 0;
                scrollingUp = dy < 0;
            }
        }
    };

    /**
     * Every callback has an empty default, so subclasses override only the ones they need.
     */
    public static abstract class EdgeListener {

        public void onScrollDown() {

        }

        public void onReachTop() {

        }

        public void onReachBottom() {

        }

        public void onScrollUp() {

        }
    }
}
