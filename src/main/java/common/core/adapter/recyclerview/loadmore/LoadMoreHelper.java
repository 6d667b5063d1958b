/*
 * Watches a RecyclerView and asks the registered listener for more data when scrolling stops with
 * the last item fully visible. The constructor registers the scroll listener and creates a default
 * footer view, stored as both footer and pendingFooter. Only pendingFooter receives the loading
 * and finish callbacks. On idle with auto-load on, the helper checks for the bottom and returns
 * early if pendingFooter reports status 1. Otherwise it marks the footer as loading, scrolls to
 * the last item and calls the listener, which should later call finishLoadMore.
 */
package common.core.adapter.recyclerview.loadmore;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class LoadMoreHelper implements LoadMoreHandler {

    private boolean autoLoadMore = true;
    public LoadMoreFooter footer;

    private LoadMoreFooter pendingFooter;

    private RecyclerView recyclerView;

    private OnLoadMoreListener loadMoreListener;

    private Context context;

    public LoadMoreHelper(RecyclerView recyclerView, Context context) {
        this.recyclerView = recyclerView;
        this.context = context;
        attach();
    }

    public void attach() {
        // Without a RecyclerView, no scroll listener is registered and no default footer is made.
        if (recyclerView == null) return;
        if (footer == null) initDefaultFooter();
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void initDefaultFooter() {
        // The default is created only when both slots are empty, so a footer set earlier is kept.
        if (footer != null || pendingFooter != null) return;
        LoadMoreDefaultFooterView footer_ = new LoadMoreDefaultFooterView(context);
        footer_.setVisibility(View.VISIBLE);
        // setFooter runs before setPendingFooter because replacing a different footer clears both
        // slots; filling the pending slot afterwards keeps it from being wiped.
        setFooter(footer_);
        setPendingFooter(footer_);

    }


    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE && autoLoadMore) {
                //如果上拉加载更多的状态是关闭的，就不会走 load more
                if (isAtBottom()) {
                    tryLoadMore();
                }
            }
        }
    };

    private boolean isAtBottom() {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return false;
        }

        // With any other layout manager the position stays 0, so only a one-item list counts as at
        // the bottom. An empty list never counts.
        int lastVisibleItemPosition = 0;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            int[] lastPositions = new int[gridLayoutManager.getSpanCount()];
            gridLayoutManager.findLastCompletelyVisibleItemPositions(lastPositions);
            // 取所有列中最靠后的位置
            lastVisibleItemPosition = lastPositions.length > 0 ? lastPositions[0] : 0;
            for (int position : lastPositions) {
                lastVisibleItemPosition = Math.max(lastVisibleItemPosition, position);
            }
        }

        // Example: with 10 items, a last fully visible index of 9 counts as the bottom; 8, or -1
        // when no item is fully visible, does not.
        return layoutManager.getItemCount() > 0 && lastVisibleItemPosition == layoutManager.getItemCount() - 1;
    }

    private void tryLoadMore() {
        if (loadMoreListener == null) return;
        loadMore();
    }

    private void loadMore() {


        // Status 1 on the pending footer is taken as a load already running, so repeated idle
        // events send no duplicate requests until that status changes.
        if (this.pendingFooter != null && this.pendingFooter.getStatus() == 1) return;

        if (this.pendingFooter != null) {
            this.pendingFooter.onLoading(this);
        }
        // This is reached only after isAtBottom saw at least one item, so the target index is
        // never negative.
        recyclerView.smoothScrollToPosition(recyclerView.getLayoutManager().getItemCount() - 1);
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    public void setFooter(@NonNull LoadMoreFooter newFooter) {
        if (recyclerView == null) {
            footer = newFooter;
            return;
        }
        final LoadMoreFooter oldFooter = this.footer;
        // Setting a different instance clears both slots, leaving pendingFooter null until
        // setPendingFooter runs; setting the same instance keeps pendingFooter.
        if (oldFooter != null && oldFooter != newFooter) {
            clearFooters();
        }
        footer = newFooter;
    }

    public void setPendingFooter(@NonNull LoadMoreFooter newFooter) {
        pendingFooter = newFooter;
    }

    @Override
    public void setOnLoadMoreListener(@NonNull OnLoadMoreListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }

    @Override
    public void finishLoadMore() {
        // Passes a zero empty-delay; with no pending footer, the call does nothing.
        if (pendingFooter != null)
            pendingFooter.onLoadFinish(this, 0);
    }

    private void clearFooters() {
        if (footer != null) {
            footer = null;
        }
        if (this.pendingFooter != null) {
            pendingFooter = null;
        }
    }

    @Override
    public LoadMoreFooter getFooter() {
        return footer;
    }


    @Override
    public void setAutoLoadMore(boolean isAutoLoadMore) {
        // Read only when scrolling goes idle, so a load already under way is not affected.
        this.autoLoadMore = isAutoLoadMore;

    }

    @Override
    public boolean isAutoLoadMore() {
        return this.autoLoadMore;
    }
}
