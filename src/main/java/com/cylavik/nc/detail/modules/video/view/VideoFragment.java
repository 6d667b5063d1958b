/*
 * Shows a video detail page: a header video player above a scrolling list of info, car and
 * related-video items, with a title bar that fades in, section tabs kept in step with the list,
 * and a bottom action bar. init() reads the video id from the arguments, builds every view,
 * subscribes to the view model's result LiveData and then calls viewModel.reload. Results come
 * back to callbackVideoInfo (type 1), which replaces the list, or to callbackVideoList (type 2),
 * which appends a page and handles the end of the data. onNewIntent runs clearVideoPagePage and
 * then init again, so one instance can show another video. The fragment stays registered with
 * EventBus from view creation until onDestroyViewImpl so it can follow the player's full-screen
 * changes.
 */
package com.cylavik.nc.detail.modules.video.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.Observable;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.constructure.CascadingHashMap;
import com.cylavik.nc.core.util.AsyncImageLoader;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ShareHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.widget.recycler.ScrollCompatLinearLayoutManager;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentVideoBinding;
import com.cylavik.nc.detail.event.VideoScreenEvent;
import com.cylavik.nc.detail.modules.video.model.entity.VideoItemEntity;
import com.cylavik.nc.detail.modules.video.model.entity.VideoResult;
import com.cylavik.nc.detail.modules.video.titlebar.listener.DisappearTitleListener;
import com.cylavik.nc.detail.modules.video.titlebar.viewmodel.DisappearTitleViewModel;
import com.cylavik.nc.detail.modules.video.track.VideoSectionTabClickTrack;
import com.cylavik.nc.detail.modules.video.util.VideoExposureEngineHelper;
import com.cylavik.nc.detail.modules.video.util.VideoHeaderHelper;
import com.cylavik.nc.detail.modules.video.util.VideoRecyclerScrollListenerImpl;
import com.cylavik.nc.detail.modules.video.util.VideoRecyclerTouchListenerImpl;
import com.cylavik.nc.detail.modules.video.util.VideoSectionTabCreator;
import com.cylavik.nc.detail.modules.video.view.header.VideoHeaderView;
import com.cylavik.nc.detail.modules.video.view.item.CarItemViewType;
import com.cylavik.nc.detail.modules.video.view.item.VideoInfoItemViewType;
import com.cylavik.nc.detail.modules.video.view.item.VideoItemViewType;
import com.cylavik.nc.detail.modules.video.viewmodel.VideoViewModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.network.model.VideoDetailModel;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarView;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarViewModel;
import com.cylavik.nc.detail.widegt.video.SectionLayout;
import com.cylavik.nc.detail.widegt.video.contract.OnSectionTabChangedListener;
import com.cylavik.nc.openapi.core.OpenAPIParamsCallable;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import common.core.adapter.recyclerview.HeaderAndFooterWrapper;
import common.core.adapter.recyclerview.MultiTypeAdapter;
import common.core.base.ThreadManager;
import common.core.utils.SystemBarUtils;
import common.core.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 视频页
 */
public class VideoFragment extends RawFragment<VideoViewModel> implements OpenAPIParamsCallable {
    private static final String TAG = "VideoFragment";
    // 指定视频的ID
    static final String ARGUMENT_VIDEO_ID = "videoId";

    // 单位ms, 弹框延迟展示的时间
    static final int COUNT_SHOW_POPUP_DELAY = 5000;

    /**
     * Kept as a field, while the car and video item types are created inline; all three are
     * registered on mAdapter in initRecyclerView.
     */
    private VideoInfoItemViewType mVideoInfoItemViewType;
    // 适配器和它的包装类
    private MultiTypeAdapter mAdapter;
    /**
     * mWrapperAdapter wraps mAdapter and is the adapter attached to the RecyclerView; mFooterView
     * is added to it only by setDataToEnd.
     */
    private HeaderAndFooterWrapper mWrapperAdapter;
    // Footer
    private View mFooterView;

    // 数据绑定
    private NcDetailFragmentVideoBinding mBinding;
    // 页头
    private VideoHeaderView mVideoHeaderView;
    /**
     * Created and started in initHeaderVideo with the header view and the view model.
     */
    private VideoHeaderHelper mVideoHeaderHelper;

