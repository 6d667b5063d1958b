/*
 * Adapter for the home feed RecyclerView. Every item type goes through one delegate registered
 * under key 1, which builds views by the item's own viewType and supplies grid span sizes. A new
 * list is applied directly when the adapter is empty and is otherwise diffed asynchronously
 * through AsyncDiffHelper. In both cases a LoadMode event carrying the caller's task id is posted
 * on EventBus 100 ms later. The latest FeedView item view is tracked and bound to the
 * HomeComponent listener.
 */
package com.cylavik.nc.home.adapter;

import android.content.Context;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;
import com.cylavik.nc.home.component.HomeComponent;
import com.cylavik.nc.home.diff.AsyncDiffHelper;
import com.cylavik.nc.home.wlk.event.LoadMode;
import com.cylavik.nc.home.wlk.modules.feed.view.FeedView;

import org.greenrobot.eventbus.EventBus;

import common.core.adapter.recyclerview.ItemViewHolder;
import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.base.AppManager;
import common.core.base.HandlerUtils;
import common.core.mvvm.model.ListItem;

import java.util.List;

import tech.cylavik.component.log.GLog;

public class FeedAdapter extends MultiTypeAdapter {

    /**
     * Registration key for the single delegate, not a value returned by getItemViewType.
     */
    private final int feedViewType = 1;

    /**
     * Fixed id given to AsyncDiffHelper for every diff and used to cancel it on detach; the
     * caller's taskId is only echoed in LoadMode.
     */
    private final int diffTaskId = 100;

    private RecyclerView recyclerView;

    /**
     * Most recent FeedView item view, set in createHolder and replaced in bindHolder when a
     * different instance arrives.
     */
    private FeedView feedView;

    private HomeComponent feedListener;

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        handleViewRecycled((ItemViewHolder)holder);
    }

    public FeedAdapter(Context context, RecyclerView recyclerView, HomeComponent feedListener) {
        super(context);
        this.feedListener = feedListener;
        this.recyclerView = recyclerView;
        // Feed界面类型
        registerItemType(feedViewType, new DelegatingItemViewFactory());
    }

    public FeedView hasItemTypes() {
        return findFeedView();
    }

    /**
     * Notifications go to lastAdapter, not to this adapter. With no current items the new list is
     * set and lastAdapter is fully refreshed without diffing; otherwise the old and new lists are
     * compared and applyDiff runs with the result. force is passed on to AsyncDiffHelper
     * unchanged.
     */
    public void notifyData(List<ListItem> newItems, RecyclerView.Adapter lastAdapter, int taskId, boolean force) {
        GLog.d("FeedPage", "notifyData " + taskId + "\n\n");
        if (items.size() == 0) {
            setItems(newItems);
            lastAdapter.notifyDataSetChanged();
            postDiffFinished(taskId);
        } else {
            FeedDiffCallback diffCallback = new FeedDiffCallback(items, newItems);
            AsyncDiffHelper.getInstance().calculateDiff(diffCallback, diffTaskId, result ->
                    applyDiff(newItems, lastAdapter, taskId, result), force);
        }
    }

    /**
     * The backing list is replaced before dispatchUpdatesTo, so positions in the dispatched
     * notifications refer to the new list.
     */
    private void applyDiff(List<ListItem> newItems, RecyclerView.Adapter lastAdapter, int taskId,
                           DiffUtil.DiffResult result) {
        // 更新数据
        items.clear();
        items.addAll(newItems);
        // 更新视图
        result.dispatchUpdatesTo(lastAdapter);
        postDiffFinished(taskId);
    }

    /**
     * diff后，执行一些刷新操作
     */
    private void postDiffFinished(int taskId) {
        HandlerUtils.postDelayed(() -> {
            dispatchDiffFinished(taskId);
        }, 100);
    }

    private static void dispatchDiffFinished(int taskId) {
        GLog.d("FeedPage", "结束diff " + taskId);
        EventBus.getDefault().post(new LoadMode(taskId));
    }

    @Override
    protected ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        // Views for all types come from the delegate under feedViewType; the real viewType selects
        // the view class.
        ItemViewFactory
                factory = (ItemViewFactory)typeManager.getDelegate(feedViewType);
        View view = factory.createView(viewType, context);
        ItemViewHolder holder = null;
        if (view != null) {
            holder = ItemViewHolder.from(context, view);
            if (viewType == HomeTypeEnum.TYPE_FEED.getType()) {
                feedView = ((FeedView)holder.itemView);
            }
            onItemViewCreated(holder, holder.getRootView());
            setItemListeners(parent, holder, viewType);
        } else if (AppManager.getInstance().isDebuggable()) {
            throw new IllegalArgumentException("ItemView不能为空!viewType=" + viewType);
        }
        return holder;
    }

    @Override
    protected void bindHolder(ItemViewHolder holder, int position) {
        // FeedView holders are re-bound to the HomeComponent on each bind, and feedView follows
        // whichever instance is bound.
        if (holder.itemView instanceof FeedView) {
            if (feedView != null) {
                GLog.d("FeedPage",
                        "=========" + (holder.itemView == feedView) + "  holder.itemView: " + holder.itemView
                                .toString() + "mFeedView: " + feedView.toString());
            }
            if (holder.itemView != feedView) {
                this.feedView = (FeedView)holder.itemView;
            }
            ((FeedView)holder.itemView).bindDataSource(feedListener);
        }
        super.bindHolder(holder, position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are the item's hashCode, so items with equal hash codes share an id.
        return items.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        ListItem listItem = items.get(position);
        return listItem.viewType;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (recyclerView.getLayoutManager() != null &&
                recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager layoutManager = (GridLayoutManager)recyclerView.getLayoutManager();
            // The span lookup is installed only if a GridLayoutManager is already set when the
            // adapter is attached; positions beyond the list get 120 spans.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position < items.size()) {
                        return ((ItemViewFactory)typeManager.getDelegate(feedViewType))
                                .getSpanSize(items.get(position),
                                        items.get(position).viewType);
                    }
                    return 120;
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        GLog.d("FeedPage", "onDetachedFromRecyclerView");
        // Cancels the diff queued under diffTaskId once the adapter leaves the RecyclerView.
        AsyncDiffHelper.getInstance().cancelDiff(diffTaskId);
    }

    public void handleViewRecycled(ItemViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder.itemView instanceof FeedView) {
            GLog.d("FeedPage", "onViewRecycled " + holder.itemView.toString());
        }
    }

    private FeedView findFeedView() {
        // Checks only the view at the last adapter position; the result is null when there is no
        // layout manager, when that position is not laid out, or when it is not a FeedView.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return null;
        }
        View childAt = layoutManager.findViewByPosition(layoutManager.getItemCount() - 1);
        if (childAt instanceof FeedView) {
            return (FeedView)childAt;
        }
        return null;
    }
}
