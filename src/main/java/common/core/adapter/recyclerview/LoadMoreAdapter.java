/*
 * Adds a trailing load-more footer row to MultiTypeAdapter. While auto load-more is on and there
 * is at least one item, getItemCount adds one position. getItemViewType reports typeLoadMore for
 * that last position, and the footer view from a LoadMoreHelper is created and bound there. All
 * other positions go to the parent. The helper is built in the constructor around the given
 * RecyclerView, and the finish, listener and enable calls pass straight to it.
 */
package common.core.adapter.recyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import common.core.adapter.recyclerview.loadmore.LoadMoreFooter;
import common.core.adapter.recyclerview.loadmore.LoadMoreHandler;
import common.core.adapter.recyclerview.loadmore.LoadMoreHelper;
import common.core.adapter.recyclerview.loadmore.OnLoadMoreListener;

/**
 * 基于 {@link MultiTypeAdapter} 的 “加载更多” {@link android.support.v7.widget.RecyclerView.Adapter} 支持类。
 */
public class LoadMoreAdapter<Item> extends MultiTypeAdapter {
    public final int typeOne = 1000;
    /** 类型 - 翻页 */
    public final int typeLoadMore = 2000;
    public final int typeEmpty = 3000;

    private LoadMoreHandler loadMoreHelper;
    protected RecyclerView recyclerView;

    /**
     * Routes the androidx bind callback to onBindItemViewHolder by casting to the parent's
     * ViewHolder type; a holder of any other type fails the cast.
     */
    @Override
    public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        onBindItemViewHolder((ViewHolder) holder, position);
    }

    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    public LoadMoreAdapter(Context context, RecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
        if (null == loadMoreHelper) {
            loadMoreHelper = new LoadMoreHelper(this.recyclerView, context);
        }
    }

    public void finishLoadMore() {
        loadMoreHelper.finishLoadMore();
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        if (null != loadMoreHelper) {
            loadMoreHelper.setOnLoadMoreListener(listener);
        }
    }

    /**
     * 手动指定是否自动 load more。
     */
    public void setLoadMoreEnabled(boolean enabled) {
        // Turning auto load-more off also drops the footer position from getItemCount.
        loadMoreHelper.setAutoLoadMore(enabled);
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreHelper.isAutoLoadMore();
    }

    @Override
    public final ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The holder wraps whatever view the helper returns from getFooter; no layout is inflated
        // for this type.
        if (viewType == typeLoadMore) {
            return ViewHolder.create(context, (View) loadMoreHelper.getFooter());
        }
        return super.onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public final void onBindItemViewHolder(ViewHolder holder, int position) {
        // On each bind the footer is made visible and put into its pre-loading state; the item
        // list is not read for this position.
        if (holder.getItemViewType() == typeLoadMore) {
            holder.getRootView().setVisibility(View.VISIBLE);
            ((LoadMoreFooter) holder.getRootView()).onPreLoading();
            return;

        }
        super.onBindItemViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        // Checked before the parent so the extra last position, which has no item behind it, never
        // reaches the parent's item lookup.
        if (isLoadMorePosition(position)) return typeLoadMore;
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        int count = items.size();

        // Example: 5 items with auto load-more on gives 6 positions, with position 5 as the
        // footer; with 0 items no footer is counted.
        if (loadMoreHelper != null && count > 0 && isLoadMoreEnabled()) {
            count++; // For load more.
        }

        return count;
    }

    protected boolean isLoadMorePosition(int position) {
        // Only the last position matches, and only while auto load-more is on; because
        // getItemCount adds the footer only for a non-empty list, an empty list has no matching
        // position.
        return loadMoreHelper != null && position == getItemCount() - 1 && isLoadMoreEnabled();
    }
}