    // 消息
    private Handler mHandler = new Handler(Looper.getMainLooper());

    // 视频ID
    private String mVideoId;

    // 导航
    private SectionLayout<VideoDetailModel.TabsBean> mSectionLayout;

    // 滚动监听, 触底加载
    private VideoRecyclerScrollListenerImpl mScrollImpl;
    /**
     * Set to false when a page request is sent and back to true at the end of every type-2 result,
     * whatever its state, so a failed page does not block later load-more attempts.
     */
    private boolean isCanLoadingMore = true;

    /*半屏和全屏状态拦截滑动*/
    private VideoRecyclerTouchListenerImpl mTouchImpl;

    /**
     * 44dp of title bar plus the status bar height, used as the gradient background height; at
     * density 2 with a 24px status bar it is 88 + 24 = 112px.
     */
    private int mTitleHeight;
    private TitleBarComponent mTitleBarComponent; // 标题区域
    private DisappearTitleViewModel mTitleViewModel;
    private BottomBarView mDetailBottomBarView; // 底部区域
    private BottomBarViewModel mDetailBottomBarViewModel; // 底部区域Model

    /**
     * Started and stopped from onVisibilityImpl, and checked again after the first list result in
     * triggerExposureAfterResponse.
     */
    private VideoExposureEngineHelper<VideoFragment> mExposureHelper;

    // 视频是否在全屏状态(影响底部弹框等局部细节)
    private boolean mIsVideoFullScreenNow = false;


    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept for all later view access; every init and clear step goes through
        // it.
        mBinding = NcDetailFragmentVideoBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreatedImpl(View view, Bundle savedInstanceState) {
        // EventBus registration comes before init so that VideoScreenEvent posts are received
        // while the page is built; it is undone in onDestroyViewImpl.
        super.onViewCreatedImpl(view, savedInstanceState);
        EventBus.getDefault().register(this);
        init();
    }

    public void onNewIntent(Intent intent) {
        // The old title bar, header, tabs, list, bottom bar and flags are torn down first;
        // otherwise init would add a second set of child views to the same containers.
        clearVideoPagePage(); // 重用要清空旧数据
        init();
    }

    private void init() {
        // Order matters: the id must be read before reload, and the views and adapter must exist
        // before initCallResponse can deliver results into them.
        initArguments();
        initBinding();
        initViews();
        initCallResponse();
        viewModel.reload(mVideoId);
    }

    private void initArguments() {
        Bundle args = getArguments();
        if (args != null) {
            // A bundle without the key gives an empty id; with no bundle at all mVideoId keeps its
            // current value.
            mVideoId = args.getString(ARGUMENT_VIDEO_ID, "");
        }
    }

    private void initBinding() {
        mBinding.setNoWifiVisible(true);
        mBinding.setViewModel(viewModel);
        // Clicks bound in the layout reach onClickImpl below, which handles tv_refresh and
        // title_back.
        mBinding.setClickListener(this);
    }

    private void initViews() {
        // initExposureHelper comes last because it needs the RecyclerView set up by
        // initRecyclerView.
        initTitle();
        initHeaderVideo();
        initBottom();
        initSmartRefreshLayout();
        initRecyclerView();
        initFooterView();
        initSectionLayout();
        initStatus();
        initExposureHelper();
    }

