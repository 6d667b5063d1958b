/*
 * Watches a RecyclerView and, when scrolling stops at the last item while autoLoadMore is on, puts
 * the UI handler into its loading state and calls the LoadMoreCallBack. The constructor stores the
 * list and runs init, which creates a LoadMoreDefaultFooterView as the handler and registers the
 * scroll listener; a null RecyclerView skips both. A handler status of 1 blocks further loads
 * until finishLoadMore has the handler report finished.
 */
package common.core.adapter.recyclerview.loadmore;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class LoadMoreContainerBase implements LoadMoreContainer {
    private LoadMoreCallBack loadMoreCallBack;
    public LoadMoreUIHandler loadMoreUIHandler;
    //默认的footerView
    private LoadMoreUIHandler defaultUIHandler;
    /**
     * Only the scroll listener reads this flag, so turning it off stops automatic loads.
     */
    private boolean autoLoadMore = true;

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Checking only when the list settles makes a fling trigger at most one check, after
            // it stops.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (autoLoadMore && isAtBottom()) {
                    onScrolledToBottom();
                }
            }
        }
    };
    private Context context;
    private RecyclerView recyclerView;

    public LoadMoreContainerBase(RecyclerView recyclerView, Context context) {
        this.recyclerView = recyclerView;
        this.context = context;
        init();
    }

    public void init() {
        if (recyclerView == null) {
            return;
        }
        // A handler set before init is kept, and no default is created.
        if (null == loadMoreUIHandler) {
            createDefaultFooter();
        }
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void createDefaultFooter() {
        // Runs only when neither handler exists, and the same new view becomes both the current
        // and the default handler.
        if (null == loadMoreUIHandler && null == defaultUIHandler) {
            LoadMoreDefaultFooterView loadMoreDefaultFooterView = new LoadMoreDefaultFooterView(context);
            loadMoreDefaultFooterView.setVisibility(View.VISIBLE);
            setLoadMoreUIHandler(loadMoreDefaultFooterView);
            setDefaultUIHandler(loadMoreDefaultFooterView);
        }
    }


    /**
     * @return 是否滑到底
     */
    private boolean isAtBottom() {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager == null) {
            return false;
        }
        // Stays 0 for a layout manager of any other type, so then only a list of exactly one item
        // counts as at the bottom.
        int lastVisibleItem = 0;
        if (manager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager) manager;
            lastVisibleItem = linearManager.findLastCompletelyVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredManager = (StaggeredGridLayoutManager) manager;
            int[] into = new int[staggeredManager.getSpanCount()];
            staggeredManager.findLastCompletelyVisibleItemPositions(into);
            // The last fully visible item is the largest position over all spans; with spans
            // reporting {8, 9} and 10 items, 9 equals 10 - 1, so the list is at the bottom.
            lastVisibleItem = into[0];
            for (int position : into) {
                lastVisibleItem = Math.max(lastVisibleItem, position);
            }
        }
        // With an empty list both sides are -1 and this returns true; the item-count check in
        // performLoadMore is what then stops the load.
        return lastVisibleItem == manager.getItemCount() - 1;
    }

    /**
     * 滚动到底部
     */
    private void onScrolledToBottom() {
        if (loadMoreCallBack == null) {
            return;
        }
        performLoadMore();
    }

    /**
     * 加载更多
     */
    private void performLoadMore() {
        //如果正在加载中，不执行加载
        if (loadMoreUIHandler != null && loadMoreUIHandler.getStatus() == 1) {
            return;
        }
        // The callback fires only when the list has at least one item, after scrolling to the last
        // position. The current UI handler is set to loading only in that case.
        if (recyclerView.getLayoutManager() != null && recyclerView.getLayoutManager().getItemCount() > 0) {
            if (loadMoreUIHandler != null) {
                loadMoreUIHandler.onLoading(this);
            }
            recyclerView.smoothScrollToPosition(recyclerView.getLayoutManager().getItemCount() - 1);
            if (loadMoreCallBack != null) {
                //触发加载更多的callback
                loadMoreCallBack.onLoadMore(this);
            }
        }
    }

    public void setLoadMoreUIHandler(LoadMoreUIHandler loadMoreUIHandler) {
        if (null == recyclerView) {
            this.loadMoreUIHandler = loadMoreUIHandler;
            return;
        }
        // Replacing a different handler clears the default too, so createDefaultFooter will not
        // rebuild one while the new handler is set.
        if (null != this.loadMoreUIHandler && this.loadMoreUIHandler != loadMoreUIHandler) {
            clearHandlers();
        }
        this.loadMoreUIHandler = loadMoreUIHandler;
    }

    public void setDefaultUIHandler(LoadMoreUIHandler defaultUIHandler) {
        this.defaultUIHandler = defaultUIHandler;
    }

    @Override
    public void setLoadMoreCallBack(LoadMoreCallBack loadMoreCallBack) {
        this.loadMoreCallBack = loadMoreCallBack;
    }

    @Override
    public void finishLoadMore() {
        if (null != loadMoreUIHandler) {
            // The current handler is told, and the delay passed is 0.
            loadMoreUIHandler.onLoadFinish(this, 0);
        }

    }

    private void clearHandlers() {
        if (null != loadMoreUIHandler) {
            loadMoreUIHandler = null;
        }
        if (null != defaultUIHandler) {
            defaultUIHandler = null;
        }
    }

    @Override
    public LoadMoreUIHandler getLoadMoreUIHandler() {
        return loadMoreUIHandler;
    }

    @Override
    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    @Override
    public boolean isAutoLoadMore() {
        return autoLoadMore;
    }
}
