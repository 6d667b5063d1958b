/*
 * Drives the home RecyclerView from a list of BaseHomeItemModel. A single HomeItemViewTypeImpl,
 * registered under key 1, creates, binds and sizes every row, while each item's own type selects
 * the view class. refreshItems sets the list directly the first time; after that it passes a diff
 * to HomeCacheManager and applies the result in the callback. After either path it announces the
 * page as loaded on EventBus, and it passes the page view model to the FeedView row on each bind.
 */
package com.cylavik.nc.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.home.agent.base.HomeTypeEnum;
import com.cylavik.nc.home.cache.HomeCacheManager;
import com.cylavik.nc.home.viewmodel.HomePageViewModel;
import com.cylavik.nc.home.wlk.event.HomePageLoadSuccess;
import com.cylavik.nc.home.wlk.modules.feed.view.FeedView;

import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.base.Common;
import common.core.base.ThreadManager;
import common.core.mvvm.agent.model.BaseHomeItemModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页adapter
 *
 */
public class HomePageAdapter extends MultiTypeAdapter<BaseHomeItemModel> {
    private HomePageViewModel viewModel;
    /**
     * Key of the only registered handler; unrelated to the items' own view types.
     */
    private final int defaultViewType = 1;

    private FeedView feedView;
    private RecyclerView recyclerView;
    //diff算法计算任务id
    private final int cacheTaskId = 100;

    public HomePageAdapter(Context context, RecyclerView recyclerView, HomePageViewModel viewModel){
        super(context);
        this.viewModel = viewModel;
        this.recyclerView = recyclerView;
        this.registerItemViewType(defaultViewType, new HomeItemViewTypeImpl());

    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        recycleHolder((ViewHolder)holder);
    }

    public FeedView hasItemViewTypes(){
        return findFeedView();
    }

    public void refreshItems(List<BaseHomeItemModel> contents, RecyclerView.Adapter adapter, int page, boolean disableAnim) {
        //渲染首次数据与更新数据
        if (items.size() == 0){
            // With nothing shown yet there is nothing to diff against, so the list is set and the
            // given adapter is fully refreshed.
            setItems(contents);
            adapter.notifyDataSetChanged();
            notifyPageLoaded(page);
        }
        else {
            // Runs under task id 100, the same id onDetachedFromRecyclerView cancels.
            HomeCacheManager.getInstance().calculateDiff(new HomeDiffCallBack(items, contents)
                    , cacheTaskId, result -> applyDiffResult(contents, adapter, page, result), disableAnim);
        }

    }

    private void applyDiffResult(List<BaseHomeItemModel> newItems, RecyclerView.Adapter adapter, int page, DiffUtil.DiffResult diffResult) {
        //diff算法的本质是增量渲染
        items.clear();
        items.addAll(newItems);
        // Dispatched only after items holds the new list, because the bind calls it triggers read
        // from items.
        diffResult.dispatchUpdatesTo(adapter);
        notifyPageLoaded(page);
    }

    private void notifyPageLoaded(int page) {
        // HomeCacheManager and EventBus receive the page number; the HomePageLoadSuccess event is
        // posted 100 ms later on both refresh paths.
        ThreadManager.postDelayed(() -> postPageLoadEvent(page), 100);
    }

    private static void postPageLoadEvent(int page) {
        EventBus.getDefault().post(new HomePageLoadSuccess(page));
    }

    @Override
    protected ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Every view type goes through the handler stored under key 1; the real viewType only
        // selects the class inside createView.
        final View view = ((HomeItemViewType) this.typeManager.findItemViewType(defaultViewType)).createView(viewType, context);
        ViewHolder holder = null;
        // A null view throws only in debug builds; otherwise a null holder is returned.
        if (view != null) {
            holder = ViewHolder.create(context, view);
            if (viewType == HomeTypeEnum.TYPE_FEED.getType()) {
                feedView = (FeedView)holder.itemView;
            }
            onItemViewCreated(holder, holder.getRootView());
            bindClickListeners(parent, holder, viewType);
        }else if (Common.getInstance().isDebug()){
            throw new IllegalArgumentException("ItemView不能为空!viewType="+viewType);
        }
        return holder;
    }

    @Override
    protected void bindItemAt(ViewHolder holder, final int position) {
        if(holder.itemView instanceof FeedView){
            // feedView follows the FeedView most recently bound, which can differ from the one
            // createHolder recorded.
            if (holder.itemView != feedView) {
                feedView = (FeedView) holder.itemView;
            }
            ((FeedView)holder.itemView).bindPageModel(viewModel);
        }
        super.bindItemAt(holder, position);
    }

    /**
     * Ids come from hashCode, so items with equal hash codes share an id.
     */
    @Override
    public long getItemId(int position) {
        //以item的hashCode作为id
        return items.get(position).hashCode();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).type;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if(recyclerView.getLayoutManager() != null){
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
                // Spans come from the registered handler, keyed by each item's type; positions at
                // or past items.size() get 120 instead of indexing past the list.
                layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if(position >= items.size()){
                            return 120;
                        }
                        return ((HomeItemViewType) HomePageAdapter.this.typeManager.findItemViewType(defaultViewType)).getSpanSize(items.get(position), items.get(position).type);
                    }
                });
            }
        }
    }

    public void recycleHolder(ViewHolder holder){
        super.onViewRecycled(holder);
        if(holder.itemView instanceof FeedView){
            //FeedView回收时暂不做处理
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        HomeCacheManager.getInstance().cancelTask(cacheTaskId);
    }

    private FeedView findFeedView(){
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if(layoutManager == null){
            return null;
        }
        // Looks only at the last adapter position; findViewByPosition returns null when that row
        // is not laid out, so the result is null unless a FeedView is laid out there.
        View view = layoutManager.findViewByPosition(layoutManager.getItemCount() - 1);
        if(view instanceof FeedView){
            return (FeedView)view;
        }
        return null;
    }
}
