/*
 * Shows the home feed as a two-column staggered list, with one card type registered per feed key.
 * Pages are loaded through a FeedViewModel obtained in bindPageModel. A page is requested either
 * by the load-more footer (source 0) or by a preload when scrolling stops within 12 items of the
 * end (source 1). The view model answers through onResult, which merges the new page and passes it
 * to setItemData; that method fills the adapter once, then diffs later lists against feedList.
 * bindPageModel must run before setItemData, any load or detaching, since all of them use
 * feedViewModel.
 */
package com.cylavik.nc.home.wlk.modules.feed.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.FeedRecyclerViewDecoration;
import com.cylavik.nc.home.ab.HomeABManager;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.cache.HomeCacheManager;
import com.cylavik.nc.home.databinding.NcHomeLayoutFeedBinding;
import com.cylavik.nc.home.utils.CommonUtils;
import com.cylavik.nc.home.viewmodel.HomePageViewModel;
import com.cylavik.nc.home.widget.FeedRecyclerView;
import com.cylavik.nc.home.wlk.WLKHomePageViewModel;
import com.cylavik.nc.home.wlk.modules.feed.model.FeedModel;
import com.cylavik.nc.home.wlk.modules.feed.viewmodel.FeedViewModel;
import com.cylavik.nc.home.wlk.modulesecommerce.feed.view.FeedActivityImageItemViewType;
import com.cylavik.nc.home.wlk.modulesecommerce.feed.view.FeedActivityImageThroughViewType;
import com.cylavik.nc.home.wlk.modulesecommerce.feed.view.FeedCarThroughItemViewType;
import com.cylavik.nc.home.wlk.modulesecommerce.feed.view.FeedCarWaterfallItemViewType;
import com.cylavik.nc.home.wlk.modulesecommerce.feed.view.FeedResourceItemViewType;
import com.cylavik.nc.home.wlk.modulesecommerce.feed.view.FeedSingleImageItemViewType;
import com.cylavik.nc.home.wlk.utils.FeedExposureEngineHelper;

import common.core.adapter.recyclerview.LoadMoreMultiAdapter;
import common.core.adapter.recyclerview.ViewHolder;
import common.core.adapter.recyclerview.WrapperUtils;
import common.core.adapter.recyclerview.loadmore.LoadMoreContainer;
import common.core.base.ThreadManager;
import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.agent.model.NetResult;
import common.core.utils.ToastUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.util.ArrayList;
import java.util.List;

import tech.cylavik.component.log.GLog;

public class FeedView extends BaseFrameLayout<FeedModel> implements FeedViewModel.FeedBackListener {

    private static final String TAG = "FeedView";

    /**
     * Backing list handed to the adapter; after the first fill it is cleared and refilled in place
     * by refreshWithDiff.
     */
    private List<FeedItemModel> feedList;

    private NcHomeLayoutFeedBinding binding;

    private StaggeredGridLayoutManager layoutManager;

    private LoadMoreMultiAdapter<FeedItemModel> adapter;

    private FeedViewModel feedViewModel;

    private WLKHomePageViewModel wlkViewModel;

    // 0: load more, 1: preload
    private int loadSource;

    /**
     * Passed as the limit argument each time a later list is diffed through
     * HomeCacheManager.calculateListDiff.
     */
    private final int cacheLimit = 400;

    private FeedExposureEngineHelper exposureHelper;

    /**
     * Kept as fields so bindChildViewModels can set their exposure and tracking flags after
     * construction, once the page view model is known.
     */
    private FeedCarItemViewType carViewType;
    private FeedRedPacketItemViewType redPacketViewType;
    private FeedBrandItemViewType brandViewType;
    private FeedLiveItemViewType liveViewType;
    private FeedArticleItemViewType articleViewType;

    public FeedView(Context context) {
        super(context);
        // Every constructor ends in initViews, so binding, adapter and layout manager exist as
        // soon as the view does.
        initViews(context);
    }

