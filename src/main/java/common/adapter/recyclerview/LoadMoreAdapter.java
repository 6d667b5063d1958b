/*
 * Wraps an adapter and, when the list reaches its end, shows one loading row after the wrapped
 * rows and calls a LoadMoreListener. Two paths start a load. The adapter's own scroll listener
 * starts one when scrolling stops at the bottom. A ScrollEdgeDetector callback starts one during a
 * downward scroll that comes within three rows of the end. Both paths need loadMoreEnabled and no
 * load in progress; they set loading, insert the loading row and call the listener. finishLoading
 * ends a load by clearing the flag and refreshing the whole list.
 */
package common.adapter.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final RecyclerView.Adapter wrappedAdapter;
    private final RecyclerView recyclerView;
    private final RecyclerView.LayoutManager layoutManager;
    private final ScrollEdgeDetector edgeDetector;

    private int loadingLayoutId;
    private View loadingView;

    /**
     * True from the start of a load until finishLoading; while it is true and a loading view or
     * layout exists, the loading row is counted.
     */
    private volatile boolean loading = false;
    /**
     * False by default, so no load starts until setLoadMoreEnabled(true).
     */
    private volatile boolean loadMoreEnabled = false;
    private LoadMoreAdapter.LoadMoreListener loadMoreListener;

    public LoadMoreAdapter(RecyclerView recyclerView, RecyclerView.Adapter wrappedAdapter) {
        this.recyclerView = recyclerView;
        this.recyclerView.addOnScrollListener(scrollListener);
        this.layoutManager = this.recyclerView.getLayoutManager();
        this.wrappedAdapter = wrappedAdapter;
        this.edgeDetector = new ScrollEdgeDetector(this.recyclerView, this.wrappedAdapter);
        this.edgeDetector.setEdgeListener(preloadCallback);
    }

    /**
     * The loading row exists only with a source for its view and a load in progress; otherwise the
     * item count equals the wrapped count.
     */
    private boolean shouldShowLoading() {
        return (loadingView != null || loadingLayoutId != 0) && loading;
    }

    public boolean isLoadMoreItem(int position) {
        // The loading row is always at the wrapped count: with 20 rows, position 20 is the loading
        // row and getItemCount gives 21.
        return shouldShowLoading() && position >= wrappedAdapter.getItemCount();
    }

    public boolean isAfterDataEnd(int position) {
        // Unlike isLoadMoreItem, this ignores whether a loading row is shown.
        return position >= wrappedAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoadMoreItem(position)) {
            // onCreateViewHolder recognizes the loading row by this view type value alone.
            return Integer.MAX_VALUE - 2;
        } else {
            return wrappedAdapter.getItemViewType(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == Integer.MAX_VALUE - 2) {
            // A given loadingView is used as the row itself; otherwise loadingLayoutId is
            // inflated.
            return loadingView != null ? ItemViewHolder.create(parent.getContext(), loadingView) : ItemViewHolder.createFromLayout(parent.getContext(), parent, loadingLayoutId);
        } else {
            return wrappedAdapter.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isLoadMoreItem(position)) {
            return;
        }
        // Positions pass through unchanged, because the loading row comes after every wrapped row.
        wrappedAdapter.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        if (isLoadMoreItem(position)) {
            return;
        }
        wrappedAdapter.onBindViewHolder(holder, position, payloads);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // The wrapped adapter attaches first, and then the grid's span lookup is routed through
        // getSpanSizeFor.
        GridLayoutHelper.attachWithSpanSize(wrappedAdapter, recyclerView, (gridManager, innerSpanSizeLookup, position) -> {
            return getSpanSizeFor(gridManager, innerSpanSizeLookup, position);
        });
    }

    private int getSpanSizeFor(GridLayoutManager gridManager, GridLayoutManager.SpanSizeLookup innerSpanSizeLookup, int position) {
        if (isLoadMoreItem(position)) {
            // The loading row spans every grid column.
            return gridManager.getSpanCount();
        }
        if (innerSpanSizeLookup != null) {
            // No shift is needed here, since wrapped positions equal outer positions.
            return innerSpanSizeLookup.getSpanSize(position);
        }
        return 1;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        wrappedAdapter.onViewAttachedToWindow(holder);
        // In staggered grids, the loading row is made full width when it attaches.
        if (isLoadMoreItem(holder.getLayoutPosition())) {
            makeFullSpan(holder);
        }
    }

    private void makeFullSpan(RecyclerView.ViewHolder holder) {
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (layoutParams == null || !(layoutParams instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
    }

    @Override
    public int getItemCount() {
        // Example: 20 wrapped rows while loading with a loading view gives 21; otherwise 20.
        return wrappedAdapter.getItemCount() + (shouldShowLoading() ? 1 : 0);
    }

    public LoadMoreAdapter setLoadMoreListener(LoadMoreAdapter.LoadMoreListener loadMoreListener) {
        // A null listener is ignored and the previous one is kept.
        if (loadMoreListener != null) {
            this.loadMoreListener = loadMoreListener;
        }
        return this;
    }

    public LoadMoreAdapter setLoadingView(View loadingView) {
        this.loadingView = loadingView;
        return this;
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * Clearing the flag drops the loading row from the count. notifyDataSetChanged then redraws
     * every row, including rows the load added to the wrapped adapter.
     */
    public void finishLoading() {
        loading = false;
        notifyDataSetChanged();
    }

    /**
     * Tracks scroll direction on its own, with a 1-pixel threshold, apart from the detector's
     * tracking.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {

        private volatile boolean scrollingDown = false;
        private volatile boolean scrollingUp = false;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Moves of 1 pixel or less keep the previous direction.
            if (Math.abs(dy) > 1) {
                scrollingDown = dy > 0;
                scrollingUp = dy < 0;
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int state) {
            // A load starts only when scrolling comes to rest, not after an upward move, and only
            // when loading is enabled and idle.
            if (loadMoreEnabled && !loading && !scrollingUp && state == RecyclerView.SCROLL_STATE_IDLE) {
                // The direction is cleared before the bottom check, so the next stop starts from
                // no direction.
                scrollingDown = false;
                scrollingUp = false;
                // The detector counts the wrapped adapter's rows: with 20 rows, last visible
                // position 19 is the bottom.
                if (edgeDetector.isAtBottom()) {
                    loading = true;
                    // The loading row is inserted at the wrapped count, and the list then scrolls
                    // to it so it comes into view.
                    notifyItemInserted(wrappedAdapter.getItemCount());
                    LoadMoreAdapter.this.recyclerView.scrollToPosition(wrappedAdapter.getItemCount());
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore();
                    }
                }

            }
            // While a load runs, each state change at the bottom scrolls back to the loading row
            // to keep it visible.
            if (loading && edgeDetector.isAtBottom()) {
                LoadMoreAdapter.this.recyclerView.scrollToPosition(wrappedAdapter.getItemCount());
            }
        }

    };

    /**
     * The preload path, called by the detector during downward scrolling.
     */
    private ScrollEdgeDetector.EdgeListener preloadCallback = new ScrollEdgeDetector.EdgeListener() {

        @Override
        public void onScrollDown() {
            // Example: 20 rows and last visible 17 leave 3, so a load starts; last visible 16
            // leaves 4, so it does not. This path does not scroll to the loading row.
            if (loadMoreEnabled && !loading && wrappedAdapter.getItemCount() - edgeDetector.getLastVisiblePosition() <= 3) {
                loading = true;
                notifyItemInserted(wrappedAdapter.getItemCount());
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMore();
                }
            }
        }
    };

    /**
     * Called from the scroll callbacks, after loading is set and the loading row is inserted.
     */
    public interface LoadMoreListener {
        void onLoadMore();
    }
}