    private void initTitle() {
        int statusHeight = SystemBarUtils.getStatusBarHeight((Context) getActivity());
        mTitleHeight = DisplayUtil.dpToPx(44.0f) + statusHeight;

        // The gradient spans status bar plus title bar, while the placeholder spans only the
        // status bar and starts transparent, to be raised by updateTitleBarAlpha.
        RelativeLayout.LayoutParams gradientBgParams = (RelativeLayout.LayoutParams) mBinding.titleGradientBg.getLayoutParams();
        gradientBgParams.height = mTitleHeight;
        mBinding.titleGradientBg.setLayoutParams(gradientBgParams);

        RelativeLayout.LayoutParams titlePlaceholderParams = (RelativeLayout.LayoutParams) mBinding.titlePlaceholder.getLayoutParams();
        titlePlaceholderParams.height = statusHeight;
        mBinding.titlePlaceholder.setLayoutParams(titlePlaceholderParams);
        mBinding.titlePlaceholder.setAlpha(0.0f); // 初始化透明

        // 顶部留出状态栏高度, 避免被遮挡
        if (mBinding != null && mBinding.noWifiLayout != null) {
            if (mBinding.noWifiLayout.container != null) {
                mBinding.noWifiLayout.container.setPadding(0, statusHeight, 0, 0);
            }
        }

        // The component's child view is put into titleContainer and registered through addChild;
        // clearTitleBar empties that container when the page is reused.
        mTitleBarComponent = new TitleBarComponent(5);
        mTitleBarComponent.bind(getContext(), this);
        mBinding.titleContainer.addView(mTitleBarComponent.getChildView().getView());
        addChild(mTitleBarComponent.getChildView());

        // The cast relies on this component's view model being a DisappearTitleViewModel; alpha 0
        // keeps the title hidden until the header state change in getVideoCoverCallback raises it.
        mTitleViewModel = (DisappearTitleViewModel) mTitleBarComponent.getViewModel();
        mTitleViewModel.setAlpha(0.0f); // 初始化透明
        mTitleViewModel.setListener(new DisappearTitleListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onShareClick() {
                // 分享
                showShareDialog();
            }

            @Override
            public void onCallClick() {
                // Collapses the header through the touch listener and resets the player; nothing
                // happens before initRecyclerView has created mTouchImpl.
                if (mTouchImpl != null) {
                    mTouchImpl.forceCollapse();
                    mVideoHeaderView.getVideoView().reset();
                }
            }
        });
    }

    private void showShareDialog() {
        // A null result from buildShareData means no dialog is shown at all.
        ShareHelper.ShareData shareData = viewModel.buildShareData(getActivity());
        if (shareData != null) {
            ShareHelper shareHelper = new ShareHelper();
            shareHelper.setFragment(this);
            shareHelper.setTrackParam("95995476");
            shareHelper.setResultTrackParam("95038567");
            // The dialog opens at once without a thumbnail; the image is fetched in the background
            // and pushed into the same helper on the UI thread only if a bitmap arrived and the
            // fragment still has an activity.
            shareHelper.show(getActivity(), shareData, null);
            // 异步加载分享图片
            AsyncImageLoader.loadImage(shareData.getImageUrl(), bitmap -> {
                Activity activity = getActivity();
                if (bitmap != null && activity != null) {
                    activity.runOnUiThread(() -> {
                        shareData.setThumbnail(bitmap);
                        shareHelper.setShareData(shareData);
                    });
                }
            });
        }
    }

    private void initSmartRefreshLayout() {
        // 是否启用下拉刷新功能
        mBinding.refreshLayout.b(false);
        // 是否启用上拉加载功能
        mBinding.refreshLayout.d(true);
        // 刷新监听
        mBinding.refreshLayout.a(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) { // 上拉加载
                // 触发上拉加载逻辑
                if (viewModel != null && isCanLoadingMore && isLoadMoreAvailable()) {
                    // Cleared before the request so repeated onLoadmore calls while the page is
                    // pending are ignored; callbackVideoList sets it back.
                    isCanLoadingMore = false;
                    viewModel.loadNextPage();
                }
            }

            /**
             * @return true 表示可以触发上拉加载
             */
            boolean isLoadMoreAvailable() {
                // True only when the binding and refresh layout exist and refreshLayout.k()
                // returns true.
                return !(mBinding == null || mBinding.refreshLayout == null || !mBinding.refreshLayout.k());
            }
        });
    }

    private void initRecyclerView() {
        // 布局管理器
        ScrollCompatLinearLayoutManager layoutManager = new ScrollCompatLinearLayoutManager(getContext());
        mBinding.recyclerPromotions.setLayoutManager(layoutManager);
        // 滚动事件
        mBinding.recyclerPromotions.addOnScrollListener(mScrollImpl = new VideoRecyclerScrollListenerImpl(getSectionTabCallback()));
        // The touch listener works on both the RecyclerView and the scroll container, and uses
        // getVideoCoverCallback for heights, touchability and state changes.
        mBinding.scrollContainer.setTouchListener(mTouchImpl = new VideoRecyclerTouchListenerImpl(
                getApplication(), mBinding.recyclerPromotions
                , mBinding.scrollContainer, getVideoCoverCallback()));
        // 适配器
        mVideoInfoItemViewType = new VideoInfoItemViewType(this);
        mAdapter = new MultiTypeAdapter(getContext());
        mAdapter.registerItemViewType(mVideoInfoItemViewType);
        mAdapter.registerItemViewType(new CarItemViewType(this, viewModel));
        mAdapter.registerItemViewType(new VideoItemViewType(this, viewModel));
        mWrapperAdapter = new HeaderAndFooterWrapper(mAdapter);
        mBinding.recyclerPromotions.setAdapter(mWrapperAdapter);
    }

    // 到底Footer
    private void initFooterView() {
        // Inflated with attachToRoot false so it takes the RecyclerView's layout params without
        // being attached; it enters the list only through setDataToEnd.
        mFooterView = LayoutInflater.from(getContext())
                .inflate(R.layout.nc_detail_footer_video, mBinding.recyclerPromotions, false);
    }

    /**
     * Returns true when a view with id outmost_container exists under the activity's content view,
     * and false when there is no activity or it is finishing; showPopWindow uses it to avoid
     * opening a popup over another dialog.
     */
    private final boolean hasDialogShowing() {
        if (getActivity() == null) {
            return false;
        }
        if (getActivity().isFinishing()) {
            return false;
        }
        Activity activity = getActivity();
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup containerGroup = decorView.findViewById(android.R.id.content);
        return containerGroup.findViewById(R.id.outmost_container) != null;
    }

    private void initSectionLayout() {
        mSectionLayout = new SectionLayout<>(getContext());
        mSectionLayout.setTabCreator(new VideoSectionTabCreator());
        mSectionLayout.setSectionTabChangedListener(new OnSectionTabChangedListener() {
            // Only clicks act here: the click is tracked when the tab has a label, then the list
            // scrolls to the first item that belongs to the tab; other tab changes are ignored.
            @Override
            public void onSectionTabChanged(int sectionIndex, int tabIndex, boolean isClick) {
                // 只有点击生效
                if (isClick) {
                    VideoDetailModel.TabsBean tab = mSectionLayout.getTab(tabIndex);
                    if (tab != null && !TextUtils.isEmpty(tab.label)) {
                        new VideoSectionTabClickTrack(VideoFragment.this, tab.label).commit();
                    }

                    // 1. 查找要展示的位置
                    int firstSectionIndex = findFirstItemWithTab(tab);
                    // 2. 滚动到该位置
                    if (mBinding != null
                            && mBinding.recyclerPromotions != null
                            && firstSectionIndex > -1) {
                        // The cast relies on the ScrollCompatLinearLayoutManager set in
                        // initRecyclerView; offset 0 puts the found item at the top of the list.
                        LinearLayoutManager layoutManager = (LinearLayoutManager)
                                mBinding.recyclerPromotions.getLayoutManager();
                        layoutManager.scrollToPositionWithOffset(firstSectionIndex, 0);
                    }
                }
            }
        });
        mBinding.sectionContainer.addView(mSectionLayout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * A linear scan that compares tab.name with the title of each VideoItemEntity and returns the
     * first match; label is only for display and tracking. With items [info, car, video "A", video
     * "B"] the tab named "B" gives 3. Returns -1 for a null tab, an empty name or no match.
     */
    private int findFirstItemWithTab(VideoDetailModel.TabsBean tab) {
        if (tab != null && mAdapter != null && !TextUtils.isEmpty(tab.name)) {
            int len = mAdapter.getItemCount();
            for (int i = 0; i < len; i++) {
                Object item = mAdapter.getItem(i);
                if (item instanceof VideoItemEntity) {
                    VideoItemEntity entity = (VideoItemEntity) item;
                    if (entity != null && tab.name.equals(entity.title)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    private void initHeaderVideo() {
        mVideoHeaderView = new VideoHeaderView(getActivity());
        mVideoHeaderView.setActivity(getActivity());
        mVideoHeaderView.setFragment(this);
        mBinding.videoContainer.addView(mVideoHeaderView);
        // The helper gets the header view and the view model and is started right away, before any
        // result has arrived.
        mVideoHeaderHelper = new VideoHeaderHelper(this, mVideoHeaderView, viewModel);
        mVideoHeaderHelper.start();
    }

    private void initStatus() {
        // The status value 1 shows the loading view and any other value hides it.
        viewModel.statusModel.mStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable impl, int i) {
                if (mBinding != null && mBinding.loadingView != null) {
                    if (((ObservableInt) impl).get() == 1) {
                        mBinding.loadingView.showLoading();
                    } else {
                        mBinding.loadingView.hideLoading();
                    }
                }
            }
        });
    }

    private void initExposureHelper() {
        mExposureHelper = new VideoExposureEngineHelper<>(this, mBinding.recyclerPromotions);
    }

    private void initBottom() {
        Map<String, Object> extraData = new HashMap<>();
        // The bottom container's layout height, or 0 when it has no layout params, is passed to
        // the bottom bar in extraData.
        extraData.put("bottomBarHeight", mBinding.bottomContainer.getLayoutParams() == null ? 0 : mBinding.bottomContainer.getLayoutParams().height);
        // 底部板块
        mDetailBottomBarView = new BottomBarView(getContext(), this, getPageType(),
                100,
                true, extraData);
        mDetailBottomBarViewModel = new BottomBarViewModel();
        mDetailBottomBarView.setViewModel(mDetailBottomBarViewModel);
        addChild(mDetailBottomBarView);
        mBinding.bottomContainer.addView(mDetailBottomBarView.getView());
    }

    private void triggerExposureAfterResponse(int requestScene) {
        // Called with entity.total, and the exposure check runs only when that value is 1, the
        // same case in which the section tabs are rebuilt; the 100 ms delay keeps the check out of
        // the same pass as the adapter notification.
        ThreadManager.postDelayed(() -> {
            if (mExposureHelper != null && requestScene == 1) {
                mExposureHelper.checkNow();
            }
        }, 100);
    }

    private void triggerExposureOnVisibilityChanged(boolean visible) {
        if (mExposureHelper == null) {
            return;
        }
        // A visible page runs exposure tracking and a hidden page stops it.
        if (visible) {
            mExposureHelper.start();
        } else {
            mExposureHelper.stop();
        }
    }

    /**
     * 一段时间后展示弹框
     */
    private void showPopWindow() {
        // The popup is scheduled only if the page is user-visible at that moment. After 5000 ms
        // full screen and other dialogs are checked again, since either may have changed; the
        // pending callback is dropped by onDestroyViewImpl and clearExtras.
        if (mIsSetUserVisible && mHandler != null) {
            mHandler.postDelayed(() -> {
                if (!mIsVideoFullScreenNow && !hasDialogShowing()) {
                    mDetailBottomBarView.showPopupForAction("enquiry");
                }
            }, COUNT_SHOW_POPUP_DELAY);
        }
    }

    private void hidePopWindow() {
        // Called when the player enters full screen, so no bottom popup stays over the video.
        if (mDetailBottomBarView != null) {
            mDetailBottomBarView.hideAllPopups();
        }
    }

    /**
     * 内容更新时,更新Tab
     */
    private void updateSectionLayout(List<VideoDetailModel.TabsBean> tabs) {
        // 控件不存在时不处理
        if (mBinding == null
                || mBinding.sectionContainer == null
                || mSectionLayout == null) {
            return;
        }
        // A null or empty tab list hides the tab bar. Otherwise the tabs are set, the first one is
        // selected, and tracking starts from its name so later scroll positions are compared
        // against it.
        if (Utils.isListEmpty(tabs)) {
            mBinding.sectionContainer.setVisibility(View.GONE);
        } else {
            mBinding.sectionContainer.setVisibility(View.VISIBLE);
            mSectionLayout.setTabs(tabs);
            mSectionLayout.setCurrentTab(0);
            // 主动启动当前项的记录
            if (mScrollImpl != null) {
                VideoDetailModel.TabsBean tab = mSectionLayout.getTab(0);
                if (tab != null) {
                    mScrollImpl.startTracking(tab.name);
                }
            }
        }
    }

    private void updateVideo(VideoResult entity) {
        // A result without detail is ignored, so a partial response never reaches the header.
        if (entity == null || entity.detail == null) {
            return;
        }
        mVideoHeaderView.bindVideoInfo(entity.detail.videoInfo);
    }

    private void initCallResponse() {
        viewModel.getResultLiveData().observe(this,
                new Observer() {
                    @Override
                    public void onChanged(Object o) {
                        // Type 1 carries the video info and the first items, and type 2 carries a
                        // list page; any other type is ignored.
                        dispatchVideoResult((VideoResult) o);
                    }

                    public void dispatchVideoResult(VideoResult entity) {
                        if (entity.type == 1) {
                            callbackVideoInfo(entity);
                        } else if (entity.type == 2) {
                            callbackVideoList(entity);
                        }
                    }
                });
    }

    private void callbackVideoInfo(VideoResult entity) {
        // Only state 0 is handled. The list is replaced (isLoadMore false clears the adapter), the
        // bottom buttons are set, the popup is scheduled and the share setup is refreshed.
        if (entity.state == 0) {
            updateVideo(entity);

            // 更新底部按钮
            if (mDetailBottomBarViewModel != null) {
                mDetailBottomBarViewModel.setButtons(entity.detail.bottomBars);
            }

            // 底部弹框
            showPopWindow();
            notifyAdapter(entity.items, false);
            updateShare();
        }
    }

    private void callbackVideoList(VideoResult entity) {
        // 结束上拉加载状态
        if (mBinding != null && mBinding.refreshLayout != null) {
            // The load-more state ends on every list result, whether it succeeded or not.
            mBinding.refreshLayout.l();
        }

        if (entity.state == 0) {// 成功
            // 数据加载, 数据列表
            notifyAdapter(entity.items, true);

            // 已经到底(如果返回值小于5则表示此次获取的不满足分页数, 那么就是没有跟多数据了)
            if ((entity.items == null ? 0 : entity.items.size()) < 5) {
                setDataToEnd();
            }

        } else if (entity.state == 1) {// 失败
            // A failed page adds nothing and only shows the error message.
            ToastUtil.showShortToast(entity.errorMessage);

        } else if (entity.state == 2) {// 全部加载完毕
            // State 2 ends loading without adding items.
            setDataToEnd();
        }

        // With total 1 the tabs are rebuilt: on success from viewModel.getTabs(), otherwise from
        // the list left after removing the "recommendVideos" tab.
        if (entity.total == 1 && viewModel != null) {
            // 推荐tab的变更
            if (entity.state == 0) {
                updateSectionLayout(viewModel.getTabs());
            } else {
                // 如果请求失败, 则移除对应的tab
                updateSectionLayout(viewModel.removeTab("recommendVideos"));
            }
        }

        triggerExposureAfterResponse(entity.total);

        // 最后标记都标记允许再次触发刷新
        isCanLoadingMore = true;
    }

    public void notifyAdapter(List<VideoItemEntity> entities, boolean isLoadMore) {
        if (mAdapter != null) {
            // A fresh load clears the old items first, while a page is appended; a null or empty
            // list still triggers the notifications.
            if (!isLoadMore) {
                mAdapter.clear();
            }
            if (!Utils.isListEmpty(entities)) {
                mAdapter.addAll(entities);
            }
            // Both adapters are notified because the RecyclerView shows the wrapper, not mAdapter
            // itself.
            mAdapter.notifyDataSetChanged();
            if (mWrapperAdapter != null) {
                mWrapperAdapter.notifyDataSetChanged();
            }
        }
    }

    private void updateShare() {
        // 分享配置项
        Misc.ShareBean shareBean = viewModel.getShareBean();
        // 是否缺少分享配置
        boolean isShareEmpty = shareBean == null || TextUtils.isEmpty(shareBean.getUrl());
        if (mTitleViewModel != null) {
            mTitleViewModel.setVisible(isShareEmpty);
        }
    }

    @Override
    protected VideoViewModel onCreateTopViewModel() {
        // The view model receives this fragment as its owner.
        return new VideoViewModel(this);
    }

    @Override
    public boolean onBackPressed() {
        return mVideoHeaderView.isFullScreen();
    }

    @Override
    public boolean onClickImpl(View v) {
        int i = v.getId();
        // Refresh reloads the current id and back closes the page; every click, handled or not, is
        // passed on to the superclass.
        if (i == R.id.tv_refresh) {
            // 点击刷新
            if (viewModel != null) {
                viewModel.reload(mVideoId);
            }

        } else if (i == R.id.title_back) {
            // 返回页面
            finish();

        }
        return super.onClickImpl(v);
    }

    @Subscribe
    public void onEvent(VideoScreenEvent event) {
        // Events that arrive while the fragment is not added are dropped. Entering full screen
        // hides the popups, and the flag is read later by the delayed popup in showPopWindow.
        if (isAdded()) {
            if (event != null) {
                if (event.fullScreen) {
                    hidePopWindow();
                }
                mIsVideoFullScreenNow = event.fullScreen;
            }
        }
    }

    private void setDataToEnd() {
        // 已经到底了 不能再上拉加载
        if (mBinding != null && mBinding.refreshLayout != null) {
            // Turns off further load-more, and the footer is added only once even if a short page
            // and state 2 both reach here.
            mBinding.refreshLayout.a(false);
        }
        // 添加底部Footer
        if (mWrapperAdapter != null && !mWrapperAdapter.containsFooterView(mFooterView)) {
            mWrapperAdapter.addFooterView(mFooterView);
        }
    }

    private VideoRecyclerScrollListenerImpl.OnSectionTabCallback getSectionTabCallback() {
        return new VideoRecyclerScrollListenerImpl.OnSectionTabCallback() {
            @Override
            public String getSectionTitle(int firstVisibleItem) {
                // Returns the title of the first visible item when that position is inside
                // mAdapter and holds a VideoItemEntity, and "" otherwise; with 5 items, position 5
                // is out of range and gives "".
                String label = "";
                if (mAdapter != null && !Utils.isListEmpty(mAdapter.getItems())
                        && firstVisibleItem >= 0
                        && firstVisibleItem <= mAdapter.getItems().size() - 1) {
                    Object obj = mAdapter.getItem(firstVisibleItem);
                    if (obj instanceof VideoItemEntity) {
                        label = ((VideoItemEntity) obj).title; // 作为标题
                    }
                }
                return label; // 用于Tab跟踪
            }

            @Override
            public void onSectionChanged(String previousTitle, String currentTitle) {
                // Empty titles are skipped, so scrolling over non-video items keeps the current
                // tab; every tab whose name equals the title is selected in turn, so the last
                // match wins.
                if (mSectionLayout != null && !TextUtils.isEmpty(currentTitle)) {
                    int len = mSectionLayout.getTabsCount();
                    for (int i = 0; i < len; i++) {
                        VideoDetailModel.TabsBean tab = mSectionLayout.getTab(i);
                        if (tab != null && currentTitle.equals(tab.name)) {
                            mSectionLayout.setCurrentTab(i);
                        }
                    }
                }
            }
        };
    }

    private VideoRecyclerTouchListenerImpl.OnVideoCoverCallback getVideoCoverCallback() {
        return new VideoRecyclerTouchListenerImpl.OnVideoCoverCallback() {
            @Override
            public int getExpandedHeight() {
                // Expanded height is the status bar plus the video title height, and collapsed
                // height is the module height, both from dimension resources.
                return SystemBarUtils.getStatusBarHeight(getApplication())
                        + DisplayUtil.getDimensionPixelSize2(R.dimen.nc_detail_video_title_height);
            }

            @Override
            public int getCollapsedHeight() {
                return DisplayUtil.getDimensionPixelSize2(R.dimen.nc_detail_video_module_height);
            }

            @Override
            public boolean isTouchable() {
                // 未展示视频时, 完全不能交互
                return mVideoHeaderView != null && mVideoHeaderView.isPlaying();
            }

            @Override
            public void onHeightChanged(int previousHeight, int currentHeight) {
                // The scroll container's top margin follows the header height, so the list always
                // starts right below the video.
                setContentTopMargin(currentHeight);
            }

            @Override
            public void onStateChanged(int previousState, int currentState) {
                // Only a change into state 2 alters the title alpha: coming from 0 shows it fully
                // and coming from 1 hides it, while other changes leave it as it is.
                if (currentState == 2) {
                    if (previousState == 0) {
                        updateTitleBarAlpha(1.0f);
                    } else if (previousState == 1) {
                        updateTitleBarAlpha(0.0f);
                    }
                }
            }
        };
    }

    private void updateTitleBarAlpha(float alpha) {
        // The placeholder and the title view model always get the same alpha, so the status bar
        // strip and the title fade together.
        if (mBinding != null && mBinding.titlePlaceholder != null) {
            mBinding.titlePlaceholder.setAlpha(alpha);
        }
        if (mTitleViewModel != null) {
            mTitleViewModel.setAlpha(alpha);
        }
    }

    private void setContentTopMargin(final int margin) {
        if (mBinding != null && mBinding.scrollContainer != null) {
            // Nothing changes when the container has no layout params; otherwise the new top
            // margin is applied with setLayoutParams.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.scrollContainer.getLayoutParams();
            if (params != null) {
                params.topMargin = margin;
                mBinding.scrollContainer.setLayoutParams(params);
            }
        }
    }

    @Override
    protected void onVisibilityImpl(boolean isSetUserVisible) {
        if (mVideoHeaderView != null) {
            // The header controls follow visibility, the status bar mode is set only when the page
            // becomes visible, and exposure tracking starts or stops before the superclass is
            // told.
            mVideoHeaderView.setControlsVisible(isSetUserVisible);
        }
        if (isSetUserVisible) {
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);
        }
        triggerExposureOnVisibilityChanged(isSetUserVisible);
        super.onVisibilityImpl(isSetUserVisible);
    }

    public BottomBarViewModel getDetailBottomBarViewModel() {
        return mDetailBottomBarViewModel;
    }

    @Override
    public void onDestroyViewImpl() {
        // Unregisters from EventBus, drops any pending popup callback and releases the player,
        // matching the registration and setup done in onViewCreatedImpl.
        EventBus.getDefault().unregister(this);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mVideoHeaderView != null) {
            mVideoHeaderView.releaseVideo();
        }
    }

    // 页面复用(onNewIntent)时调用
    private void clearVideoPagePage() {
        // Each step empties one container that init fills again, and clearExtras resets the id,
        // flags and listeners before init reads the new arguments.
        clearTitleBar();
        clearVideo();
        clearSectionLayout();
        clearRecyclerView();
        clearBottomBar();
        clearExtras();
    }

    private void clearTitleBar() {
        // Destroys the title view held by the superclass and removes the title component's view
        // from its container.
        if (mTitleView != null) {
            mTitleView.onDestroyPage();
        }
        if (mBinding != null && mBinding.titleContainer != null) {
            mBinding.titleContainer.removeAllViews();
        }
    }

    private void clearVideo() {
        // The player is released before its view is removed from the container.
        if (mVideoHeaderView != null) {
            mVideoHeaderView.releaseVideo();
        }
        if (mBinding != null && mBinding.videoContainer != null) {
            mBinding.videoContainer.removeAllViews();
        }
    }

    private void clearSectionLayout() {
        if (mSectionLayout != null) {
            mSectionLayout.removeAllViews();
        }
        if (mBinding != null && mBinding.sectionContainer != null) {
            mBinding.sectionContainer.removeAllViews();
        }
    }

    private void clearBottomBar() {
        // The bottom bar is destroyed as a page child before its view is removed.
        if (mDetailBottomBarView != null) {
            mDetailBottomBarView.onDestroyPage();
        }
        if (mBinding != null && mBinding.bottomContainer != null) {
            mBinding.bottomContainer.removeAllViews();
        }
    }

    private void clearRecyclerView() {
        // Removes all items and notifies both adapters, so the list is empty until the new result
        // arrives.
        if (mAdapter != null) {
            mAdapter.clear();
            mAdapter.notifyDataSetChanged();
        }
        if (mWrapperAdapter != null) {
            mWrapperAdapter.notifyDataSetChanged();
        }
    }

    private void clearExtras() {
        // Resets the id and both flags, cancels pending popups, stops section tracking, resets the
        // header touch state and resets the view model.
        mVideoId = null;
        isCanLoadingMore = true;
        mIsVideoFullScreenNow = false;
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mScrollImpl != null) {
            mScrollImpl.stopTracking();
        }
        if (mTouchImpl != null) {
            mTouchImpl.reset();
        }
        if (viewModel != null) {
            viewModel.reset();
        }
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        return PageType.VIDEO_PAGE.getPageType();
    }

    @Override
    public String getPageKey() {
        return PageKey.VIDEO_PAGE.getPageKeyCode();
    }

    @Override
    public Map<String, String> getOpenApiParams() {
        // Gives the current video id under "videoId", used together with the schema
        // "openVideoPage" below.
        return new CascadingHashMap<String, String>()
                .addNonNull("videoId", mVideoId);
    }

    @Override
    public String getOpenApiSchema() {
        return "openVideoPage";
    }

}