    public FeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public FeedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public void bindPageModel(HomePageViewModel viewModel) {
        // The cast fails for any HomePageViewModel that is not a WLKHomePageViewModel.
        wlkViewModel = (WLKHomePageViewModel) viewModel;
        // The view model is looked up by the page's loadFromCache flag, and this view then
        // registers itself to receive onResult.
        feedViewModel = FeedViewModel.getInstance(wlkViewModel.loadFromCache);
        feedViewModel.bind(getContext(), wlkViewModel);
        feedViewModel.setFeedBackListener(this);
        syncHeight();
        bindChildViewModels();
    }

    private void initViews(Context context) {
        exposureHelper = new FeedExposureEngineHelper();
        binding = NcHomeLayoutFeedBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // 0 means no height has been stored, and the recycler keeps the height from its layout.
        int height = SharePreferenceManager.getInstance().getIntOrDefault("real_height", 0);
        if (height != 0) {
            setHeight(height);
        }
        // Two spans, matching the two column positions the scroll listener reads below.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
                // Exceptions thrown during layout or scrolling are printed and swallowed; a failed
                // scroll reports 0 pixels moved.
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

        // With GAP_HANDLING_NONE the layout manager does not move items between spans to close
        // gaps.
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        binding.recyclerView.setLayoutManager(layoutManager);
        // No item animator, so dispatched diff updates show without change animations.
        binding.recyclerView.setItemAnimator(null);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Preloading is considered only once scrolling settles, and only while the adapter
                // reports more pages.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!adapter.hasMore()) {
                        return;
                    }
                    try {
                        int[] lastPositions = new int[layoutManager.getSpanCount()];
                        layoutManager.findLastCompletelyVisibleItemPositions(lastPositions);
                        int count = layoutManager.getItemCount();
                        // Only spans 0 and 1 are read. Example: 40 items with last fully visible
                        // positions 30 and 29 gives 30; 40 - 30 = 10 is within 12, so a preload
                        // starts.
                        int lastVisibleItem = Math.max(lastPositions[0], lastPositions[1]);
                        if (count - lastVisibleItem <= 12) {
                            // A request already in flight blocks a second one.
                            if (!feedViewModel.isLoading()) {
                                GLog.d(TAG, "totalItemCount:" + count + ",lastVisibleItem:" + lastVisibleItem);
                                requestData(1);
                            }
                        }
                    } catch (Exception e) {
                        GLog.d(TAG, e.getMessage());
                    }
                }
            }
        });

        adapter = new LoadMoreMultiAdapter<FeedItemModel>(context, binding.recyclerView) {
            @Override
            public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
                onHolderAttached((ViewHolder) holder);
            }

            public void onHolderAttached(ViewHolder holder) {
                super.onViewAttachedToWindow(holder);
                // Types 5 and 2000 span both columns (type 5 is the load-more footer registered
                // below), and so do the full-width cards: the car banner 7, the activity banner 8
                // and the resource card 10.
                int type = holder.getItemViewType();
                if (type == 5 || type == 2000 || type == 7 || type == 8 || type == 10) {
                    WrapperUtils.setFullSpan(holder);
                }
            }
        };

        // The context must be an AppCompatActivity whose fragment manager already holds a
        // fragment; its first fragment is shared by all card types and the exposure helper.
        Fragment fragment = ((AppCompatActivity) context).getSupportFragmentManager().getFragments().get(0);

        carViewType = new FeedCarItemViewType(fragment);
        redPacketViewType = new FeedRedPacketItemViewType(fragment);
        brandViewType = new FeedBrandItemViewType(fragment);
        liveViewType = new FeedLiveItemViewType(fragment);
        articleViewType = new FeedArticleItemViewType(fragment);

        // Feed卡片
        adapter.registerItemViewType(0, carViewType);
        // Key 1 is the value FeedRedPacketItemViewType.isForViewType tests for, just as key 3 is
        // for the live card.
        adapter.registerItemViewType(1, redPacketViewType);
        // 车源资讯品牌资讯
        adapter.registerItemViewType(2, brandViewType);
        // 车源资讯直播
        adapter.registerItemViewType(3, liveViewType);
        // 识车文章
        adapter.registerItemViewType(4, articleViewType);
        // 车型信息Feed坑位
        adapter.registerItemViewType(6, new FeedCarWaterfallItemViewType(fragment));
        adapter.registerItemViewType(9, new FeedActivityImageItemViewType(fragment));
        // 车型信息图文流Feed坑位
        adapter.registerItemViewType(7, new FeedCarThroughItemViewType(fragment));
        // 活动图文流Feed坑位
        adapter.registerItemViewType(8, new FeedActivityImageThroughViewType(fragment));
        adapter.registerItemViewType(10, new FeedResourceItemViewType(fragment));
        // 单个图片Feed坑位
        adapter.registerItemViewType(11, new FeedSingleImageItemViewType(fragment));
        // 加载更多
        adapter.registerItemViewType(5, new FeedFooterItemViewType());

        // Load-more starts on; setItemData and finishLoading later switch it by the last-page and
        // end flags.
        adapter.setLoadMoreEnabled(true);
        binding.recyclerView.setAdapter(adapter);
        HomeABManager.getInstance().bindRecycledViewPool(binding.recyclerView);
        binding.recyclerView.addItemDecoration(new FeedRecyclerViewDecoration(DisplayUtil.dpToPx(8.0F)));
        // Exposure tracking is bound here but only runs between onAttachedToWindow and
        // onDetachedFromWindow.
        exposureHelper.bindRecyclerView(binding.recyclerView, fragment);
        // Loads started by the footer go through onLoadMore and are marked as source 0.
        adapter.setLoadMoreCallback(container -> onLoadMore(container));
        GLog.d("FeedPage", "init " + toString() );
    }

    private void onLoadMore(LoadMoreContainer container) {
        // Skips while a page is loading, so a footer call during a preload does not start another
        // request.
        if (feedViewModel.isLoading()) {
            return;
        }
        requestData(0);
    }


    @Override
    public void setItemData(FeedModel data) {
        GLog.d("FeedPage", "setItemData " + toString() );
        // A null model or an empty list leaves the current items unchanged.
        if (data == null || Utils.isListEmpty(data.feedList)) {
            return;
        }
        // A page-1 model does not replace one the view model already holds; the first model seen,
        // or any later page, is stored.
        if (feedViewModel.getFeedModel() == null || data.pageIndex != 1) {
            feedViewModel.setFeedModel(data);
        }
        // lastPage turns the footer off.
        adapter.setLoadMoreEnabled(!feedViewModel.getFeedModel().lastPage);
        // The first fill copies the list and does a full refresh; later lists are diffed against
        // the items shown.
        if (Utils.isListEmpty(feedList)) {
            feedList = new ArrayList<>(feedViewModel.getFeedModel().feedList);
            adapter.setItems(feedList);
            applyDiffSafely(null);
        } else {
            // The diff result arrives in the callback, which copies the new list into feedList
            // before dispatching.
            HomeCacheManager.getInstance().calculateListDiff(feedList, feedViewModel.getFeedModel().feedList, cacheLimit, result -> refreshWithDiff(result), false);
        }
    }

    private void refreshWithDiff(DiffUtil.DiffResult result) {
        // feedList must hold the new items before the diff is dispatched, because the dispatched
        // positions refer to the new list.
        feedList.clear();
        feedList.addAll(feedViewModel.getFeedModel().feedList);
        adapter.setItems(feedList);
        applyDiffSafely(result);
    }

    private void dispatchDiff(DiffUtil.DiffResult result) {
        // Without a diff result the whole list is redrawn.
        if (result != null) {
            result.dispatchUpdatesTo(adapter);
            GLog.d("FeedPage", "mOldDatas" + this.toString()+ " " + feedList.size() );
        } else {
            adapter.notifyDataSetChanged();
            GLog.d("FeedPage", "mOldDatas" + this.toString()+ " " + feedList.size() );
        }
    }

    private void applyDiffSafely(DiffUtil.DiffResult result) {
        // RecyclerView rejects adapter notifications while it computes a layout, so in that case
        // the update is posted through ThreadManager to run later.
        if (binding.recyclerView.isComputingLayout()) {
            ThreadManager.post(() -> applyDiffLater(result));
        } else {
            dispatchDiff(result);
        }
    }

    private void applyDiffLater(DiffUtil.DiffResult result) {
        dispatchDiff(result);
    }

    private void requestData(int source) {
        // Stored before the request so onResult can tell a footer load (0) from a preload (1) when
        // deciding whether to toast.
        loadSource = source;
        GLog.d(TAG, source == 0 ? "FeedView is loading more data" : "FeedView is preload data");
        feedViewModel.loadNextPage();
    }

    private void finishLoading() {
        // Clears the loading flag that onLoadMore and the scroll listener check, then ends the
        // footer's loading state.
        feedViewModel.setLoading(false);
        adapter.finishLoadMore();
        if (feedViewModel.isEnd()) {
            // Only reached when isEnd is true, so this always turns load-more off.
            adapter.setLoadMoreEnabled(!feedViewModel.isEnd());
        }
    }

    public FeedRecyclerView getRecyclerView() {
        // binding is assigned in every constructor through initViews, so once construction has
        // finished this returns the recycler.
        if (binding != null) {
            return binding.recyclerView;
        }
        return null;
    }

    public void syncHeight() {
        if (binding == null) {
            return;
        }
        int height = SharePreferenceManager.getInstance().getIntOrDefault("real_height", 0);
        // Layout params are only touched when a height is stored and differs from the current one.
        if (height != 0 && height != getHeight()) {
            setHeight(height);
        }
    }

    private void setHeight(int height) {
        // Sets the recycler's height, not the height of this layout.
        ViewGroup.LayoutParams params = binding.recyclerView.getLayoutParams();
        params.height = height;
        binding.recyclerView.setLayoutParams(params);
    }

    public void setEnableLoadmore(boolean enable) {
        // Later setItemData and finishLoading calls can switch this again.
        adapter.setLoadMoreEnabled(enable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        toggleExposure(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        toggleExposure(false);
        // Pending requests are cancelled when the view leaves the window; this needs the
        // feedViewModel set by bindPageModel.
        feedViewModel.cancelRequests();
    }

    private void toggleExposure(boolean enable) {
        if (exposureHelper == null) {
            return;
        }
        if (enable) {
            exposureHelper.start();
        } else {
            exposureHelper.stop();
        }
    }

    private void bindChildViewModels() {
        if (wlkViewModel == null) {
            return;
        }
        if (articleViewType != null) {
            // All five card types take the same loadFromCache flag: three use it as their exposure
            // switch, and the live and red-packet cards as their track switch.
            articleViewType.setExposureEnabled(wlkViewModel.loadFromCache);
        }
        if (brandViewType != null) {
            brandViewType.setExposureEnabled(wlkViewModel.loadFromCache);
        }
        if (carViewType != null) {
            carViewType.setExposureEnabled(wlkViewModel.loadFromCache);
        }
        if (liveViewType != null) {
            liveViewType.setTrackEnabled(wlkViewModel.loadFromCache);
        }
        if (redPacketViewType != null) {
            redPacketViewType.setTrackEnabled(wlkViewModel.loadFromCache);
        }
    }

    @Override
    public void onResult(NetResult result) {
        // Code 0 is success; any other code is handled as an error.
        if (result.code == 0) {
            List<BaseHomeItemModel> models = feedViewModel.getItems();
            if (!Utils.isListEmpty(models)) {
                // The newest page is the last item the view model holds, and it is merged only if
                // it is a FeedModel.
                BaseHomeItemModel lastModel = models.get(models.size() - 1);
                if (lastModel instanceof FeedModel) {
                    FeedModel feedModel = (FeedModel) lastModel;
                    if (feedModel.feedList != null && feedViewModel.getFeedModel() != null && !Utils.isListEmpty(feedViewModel.getFeedModel().feedList)) {
                        // Once the view model reports the end, a late result is not merged.
                        if (!feedViewModel.isEnd()) {
                            // Prepends the items shown so far, so the new model holds the whole
                            // feed. For example, 20 held items plus a page of 10 gives 30, with
                            // the old 20 first; setItemData then diffs this against feedList.
                            feedModel.feedList.addAll(0, feedViewModel.getFeedModel().feedList);
                            feedViewModel.updatePaging(feedModel);
                            setItemData(feedModel);
                        }
                    }
                }
            }
        } else {
            // Only footer loads show an error toast; failed preloads stay silent.
            if (loadSource == 0) {
                ToastUtil.showShortToast(CommonUtils.getRefreshErrorMessage(result.code));
            }
        }
        // Both branches end by clearing the loading state and the view model's current request.
        finishLoading();
        feedViewModel.cancelCurrentRequest();
    }
}
