/*
 * Tracks a RecyclerView's first and last visible positions and its scroll direction, and reports
 * them to a callback. The constructor picks a layout kind from the layout manager and registers
 * the scroll listener. onScrolled updates the visible range and, once a move passes a small
 * threshold, the direction flags. onScrollStateChanged reads that state: on going idle it reports
 * top or bottom and clears the flags, then it reports any direction flag still set.
 */
package common.core.adapter.recyclerview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import common.core.utils.ArrayUtils;
import common.core.utils.UiUtils;

/**
 * Watches a {@link RecyclerView}'s scrolling and reports reaching the top or bottom and the scroll direction.
 *
 */
public class LoadMoreTrigger {

    public static abstract class LoadMoreCallback {
        /** 到达列表顶部时的回调 */
        public void onReachTop() { }
        /** 到达列表底部时的回调 */
        public void onReachBottom() { }
        /** 向下滚动列表时的回调 */
        public void onScrollDown() { }
        /** 向上滚动列表时的回调 */
        public void onScrollUp() { }
    }

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Nothing is reported until a callback is set.
            if (callback == null) { return; }
            // Top and bottom are only checked when scrolling stops; when both hold, as in a list
            // shorter than the screen, only top is reported.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (isAtTop()) {
                    callback.onReachTop();
                } else if (isAtBottom()) {
                    callback.onReachBottom();
                }

                // The flags are cleared on idle, so the direction checks below fire only on the
                // dragging or settling state changes that follow a scroll past the threshold.
                isScrollingDown = false;
                isScrollingUp = false;
            }

            if (isScrollingDown) {
                callback.onScrollDown();
            }

            if (isScrollingUp) {
                callback.onScrollUp();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // layoutType is fixed at construction; each branch only fills firstVisible and
            // lastVisible, which isAtTop and isAtBottom read later.
            switch (layoutType) {
                case "LINEAR_LAYOUT": {
                    LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                    firstVisible = llm.findFirstVisibleItemPosition();
                    lastVisible = llm.findLastVisibleItemPosition();
                    break;
                }
                case "GRID_LAYOUT": {
                    GridLayoutManager glm = (GridLayoutManager) layoutManager;
                    firstVisible = glm.findFirstVisibleItemPosition();
                    lastVisible = glm.findLastVisibleItemPosition();
                    break;
                }
                case "STAGGERED_GRID_LAYOUT": {
                    StaggeredGridLayoutManager sglm = (StaggeredGridLayoutManager) layoutManager;
                    // Allocated on the first scroll, sized to the span count, and reused on each
                    // later scroll.
                    if (firstVisibles == null) {
                        firstVisibles = new int[sglm.getSpanCount()];
                    }
                    if (lastVisibles == null) {
                        lastVisibles = new int[sglm.getSpanCount()];
                    }
                    sglm.findFirstVisibleItemPositions(firstVisibles);
                    // The smallest first position among the spans is used; a span with no
                    // visible item reports -1 and is skipped.
                    firstVisible = firstVisibles[0];
                    // Example: spans report {-1, 4, 2}. firstVisible starts at -1, takes 4 because
                    // it is negative, then takes the smaller 2.
                    for (int position : firstVisibles) {
                        if (position >= 0 && (firstVisible < 0 || position < firstVisible)) {
                            firstVisible = position;
                        }
                    }
                    sglm.findLastVisibleItemPositions(lastVisibles);
                    lastVisible = ArrayUtils.max(lastVisibles);
                    break;
                }
            }

            // Small moves keep the previous direction. If the threshold works out to 8 px, dy of 5
            // changes nothing and dy of 12 sets scrolling down.
            if (Math.abs(dy) > threshold) {
                // Positive dy means the list moved toward later items.
                isScrollingDown = dy > 0;
                isScrollingUp = dy < 0;
            }
        }
    };

    /**
     * The minimum absolute dy, in pixels, for a scroll to set a direction.
     */
    private int threshold = UiUtils.dpToPx(4.0F);

    private int firstVisible; // 视图中显示的第一项
    private int lastVisible; // 视图中显示的最后一项

    private boolean isScrollingDown = false; // 触发了向下滚动
    private boolean isScrollingUp = false; // 触发了向上滚动

    private int[] firstVisibles;
    private int[] lastVisibles;

    private final RecyclerView recyclerView;
    /**
     * Used only for the item count in isAtBottom.
     */
    private final RecyclerView.Adapter adapter;
    private final RecyclerView.LayoutManager layoutManager;
    private String layoutType;

    private LoadMoreCallback callback;

    public LoadMoreTrigger(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        this.layoutManager = recyclerView.getLayoutManager();

        // Any other layout manager leaves layoutType null and returns before the listener is
        // added, so no callback ever fires.
        if (null == layoutType) {
            if (layoutManager instanceof LinearLayoutManager) {
                layoutType = "LINEAR_LAYOUT";
            } else if (layoutManager instanceof GridLayoutManager) {
                layoutType = "GRID_LAYOUT";
            } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                layoutType = "STAGGERED_GRID_LAYOUT";
            } else {
                return;
            }
        }
        recyclerView.addOnScrollListener(scrollListener);
    }

    // 是否位于顶部
    public boolean isAtTop() {
        // firstVisible starts at 0, so this holds before any scroll event arrives.
        return firstVisible == 0;
    }

    // 是否位于底部
    public boolean isAtBottom() {
        // Example: 20 items and last visible position 19 gives 20 >= 20, so the list is at the
        // bottom; an empty adapter also counts as at the bottom.
        return lastVisible + 1 >= adapter.getItemCount();
    }

}
