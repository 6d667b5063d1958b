/*
 * Extends the multi-type adapter with one trailing row that hosts the load-more UI of a
 * LoadMoreContainer built over the given RecyclerView. The row exists only while the list has
 * items and the container's auto load more flag is on. It has its own view type, is created from
 * the container's UI handler view and is told to pre-load on each bind. All other rows go through
 * the parent's type registry.
 */
package common.core.adapter.recyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import common.core.adapter.recyclerview.loadmore.LoadMoreCallBack;
import common.core.adapter.recyclerview.loadmore.LoadMoreContainer;
import common.core.adapter.recyclerview.loadmore.LoadMoreContainerBase;
import common.core.adapter.recyclerview.loadmore.LoadMoreUIHandler;

/**
 * 带加载更多的适配器的实现.
 */

public class LoadMoreMultiAdapter<Item> extends MultiTypeAdapter {
    protected RecyclerView recyclerView;

    private LoadMoreContainer loadMoreContainer;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindItemViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    public LoadMoreMultiAdapter(Context context, RecyclerView recyclerView) {
        super(context);
        this.recyclerView = recyclerView;
        if (loadMoreContainer == null) {
            loadMoreContainer = new LoadMoreContainerBase(this.recyclerView, this.context);
        }
    }

    public void finishLoadMore() {
        loadMoreContainer.finishLoadMore();
    }

    public void setLoadMoreCallback(LoadMoreCallBack callback) {
        if (loadMoreContainer != null) {
            loadMoreContainer.setLoadMoreCallBack(callback);
        }
    }

    /**
     * @return 是否可以加载更多
     */
    public boolean hasMore() {
        return loadMoreContainer.isAutoLoadMore();
    }

    /**
     * @param hasMore 是否可以加载更多数据的标记位
     */
    public void setLoadMoreEnabled(boolean hasMore) {
        loadMoreContainer.setAutoLoadMore(hasMore);
    }

    public final int firstViewType = 1000;          //第一个适配器类型
    /**
     * Registered item types must not use 2000, or creating and binding would treat their rows as
     * the load-more row.
     */
    public final int loadMoreViewType = 2000;       //加载更多ViewType
    public final int footerViewType = 3000;         //footer类型值

    @Override
    public final ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        if (viewType == loadMoreViewType) {
            // The holder wraps the handler's own view and bypasses createHolder, so this row gets
            // no click listeners.
            return ViewHolder.create(context, (View) loadMoreContainer.getLoadMoreUIHandler());
        }
        return super.onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public final void onBindItemViewHolder(ViewHolder holder, int position) {
        if (holder.getItemViewType() == loadMoreViewType) {
            // Made visible again on every bind, then told to show its pre-load state.
            holder.itemView.setVisibility(View.VISIBLE);
            ((LoadMoreUIHandler) holder.itemView).onPreLoad();
            return;
        }
        super.onBindItemViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        if (isLoadMorePosition(position)) {
            return loadMoreViewType;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        //孩子的数量
        final int parentItemCount = items.size();
        //需要添加"加载更多"的布局
        if (loadMoreContainer != null && parentItemCount > 0 && hasMore()) {
            // Example: 10 items with more to load give 11 rows, with the load-more row at position
            // 10; 0 items add no row even when more can load.
            return parentItemCount + 1;
        }
        //不需要添加"加载更多"
        return parentItemCount;
    }

    /**
     * Callers test this before the parent maps the position to an item, since in the example
     * position 10 has no item and items.get would throw there.
     */
    protected boolean isLoadMorePosition(int position) {
        //在 能添加LoadMore 的前提下,只有最后一条
        return loadMoreContainer != null && (position == getItemCount() - 1) && hasMore();
    }
}
