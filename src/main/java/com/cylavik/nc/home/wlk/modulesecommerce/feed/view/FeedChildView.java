/*
 * Shows one home-page feed section in a RecyclerView that switches between a single-column list
 * and a two-column staggered grid, and loads more pages as the user nears the end. A
 * NewFeedViewModel holds the paging and section state, and its LiveData delivers each reply to
 * handleResource. handleResource parses the first module's JSON into a FeedModel, merges it
 * through the view model and passes the merged model to setFeedModel. setFeedModel either fills an
 * empty list and refreshes the whole adapter, or asks HomeCacheManager for a DiffUtil result and
 * applies that. setItemData and setHeaderItem both reset the feed and pick the layout, and
 * exposure tracking runs only while the view is attached.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.feed.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.FeedLineDecoration;
import com.cylavik.nc.core.widget.FeedRecyclerViewDecoration;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.cylavik.nc.home.ab.HomeABManager;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.cache.HomeCacheManager;
import com.cylavik.nc.home.databinding.NcHomeLayoutFeedBinding;
import com.cylavik.nc.home.utils.CommonUtils;
import com.cylavik.nc.home.widget.FeedRecyclerView;
import com.cylavik.nc.home.wlk.model.HomeNetModuleData;
import com.cylavik.nc.home.wlk.model.NetModel;
import com.cylavik.nc.home.wlk.modules.feed.model.FeedModel;
import com.cylavik.nc.home.wlk.modules.feed.view.FeedArticleItemViewType;
import com.cylavik.nc.home.wlk.modules.feed.view.FeedBrandItemViewType;
import com.cylavik.nc.home.wlk.modules.feed.view.FeedCarItemViewType;
import com.cylavik.nc.home.wlk.modules.feed.view.FeedFooterItemViewType;
import com.cylavik.nc.home.wlk.modules.feed.view.FeedLiveItemViewType;
import com.cylavik.nc.home.wlk.modules.feed.view.FeedRedPacketItemViewType;
import com.cylavik.nc.home.wlk.modulesecommerce.feed.viewmodel.NewFeedViewModel;
import com.cylavik.nc.home.wlk.utils.FeedExposureEngineHelper;

import common.core.adapter.recyclerview.LoadMoreMultiAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.adapter.recyclerview.WrapperUtils;
import common.core.adapter.recyclerview.loadmore.LoadMoreContainer;
import common.core.base.ThreadManager;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.GsonUtil;
import common.core.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import tech.cylavik.component.log.GLog;

public class FeedChildView extends BaseFrameLayout<FeedModel> {
    private FeedLineDecoration lineDecoration;
    private FeedRecyclerViewDecoration recyclerDecoration;
    private NewFeedViewModel viewModel;
    private int loadType;
    private NcHomeLayoutFeedBinding binding;
    private FeedExposureEngineHelper exposureHelper;
    private FeedCarItemViewType carItemViewType;
    private FeedRedPacketItemViewType redPacketItemViewType;
    private FeedBrandItemViewType brandItemViewType;
    private FeedLiveItemViewType liveItemViewType;
    private FeedArticleItemViewType articleItemViewType;
    private FeedCarWaterfallItemViewType carWaterfallItemViewType;
    private FeedCarThroughItemViewType carThroughItemViewType;
    private FeedActivityImageItemViewType activityImageItemViewType;
    private FeedActivityImageThroughViewType activityImageThroughViewType;
    private FeedResourceItemViewType resourceItemViewType;
    private FeedSingleImageItemViewType singleImageItemViewType;
    private StaggeredGridLayoutManager staggeredLayoutManager;
    private LinearLayoutManager linearLayoutManager;
    private LoadMoreMultiAdapter<FeedItemModel> feedAdapter;
    /**
     * Set by setHeaderItem when the section changes; the next non-empty feed model scrolls the
     * list to the top and clears it, so a new section starts at position 0.
     */
    private boolean headerChanged;
    /**
     * Passed as the limit argument of calculateListDiff on each incremental update.
     */
    private final int cacheLimit = 400;
    /**
     * Snapshot list that the adapter shows. Every reset empties it, so an empty list marks the
     * first page of a section and leads to a full refresh instead of a diff.
     */
    private final List<FeedItemModel> feedItems = new ArrayList<>();
    private int layoutType = 1; // 布局方式（1为单列列表，其他为瀑布流），默认值为列表

    public FeedChildView(Context context) {
        super(context);
        init(context);
    }

    public FeedChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FeedChildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Requires the context to be an AppCompatActivity that is also a LifecycleOwner and already
     * holds at least one fragment. The observer, the fragment lookup and every item type depend on
     * this, and the casts or get(0) throw otherwise.
     */
    private void init(Context context) {
        exposureHelper = new FeedExposureEngineHelper();

        viewModel = new NewFeedViewModel();
        viewModel.getFeedLiveData().observe((LifecycleOwner) context, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleResource((Resource<HomeNetModuleData>) o);
            }
        });
        // 初始化RecyclerView依赖项
        binding = NcHomeLayoutFeedBinding.inflate(LayoutInflater.from(getContext()), this, true);

        feedAdapter = new LoadMoreMultiAdapter(context, binding.recyclerView) {
            /**
             * 加载更多条目和类型为2000的条目占满整行
             */
            @Override
            public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
                onHolderAttached((ViewHolder) holder);
            }

            public void onHolderAttached(ViewHolder holder) {
                // super runs first so the adapter's own attach handling still happens before the
                // span is widened.
                super.onViewAttachedToWindow(holder);
                // Type 5 is the footer registered below, so it spans the full width alongside the
                // load-more row; the full-width cards (car banner 7, activity banner 8, resource
                // card 10) span it too.
                int type = holder.getItemViewType();
                if (type == 5 || type == 2000 || type == 7 || type == 8 || type == 10) {
                    WrapperUtils.setFullSpan(holder);
                }
            }
        };
        // Every item type receives the activity's first fragment for click and exposure tracking,
        // so the order of getFragments decides which fragment that is.
        Fragment fragment = ((AppCompatActivity) context).getSupportFragmentManager().getFragments().get(0);
        carItemViewType = new FeedCarItemViewType(fragment);
        redPacketItemViewType = new FeedRedPacketItemViewType(fragment);
        brandItemViewType = new FeedBrandItemViewType(fragment);
        liveItemViewType = new FeedLiveItemViewType(fragment);
        articleItemViewType = new FeedArticleItemViewType(fragment);
        carWaterfallItemViewType = new FeedCarWaterfallItemViewType(fragment);
        carThroughItemViewType = new FeedCarThroughItemViewType(fragment);
        activityImageThroughViewType = new FeedActivityImageThroughViewType(fragment);
        activityImageItemViewType = new FeedActivityImageItemViewType(fragment);
        resourceItemViewType = new FeedResourceItemViewType(fragment);
        singleImageItemViewType = new FeedSingleImageItemViewType(fragment);
        // These keys, 0 to 11, are the numbers that the attach hook above tests. They are also the
        // numbers that the item types match in isForViewType, for example 10 for resources and 11
        // for single images.
        feedAdapter.registerItemViewType(0, carItemViewType);
        feedAdapter.registerItemViewType(1, redPacketItemViewType);
        feedAdapter.registerItemViewType(2, brandItemViewType);
        feedAdapter.registerItemViewType(3, liveItemViewType);
        feedAdapter.registerItemViewType(4, articleItemViewType);
        feedAdapter.registerItemViewType(5, new FeedFooterItemViewType());
        feedAdapter.registerItemViewType(6, carWaterfallItemViewType);
        feedAdapter.registerItemViewType(7, carThroughItemViewType);
        feedAdapter.registerItemViewType(8, activityImageThroughViewType);
        feedAdapter.registerItemViewType(9, activityImageItemViewType);
        feedAdapter.registerItemViewType(10, resourceItemViewType);
        feedAdapter.registerItemViewType(11, singleImageItemViewType);

        // Load-more starts enabled; setItemData and finishLoad later recompute it from the view
        // model's end flag.
        setEnableLoadMore(true);
        binding.recyclerView.setAdapter(feedAdapter);

        HomeABManager.getInstance().bindRecycledViewPool(binding.recyclerView);
        exposureHelper.bindRecyclerView(binding.recyclerView, fragment);

        // The load-more row calls onLoadMore when it is reached, and scroll preloading calls
        // loadData directly. Both skip the call while the view model reports that a load is in
        // progress.
        feedAdapter.setLoadMoreCallback(FeedChildView.this::onLoadMore);

        // Decorations and layout managers must exist before setItemData or setHeaderItem call
        // applyLayoutType, which attaches them.
        initDecorations();
        initLayoutManagers();
        initScrollListener();
    }

    /**
     * Passes type 0, while scroll preloading passes 1; the value is only stored in loadType.
     */
    private void onLoadMore(LoadMoreContainer container) {
        if (!viewModel.isLoading()) {
            loadData(0);
        }
    }

    @Override
    public void setItemData(FeedModel data) {
        viewModel.setLoading(false);
        layoutType = data.getSectionIndex();
        applyLayoutType(layoutType);
        viewModel.clearFeed();
        feedItems.clear();
        viewModel.applyFeedModel(data);
        // Checked after applyFeedModel so the end flag reflects the new model.
        setEnableLoadMore(!viewModel.isEndReached());
        // -1 sets it apart from the 0 and 1 that loadData stores.
        loadType = -1;
        setFeedModel(viewModel.getFeedModel());
    }

    /**
     * Returns at once if the id is the current section. Otherwise it clears both lists, stores the
     * new id and requests the section's first page, whose reply arrives in handleResource. The
     * layout is rebuilt only when the feed type differs, which avoids removing and re-adding
     * decorations needlessly.
     */
    public void setHeaderItem(NetModel.HeaderItem.SectionItem headerItem) {
        if (headerItem.getSectionId() == viewModel.getSectionId()) {
            return;
        }
        headerChanged = true;
        viewModel.clearFeed();
        feedItems.clear();
        viewModel.setSectionId(headerItem.getSectionId());
        viewModel.loadFeed();
        if (layoutType != headerItem.getFeedType()) {
            layoutType = headerItem.getFeedType();
            applyLayoutType(layoutType);
        }
    }

    /**
     * A null model or an empty feedList leaves the adapter untouched, and headerChanged stays set
     * until a non-empty page arrives.
     */
    private void setFeedModel(FeedModel feedModel) {
        if (feedModel == null || Utils.isListEmpty(feedModel.feedList)) {
            return;
        }
        if (headerChanged) {
            scrollToTop();
            headerChanged = false;
        }
        // An empty snapshot gets a whole copy and a full refresh, signalled by a null diff result.
        // Otherwise the old snapshot and the view model's list are diffed, and updateItemsWithDiff
        // applies the result.
        if (Utils.isListEmpty(feedItems)) {
            feedItems.addAll(viewModel.getFeedItems());
            feedAdapter.setItems(feedItems);
            updateAdapter(null);
        } else {
            HomeCacheManager.getInstance().calculateListDiff(feedItems, viewModel.getFeedItems(), cacheLimit, result -> updateItemsWithDiff(result), false);
        }
    }

    /**
     * The snapshot is replaced before dispatching, so the adapter's data already matches the
     * diff's new list when the change notifications arrive.
     */
    private void updateItemsWithDiff(DiffUtil.DiffResult result) {
        feedItems.clear();
        feedItems.addAll(viewModel.getFeedItems());
        feedAdapter.setItems(feedItems);
        updateAdapter(result);
    }

    private void applyLayoutType(int layoutType) {
        setLayoutManagerAndItemDecoration(layoutType);
    }

    private void initLayoutManagers() {
        linearLayoutManager = new LinearLayoutManager(getContext());
        // Two columns, vertical. Exceptions from layout and scrolling are printed and swallowed,
        // and a failed scroll reports 0 pixels moved. Predictive item animations are turned off.
        staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    super.onLayoutChildren(recycler, state);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
                try {
                    return super.scrollVerticallyBy(dy, recycler, state);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }

            @Override
            public boolean supportsPredictiveItemAnimations() {
                return false;
            }
        };
        // GAP_HANDLING_NONE stops the grid from moving items between columns to close gaps after
        // scrolling.
        staggeredLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
    }

    private void initDecorations() {
        // Both decorations use the same 8dp spacing, converted to pixels once here.
        lineDecoration = new FeedLineDecoration(DisplayUtil.dpToPx(8.0F));
        recyclerDecoration = new FeedRecyclerViewDecoration(DisplayUtil.dpToPx(8.0F));
    }

    private void clearItemDecorations() {
        int itemDecorationCount = binding.recyclerView.getItemDecorationCount();
        // Removes from the last index down, so each removal leaves the lower indices valid.
        for (int i = itemDecorationCount - 1; i >= 0; i--) {
            binding.recyclerView.removeItemDecorationAt(i);
        }
    }

    private void setLayoutManagerAndItemDecoration(int layoutType) {
        // Stripping every decoration first leaves only the one that matches the chosen layout, and
        // item animations are turned off in both layouts.
        clearItemDecorations();
        if (layoutType == 1) {
            binding.recyclerView.addItemDecoration(lineDecoration);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
        } else {
            binding.recyclerView.addItemDecoration(recyclerDecoration);
            binding.recyclerView.setLayoutManager(staggeredLayoutManager);
        }
        binding.recyclerView.setItemAnimator(null);
    }

    private void initScrollListener() {
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The preload check runs only once scrolling stops, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!feedAdapter.hasMore()) { // 没有更多数据时不再预加载
                        return;
                    }
                    try {
                        int itemCount = 0;
                        int maxVisibleItemPosition = 0;
                        // 计算剩余的item数量以及最后可见item的位置
                        if (layoutType == 1) {
                            itemCount = linearLayoutManager.getItemCount();
                            maxVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                        } else {
                            int spanCount = staggeredLayoutManager.getSpanCount();
                            int[] visible = new int[spanCount];
                            // 获取每一列的最后一个显示item的位置
                            staggeredLayoutManager.findLastCompletelyVisibleItemPositions(visible);
                            itemCount = staggeredLayoutManager.getItemCount();
                            // The grid has two spans, so visible has exactly two entries; the
                            // larger one is the furthest fully visible position. A column with
                            // nothing fully visible reports -1, which max ignores unless both
                            // columns do.
                            maxVisibleItemPosition = Math.max(visible[0], visible[1]);
                        }

                        // Example: with 40 items and position 30 as the last fully visible, 40 -
                        // 30 = 10, which is within 12, so the next page is requested. At position
                        // 20 the gap is 20 and nothing loads. If nothing is fully visible, the
                        // position is -1 and the gap is itemCount + 1.
                        int diffItem = itemCount - maxVisibleItemPosition;
                        // 剩余条目不多于12个时预加载下一页
                        if (diffItem <= 12 && !viewModel.isLoading()) {
                            loadData(1);
                        }

                    } catch (Exception e) {
                        // Any exception during the check is only logged, and preloading is skipped
                        // for this stop.
                        GLog.d("FeedChildView", e.getMessage());
                    }
                }
            }
        });
    }


    /**
     * A null result means the list was replaced whole, so everything is refreshed; otherwise only
     * the diffed changes are dispatched.
     */
    private void dispatchAdapterUpdates(DiffUtil.DiffResult result) {
        if (result != null) {
            result.dispatchUpdatesTo(feedAdapter);
        } else {
            feedAdapter.notifyDataSetChanged();
        }
    }

    private void updateAdapter(DiffUtil.DiffResult result) {
        // RecyclerView rejects adapter notifications during a layout pass, so in that case the
        // dispatch goes through ThreadManager.runOnUiThread instead of running directly.
        if (!binding.recyclerView.isComputingLayout()) {
            dispatchAdapterUpdates(result);
        } else {
            ThreadManager.runOnUiThread(() -> updateAdapterDelayed(result));
        }
    }

    private void updateAdapterDelayed(DiffUtil.DiffResult result) {
        dispatchAdapterUpdates(result);
    }

    /**
     * Records the caller's type and asks the view model for the next page; the reply comes back
     * through the LiveData observer to handleResource.
     */
    private void loadData(int type) {
        loadType = type;
        viewModel.loadFeed();
    }

    /**
     * Clears the loading flag and ends the adapter's load-more state. It then re-enables load-more
     * unless the view model reports that the end is reached.
     */
    private void finishLoad() {
        viewModel.setLoading(false);
        feedAdapter.finishLoadMore();
        setEnableLoadMore(!viewModel.isEndReached());
    }

    public void setEnableLoadMore(boolean enabled) {
        feedAdapter.setLoadMoreEnabled(enabled);
    }

    public void scrollToTop() {
        binding.recyclerView.scrollToPosition(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Exposure tracking runs only while the view is attached to a window.
        setExposureActive(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setExposureActive(false);
        // Detaching also calls disposeAll on the view model, after exposure has stopped.
        viewModel.disposeAll();
    }

    private void setExposureActive(boolean isActive) {
        if (exposureHelper == null) {
            return;
        }
        if (isActive) {
            exposureHelper.start();
        } else {
            exposureHelper.stop();
        }
    }

    /**
     * Status 0 means success. Every reply but a late one for another section reaches finishLoad
     * and removeRequest below, since that one must not end the current section's request.
     */
    public void handleResource(Resource<HomeNetModuleData> resource) {
        boolean otherSection = false;
        try {
        // Each missing link in the chain ends processing early: the data, the module list, the
        // first module's value, the parsed NetModel, its body or the parsed FeedModel. The finally
        // block still finishes the load in each of these cases.
        if (resource.status == 0) {
            if (resource.data == null) {
                return;
            }
            List<NetModuleData.ModuleData> moduleData = resource.data.getModules();
            if (Utils.isListEmpty(moduleData)) {
                return;
            }
            // Only the first module is read; any others in the reply are ignored.
            NetModuleData.ModuleData module = moduleData.get(0);
            if (module.getValue() == null) {
                return;
            }
            NetModel model = GsonUtil.getInstance().fromJsonOrNull(module.getValue(), NetModel.class);
            if (model == null) {
                return;
            }
            if (model.getBody() == null) {
                return;
            }
            FeedModel feedModel = GsonUtil.getInstance().fromJsonOrNull(model.getBody(), FeedModel.class);
            if (feedModel == null) {
                return;
            }
            if (feedModel.feedSection != viewModel.getSectionId()) {
                otherSection = true;
                return;
            }
            viewModel.applyFeedModel(feedModel);
            setFeedModel(viewModel.getFeedModel());
        } else {
            // A non-zero status shows a toast built from resource.code and leaves the list
            // unchanged.
            ToastUtil.showShortToast(CommonUtils.getRefreshErrorMessage(resource.code));
        }

        } finally {
            if (!otherSection) {
                finishLoad();
                viewModel.removeRequest();
            }
        }
    }

    public FeedRecyclerView getRecyclerView() {
        // Returns null only before init has inflated the binding.
        if (binding != null) {
            return binding.recyclerView;
        }
        return null;
    }

}
