/*
 * Drives an abstract home-page fragment whose view model, supplied by subclasses, loads the page
 * while the fragment wires together the view binding, a title bar component, a pull-to-refresh
 * layout and a recycler view. onCreateViewIpl runs setup in a fixed order: title bar, loading
 * state, result callbacks, view model init, layout, bottom-layer observers, then a delayed first
 * reload when a city is already chosen. Load results arrive through two observable fields. The
 * first ends the refresh, and the second clears the loading view and sets the status model.
 * Event-bus subscriptions, registered in onCreatePage and removed in onDestroyImpl, reload or
 * adjust the page on login, logout, city and config changes. Two nested scroll listeners react to
 * list scrolling: one fades the title bar and an optional e-commerce bar, and the other shows a
 * bottom floating layer once the list passes one screen height.
 */
package com.cylavik.nc.home;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.ib.CoreIndexTaskManager;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.event.BasicConfigChangeEvent;
import com.cylavik.nc.core.event.ChangeTabEvent;
import com.cylavik.nc.core.event.CityChangeEvent;
import com.cylavik.nc.core.event.ClueAddedEvent;
import com.cylavik.nc.core.event.DirectClueEvent;
import com.cylavik.nc.core.event.EntranceEvent;
import com.cylavik.nc.core.event.HomeSearchResultBackEvent;
import com.cylavik.nc.core.event.RightIconUpdateEvent;
import com.cylavik.nc.core.network.ConfigRepository;
import com.cylavik.nc.core.network.RightIconRepository;
import com.cylavik.nc.core.network.model.homerecoomend.HomeBottomLayerModel;
import com.cylavik.nc.core.track.common.CommonMonitorTrack;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.EventBusUtils;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.home.databinding.NcHomeFragmentHomePageBinding;
import com.cylavik.nc.home.event.BannerShowChangeEvent;
import com.cylavik.nc.home.event.DataSizeChangedEvent;
import com.cylavik.nc.home.event.HomeSmartRefreshEvent;
import com.cylavik.nc.home.viewmodel.HomePageViewModel;
import com.cylavik.nc.home.widget.FloatingLayerView;
import com.cylavik.nc.pop.titlebar.viewmodel.SearchTitleViewModel;
import com.cylavik.nc.track.PageType;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import common.core.base.Common;
import common.core.event.LoginEvent;
import common.core.event.LogoutEvent;
import common.core.mvvm.agent.model.NetResult;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.SystemBarUtils;
import common.core.utils.ToastUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tech.cylavik.component.log.GLog;

/**
 * 首页Fragment的基类，处理标题栏、刷新、底部浮层和事件响应
 */

public abstract class HomePageFragment<VM extends HomePageViewModel> extends RawFragment<VM> {

    /**
     * Set only in onCreateViewIpl, so it is null before the view exists. initComponent and
     * getFloatingLayerView check for that.
     */
    protected NcHomeFragmentHomePageBinding mFragmentHomeBinding;

    private HomePageScrollListener listener;

    /**
     * Uses the runtime subclass name, so each concrete home page logs under its own tag.
     */
    private final String TAG = getClass().getSimpleName();
    // 是否第一次初始化页面
    private boolean mIsFirst = true;
    /**
     * Rebuilt by every initComponent call. The previous instance is detached as a child first, so
     * config changes do not stack title bars.
     */
    private TitleBarComponent titleBarComponent;
    // 是否显示主页自定义titlebar
    private boolean isTitleBarShow = false;
    // 标题栏是否是半透明状态
    private boolean isTransparency = false;
    /**
     * View model of the current title bar component. It stays null until initComponent succeeds,
     * which is what reloadByCityChange checks before doing anything.
     */
    private SearchTitleViewModel mTitleViewModel;

    // 首页底部浮层滑动的Listener
    private FloatingLayerScrollListener mFloatingLayerScrollListener;

    /**
     * Registering here, before the view is built, means the sticky BasicConfigChangeEvent can
     * arrive before the binding and title view model exist. Its handler survives this because
     * initComponent and reloadByCityChange both return early on the missing pieces.
     */
    @Override
    public void onCreatePage(Bundle savedInstanceState) {
        super.onCreatePage(savedInstanceState);
        GLog.fatal(TAG, "onCreateImpl");
        EventBusUtils.register(this);
    }

    /**
     * Refreshes the Wx flow once the activity exists. LoginEvent repeats this call after a login.
     */
    @Override
    public void onActivityCreatedImpl(Bundle savedInstanceState) {

        super.onActivityCreatedImpl(savedInstanceState);

        viewModel.refreshWxFlow();
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    /**
     * The order matters. initComponent needs the binding, startLoading must set the status before
     * initBind callbacks can overwrite it, and viewModel.init gets the recycler and header layout
     * before initLayout sets the binding's view model.
     */
    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GLog.fatal(TAG, "onCreateViewIpl");

        mFragmentHomeBinding = NcHomeFragmentHomePageBinding.inflate(inflater);

        initComponent();
        startLoading();
        initBind();

        // Passes the fragment twice, presumably as two different roles the view model expects,
        // along with the list and header containers it fills.
        viewModel.init(this, this, mFragmentHomeBinding.recyclerView, mFragmentHomeBinding.headerLayout);
        initLayout();

        // 底部浮层
        bindLayerResult();

        // The first reload is skipped while no city is selected. The 100 ms post lets the layout
        // settle first, and the elapsed time since mStartTime is reported as costTime before
        // reloading.
        if (!CityInfoHelper.getInstance().hasNoSelectCityId()) {
            mFragmentHomeBinding.refreshLayout.postDelayed(() -> {
                long time = System.currentTimeMillis() - mStartTime;
                new CommonMonitorTrack(HomePageFragment.this, PageType.INDEX).setEventId("901628758103").putParam("costTime", String.valueOf(time)).commit();
                reload();
            }, 100);
        }

        // Marks the page visible from the start so the base class's visibility handling runs
        // without waiting for a host to set it.
        setUserVisibleHint(true);

        viewModel.loadSplashAd(this);

        // The title-bar fade listener is attached here. updateAB later adds or removes this same
        // instance as banner visibility changes.
        listener = new HomePageScrollListener(this);
        mFragmentHomeBinding.recyclerView.addOnScrollListener(listener);

        // Scales the recycler's fling speed by 0.5.
        Utils.setMaxFlingVelocityScale(mFragmentHomeBinding.recyclerView, 0.5f);

        // Gives the floating layer a fragment reference before any bottom-layer result can reach
        // it.
        mFragmentHomeBinding.floatingLayer.setFragment(this);

        return mFragmentHomeBinding.getRoot();
    }

    /**
     * Also called from the sticky BasicConfigChangeEvent handler. It is a no-op until the binding
     * exists, and after that it fully replaces the title bar.
     */
    protected void initComponent() {

        if (null == mFragmentHomeBinding) {
            return;
        }

        //初始化主页自定义顶部TitleBar
        if (titleBarComponent != null) {
            removeChild(titleBarComponent.getChildView());
        }
        // The "0" and getTitleBarType() value are passed through unchanged. Subclasses override
        // getTitleBarType to pick a different bar.
        titleBarComponent = new TitleBarComponent(PageType.INDEX, "0",
                getTitleBarType());
        Bundle bundle = titleBarComponent.getArguments();
        Bundle parentBundle = getArguments();
        // Copies the open-platform flag only when both argument bundles exist. Otherwise the
        // component keeps whatever default it had.
        if (bundle != null && parentBundle != null) {
            bundle.putBoolean("param_is_open_platform", parentBundle.getBoolean("param_is_open_platform"));
        }
        bundle.putBoolean("isInModel", false);
        titleBarComponent.bind(getContext(), this);

        // Clears the header before adding the new bar view, because a rebuild would otherwise
        // leave the old title view in place.
        mFragmentHomeBinding.headerLayout.removeAllViews();
        //设置Component的Base
        mFragmentHomeBinding.headerLayout.addView(titleBarComponent.getChildView().getView());
        addChild(titleBarComponent.getChildView());

        // The cast assumes the component always builds a SearchTitleViewModel. initTitle and every
        // handler that touches mTitleViewModel depend on it.
        mTitleViewModel = (SearchTitleViewModel) titleBarComponent.getViewModel();

        initTitle();
    }

    /**
     * 初始化界面，子类可以覆写
     */
    protected void initLayout() {
        // The binding receives the fragment as click listener, so taps such as the retry button
        // reach onClickImpl.
        mFragmentHomeBinding.setClickListener(this);
        mFragmentHomeBinding.setViewModel(viewModel);

        mFragmentHomeBinding.refreshLayout.b(true);
        mFragmentHomeBinding.refreshLayout.a(false);
        // A pull-to-refresh triggers the same reload path as the first load and the retry button.
        mFragmentHomeBinding.refreshLayout.a((OnRefreshListener) refreshLayout -> {
            reload();
        });
        // Starts in title-bar mode. BannerShowChangeEvent can later flip this through updateAB.
        isTitleBarShow = true;
        initRefreshHeader();


        // 设置RecyclerView为固定大小
        mFragmentHomeBinding.recyclerView.setHasFixedSize(true);
        // 设置缓存View的数量
        mFragmentHomeBinding.recyclerView.setItemViewCacheSize(2);
        // 开启DrawingCache
        mFragmentHomeBinding.recyclerView.setDrawingCacheEnabled(true);
        // 设置DrawingCache质量
        mFragmentHomeBinding.recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
    }

    /**
     * 初始化titleBarViewModel
     */
    protected void initTitle() {
        // Reads the cached right icon, so RightIconUpdateEvent only needs to call this again once
        // the cache has changed.
        mTitleViewModel.setShowSearch(true);
        mTitleViewModel.setRightIcon(RightIconRepository.getInstance().getCachedRightIcon());
    }

    /**
     * Puts the status model into state 1 and shows the loading view. The second-result callback in
     * initBind hides the view and replaces the state.
     */
    protected void startLoading() {
        viewModel.statusModel.mStatus.set(1);
        mFragmentHomeBinding.loadingView.showLoading();
    }

    /**
     * Subscribes to the two result fields. The callbacks fire on every set, so each reload runs
     * them again.
     */
    protected void initBind() {

        //绑定一次加载请求
        viewModel.primaryResult.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {

                // Assumes the field is never set to null. A nonzero code means failure and its
                // message is shown as a toast.
                NetResult primaryResult = ((ObservableField<NetResult>) sender).get();

                if (primaryResult.code != 0) {
                    // 错误toast提示
                    ToastUtil.showShortToast(primaryResult.message);
                }

                mFragmentHomeBinding.refreshLayout.d(100);

                // The refresh layout is told to finish before subclasses see the result through
                // loadFinish.
                loadFinish(primaryResult);
            }
        });

        viewModel.secondaryResult.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {

                // Any secondary result, success or failure, ends the full-page loading view.
                mFragmentHomeBinding.loadingView.hideLoading();

                NetResult secondaryResult = ((ObservableField<NetResult>) sender).get();
                // A nonzero code sets state 2 only when refreshLayout.h() is false. Otherwise the
                // status model is left as it was.
                if (secondaryResult.code == 0) {//次级加载成功
                    viewModel.statusModel.mStatus.set(0);
                } else {
                    if (!mFragmentHomeBinding.refreshLayout.h()) {
                        viewModel.statusModel.mStatus.set(2);
                    }
                }
                // Page-load timing is reported once. The network phase closes, the UI phase opens
                // and closes, and isPageLoad is cleared so later results skip this block.
                if (isPageLoad) {
                    finishPageLoadNet();
                    startPageLoadUi();
                }
                if (isPageLoad) {
                    finishPageLoadUi();
                    isPageLoad = false;
                }
            }
        });
    }

    /**
     * 拉取底部浮层
     */
    private void requestFloatingLayer() {
        // Nothing is requested when the view model reports the layer was dismissed today, so a
        // dismissed layer stays gone until the next day's check.
        if (viewModel != null && !viewModel.isBottomLayerDismissedToday()) {
            viewModel.loadLayer();
        }
    }

    /**
     * 拉取底部浮层成功后对其进行监听
     */
    private void bindLayerResult() {
        // Both observers use this fragment as lifecycle owner, so they stop delivering once the
        // fragment is destroyed.
        if (viewModel == null) {
            return;
        }
        viewModel.getLayerLiveData()
                .observe(this, new Observer<Resource<HomeBottomLayerModel>>() {
                    @Override
                    public void onChanged(Resource<HomeBottomLayerModel> resource) {
                        handleBottomLayerResult(resource);
                    }

                    public void handleBottomLayerResult(Resource<HomeBottomLayerModel> resource) {
                        // The layer hides unless the request succeeded with a non-empty model. A
                        // failed or empty result closes the layer and drops the scroll listener.
                        boolean hide = true;
                        if (resource.isSuccessful()) {
                            HomeBottomLayerModel model = resource.data;
                            // A successful but empty model still reaches
                            // updateFloatingLayerListener with available false. The listener is
                            // then released right below.
                            hide = model == null || model.isEmpty();
                            updateFloatingLayerListener(!hide, model);
                        }

                        if (hide) {
                            // 关闭浮层
                            closeFloatingLayer();
                            // 注销监听
                            removeFloatingLayerListener();
                        }
                    }
                });

        // A null resource, a nonzero status or missing data shows the common network-error toast.
        // Otherwise the user is either sent to the sale list link or the page reloads.
        viewModel.getOpenSeaLiveData().observe(this, openSeaModelResource -> {
            if (openSeaModelResource == null || openSeaModelResource.status != 0
                    || openSeaModelResource.data == null) {
                ToastUtil.showShortToast(ResourceUtil.getString2(R.string.nc_common_net_error));
                return;
            }
            if (openSeaModelResource.data.atOpenSea == 1) {
                DirectManager.getInstance().openApiCommand("",
                        openSeaModelResource.data.saleListLink);
            } else {
                reload();
            }
        });
    }

    /**
     * 增加、更新监听
     *
     * @param available
     * @param model
     */
    private void updateFloatingLayerListener(boolean available, HomeBottomLayerModel model) {
        // The listener is reused across results. Only the first successful result creates it and
        // attaches it to the list, and later results just swap the model.
        if (mFloatingLayerScrollListener != null) {
            mFloatingLayerScrollListener.updateModel(available, model);
        } else {
            mFloatingLayerScrollListener = new FloatingLayerScrollListener(this,
                    viewModel,
                    available,
                    model);
            if (mFragmentHomeBinding != null
                    && mFragmentHomeBinding.recyclerView != null) {
                mFragmentHomeBinding.recyclerView.addOnScrollListener(mFloatingLayerScrollListener);
            }
        }
    }

    /**
     * 取消底部浮层滑动监听
     */
    private void removeFloatingLayerListener() {
        // Releasing clears the listener's fragment and view model. Nulling the field lets the next
        // successful result build a fresh one.
        if (mFloatingLayerScrollListener != null) {
            mFloatingLayerScrollListener.release();
            mFloatingLayerScrollListener = null;
        }
    }

    /**
     * 获取底部浮层
     *
     * @return
     */
    private FloatingLayerView getFloatingLayerView() {
        // Returns null before the view is created.
        return mFragmentHomeBinding == null ? null : mFragmentHomeBinding.floatingLayer;
    }

    /**
     * 关闭底部浮层
     */
    private void closeFloatingLayer() {
        // Safe to call before the view exists, since a null layer view is skipped.
        FloatingLayerView layerView = getFloatingLayerView();
        if (layerView != null) {
            layerView.hide();
        }
    }

    @Override
    protected void onVisibilityImpl(boolean visibility) {
        // Visibility counts only when the top activity's fragment is some HomePageFragment. For
        // example, a visible page under another activity is treated as hidden.
        visibility = visibility && isHomePageFragmentFront();
        super.onVisibilityImpl(visibility);
        GLog.fatal(TAG, "onVisibilityImpl:visibility=" + visibility);
        if (visibility) {
            SystemBarUtils.setStatusBarMode(getActivity(), true, false);

            requestFloatingLayer();
            // The intro dialog is attempted only when the stored first-launch tag is above 1. A
            // missing key reads as 0 and never triggers it.
            int newIntroIndex = SharePreferenceManager.getInstance()
                    .getIntOrDefault("key_first_launch_tag", 0);
            if (newIntroIndex > 1) {
                CoreIndexTaskManager.getInstance().tryShowDialog();
            }
        }
        // The view model gets the first-call flag exactly once. The flag is cleared after the
        // first call, whether or not the page was visible.
        viewModel.onVisibilityChanged(mIsFirst, visibility);
        if (mIsFirst) mIsFirst = false;

    }

    @Override
    public boolean onClickImpl(View v) {
        // The retry view restarts the loading UI, marks the page as interacted and reloads. The
        // base click handling still runs afterwards.
        if (v.getId() == R.id.tv_refresh) {
            setPageInteractiveReported();
            startLoading();
            reload();
        }
        return super.onClickImpl(v);
    }

    /**
     * Tab switching is delegated to whoever handles ChangeTabEvent. This fragment only posts the
     * request.
     */
    private void changeTab(int tab, boolean forceRefresh, boolean isMinTab) {
        EventBus.getDefault().post(new ChangeTabEvent(tab, forceRefresh, isMinTab));
    }

    /**
     * Ignored unless the page is attached and visible. It then asks for tab 2 with a forced
     * refresh.
     */
    @Subscribe
    public void onEvent(HomeSearchResultBackEvent event) {
        if (!isAdded() || !isVisible()) {
            return;
        }
        changeTab(2, true, BizConfigUtils.isFeatureDisabled());
    }

    /**
     * 基础配置的数据变化需要重新刷新页面
     *
     * @param event
     */
    @Subscribe(sticky = true)
    public void onEventMainThread(BasicConfigChangeEvent event) {
        // As a sticky event it can be delivered right at registration. initComponent then exits on
        // the null binding, and reloadByCityChange exits on the null title view model.
        if (!isAdded()) {
            return;
        }
        initComponent();
        reloadByCityChange();
    }

    /**
     * Reuses the config-change reload, but keeps the existing title bar.
     */
    @Subscribe
    public void onEventMainThread(CityChangeEvent event) {
        if (!isAdded()) {
            return;
        }
        reloadByCityChange();
    }

    /**
     * Re-reads the cached right icon into the existing title bar.
     */
    @Subscribe
    public void onEventMainThread(RightIconUpdateEvent event) {
        if (!isAdded()) {
            return;
        }
        initTitle();
    }

    /**
     * Called on the main thread because it writes the title view model, which feeds the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EntranceEvent event) {
        mTitleViewModel.setEntranceShown(event.visible);
    }

    /**
     * banner显示状态变化时，需要改变titlebar的布局
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BannerShowChangeEvent event) {
        // A null event is ignored. Otherwise the shown flag decides whether the page uses the
        // floating title-bar mode in updateAB.
        if (!isAdded() || event == null) {
            return;
        }
        isTitleBarShow = event.shown;
        updateAB();
    }

    /**
     * Closes the layer only when it is showing a venue tied to the given clue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DirectClueEvent event) {
        if (!isAdded() || event == null) {
            return;
        }
        FloatingLayerView layer = getFloatingLayerView();
        if (layer != null) {
            HomeBottomLayerModel model = layer.getCurrentModel();
            if (model != null) {
                // appUrl wins when present and link is the fallback. For example, with appUrl
                // empty and link ".../venue?id=42", a clue of "42" matches and the layer closes.
                String url = TextUtils.isEmpty(model.appUrl) ?
                        model.link : model.appUrl;
                if (!TextUtils.isEmpty(url) && url.contains(event.clue)) {
                    // 如果当前浮层展示的是传入线索对应的会场，则关闭浮层
                    closeFloatingLayer();
                }
            }
        }
    }

    /**
     * A login refreshes the Wx flow and re-requests the bottom layer when visible, because the
     * layer can depend on the user.
     */
    @Subscribe
    public void onEventMainThread(LoginEvent event) {
        if (!isAdded()) {
            return;
        }

        if (isVisible()) {
            requestFloatingLayer();
        }
        viewModel.refreshWxFlow();

        // A login that came from the sale list refreshes only the Wlk part of the page. Any other
        // login reloads everything.
        if ("from_sale_list".equals(event.mFlag)) {
            viewModel.refreshWlkHome();
        } else {
            reload();
        }
    }

    /**
     * A logout shows the entrance again, re-requests the layer when visible and reloads the whole
     * page.
     */
    @Subscribe
    public void onEventMainThread(LogoutEvent event) {
        if (!isAdded() || event == null) {
            return;
        }

        mTitleViewModel.setEntranceShown(true);

        if (isVisible()) {
            requestFloatingLayer();
        }

        reload();
    }

    /**
     * 根据banner是否显示调整列表和标题栏
     */
    private void updateAB() {
        // In title-bar mode the list sits under the floating bar and the fade listener runs. The
        // bar is reset to fully clear with location shown, unless the fade has already passed
        // half.
        if (isTitleBarShow) {
            updateRefreshLayoutUI(false);
            mFragmentHomeBinding.recyclerView.addOnScrollListener(listener);
            if (!isTransparency) {
                mTitleViewModel.setLocationHidden(false);
                mTitleViewModel.setBackgroundAlpha(0);
            }
        } else {
            // Outside title-bar mode the bar is fixed and opaque at alpha 255, location is hidden,
            // the fade listener is removed, and the list is laid out below the title layout.
            initRefreshHeader();
            updateRefreshLayoutUI(true);
            mFragmentHomeBinding.recyclerView.removeOnScrollListener(listener);
            mTitleViewModel.setLocationHidden(true);
            mTitleViewModel.setBackgroundAlpha(255);
        }
    }

    /**
     * The flag is the caller's banner state. true anchors the refresh layout below the title
     * layout, and false clears that anchor.
     */
    private void updateRefreshLayoutUI(boolean isBannerShown) {
        ((RelativeLayout.LayoutParams) mFragmentHomeBinding.refreshLayout.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.fl_home_title_layout);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mFragmentHomeBinding.refreshLayout.getLayoutParams();
        if (isBannerShown) {
            layoutParams.addRule(RelativeLayout.BELOW, R.id.fl_home_title_layout);
        } else {
            // In RelativeLayout an anchor id of 0 removes the BELOW rule, so the refresh layout
            // moves up behind the title bar.
            layoutParams.addRule(RelativeLayout.BELOW, 0);
        }
        // Setting the params again is what triggers a relayout with the changed rule. Editing the
        // existing params alone does not request one.
        mFragmentHomeBinding.refreshLayout.setLayoutParams(layoutParams);
        mFragmentHomeBinding.refreshLayout.invalidate();
    }

    /**
     * Starts the network timing before the view model's page-show load, so the timing covers the
     * whole request.
     */
    protected void reload() {
        startPageLoadNet();
        viewModel.onPageShow();
    }

    /**
     * 切换城市后重新加载页面
     */
    protected void reloadByCityChange() {
        // Does nothing until the title bar exists, which also covers sticky events delivered
        // before the view is built.
        if (null == viewModel || mTitleViewModel == null) {
            return;
        }
        startLoading();
        mTitleViewModel.setCityName(CityInfoHelper.getInstance().getSelectCityName());
        // The view model is told the page is hidden and the splash ad is loaded again with the new
        // city. The loading view stays up until a secondary result arrives.
        viewModel.onPageHide();
        viewModel.loadSplashAd(this);
    }

    /**
     * 重新加载子模块
     */
    public void reloadModule() {
        // Only clears the view model's error message. No new request is made from here.
        viewModel.clearErrorMessage();
    }

    /**
     * Scrolls back to the top whenever the list data size changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DataSizeChangedEvent event) {
        if (!isAdded()) {
            return;
        }
        mFragmentHomeBinding.recyclerView.scrollToPosition(0);
    }

    /**
     * 发布线索成功后刷新子模块
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ClueAddedEvent event) {
        // A newly added clue refreshes the sub-modules through reloadModule.
        if (!isAdded()) {
            return;
        }
        reloadModule();
    }

    /**
     * 设置首页刷新监听
     */
    private void initRefreshHeader() {
        // Each call registers a new listener on the refresh layout. updateAB calls this again
        // whenever it leaves title-bar mode.
        mFragmentHomeBinding.refreshLayout.a(new SimpleMultiPurposeListener() {
            @Override
            public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
                super.onStateChanged(refreshLayout, oldState, newState);
                // Outside title-bar mode the loading flag is forced off and no
                // HomeSmartRefreshEvent is posted.
                if (!isTitleBarShow) {
                    viewModel.loading.set(false);
                    return;
                }
                // A pull sets loading and posts 1. Finish and cancel post 0, clear loading and
                // jump the list to the top.
                switch (newState) {
                    case PullDownToRefresh:
                        viewModel.loading.set(true);
                        EventBus.getDefault().post(new HomeSmartRefreshEvent(1));
                        break;
                    case RefreshFinish:
                    case PullDownCanceled:
                        EventBus.getDefault().post(new HomeSmartRefreshEvent(0));
                        viewModel.loading.set(false);
                        mFragmentHomeBinding.recyclerView.scrollToPosition(0);
                        break;
                    // Loading is cleared on return to idle only when the pull started but never
                    // reached a refresh, so an idle state reached any other way does not touch it.
                    case None:
                        EventBus.getDefault().post(new HomeSmartRefreshEvent(0));
                        if (oldState == RefreshState.PullDownToRefresh) {
                            viewModel.loading.set(false);
                        }
                        break;
                }
            }

            // Header-move callback from the refresh layout. Once the header is fully retracted,
            // percent 0, the loading flag is cleared.
            @Override
            public void a(RefreshHeader header, float percent, int offset, int headerHeight, int extendHeight) {
                super.a(header, percent, offset, headerHeight, extendHeight);
                if (!isTitleBarShow) {
                    viewModel.loading.set(false);
                    return;
                }
                if (percent == 0) {
                    viewModel.loading.set(false);
                }
            }
        });
    }

    /**
     * 设置自定义TitleBar透明度
     *
     * @param percent
     */
    private void refreshTitleBar(float percent) {
        // For example, percent 0.4 gives alpha 102 and location shown. Percent 0.7 gives alpha 178
        // and marks the bar as transparent, which hides the location.
        mTitleViewModel.setBackgroundAlpha(getBackgroundTransparency(percent));
        // The 1e-20 margin makes exactly 0.5 count as not transparent. updateAB reads this flag to
        // avoid resetting a half-faded bar.
        isTransparency = (percent - 0.5) > 1e-20;
        mTitleViewModel.setLocationHidden(isTransparency);
    }

    /**
     * 设置titlebar控件是否可见
     *
     * @param visible
     */
    private void setTitleBarVisible(boolean visible) {
        // Only the Wx control follows this. The e-commerce listener calls it with true once its
        // bar has scrolled under the status bar.
        mTitleViewModel.setShowWx(visible);
    }

    /**
     * Stops the view model's countdown and releases the floating-layer listener before leaving the
     * event bus.
     */
    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        GLog.fatal(TAG, "onDestroyImpl");
        viewModel.stopCountDown();
        // 移除底部浮层滑动的Listener
        removeFloatingLayerListener();

        EventBusUtils.unregister(this);
    }

    /**
     * 透明度[0-255]
     *
     * @param percent
     * @return
     */
    private int getBackgroundTransparency(float percent) {
        // Percent above 1 clamps to 255, and anything else scales linearly. For example, 0.5 gives
        // 127 after int truncation.
        return percent > 1 ? 255 : (int) (255 * percent);
    }

    /**
     * Default type passed to TitleBarComponent. Subclasses may return a different value.
     */
    protected int getTitleBarType() {
        return 2;
    }

    @Override
    public String getPageType() {
        return PageType.INDEX.getPageType();
    }

    /**
     * True for any HomePageFragment instance on the top activity, not only for this one.
     */
    private boolean isHomePageFragmentFront() {
        if (BaseActivity.getTopActivity() != null &&
                BaseActivity.getTopActivity().getFragment() instanceof HomePageFragment) {
            return true;
        }
        return false;
    }

    /**
     * Hook called after every primary result, once the refresh has been finished. It is empty by
     * default.
     */
    protected void loadFinish(NetResult primaryResult) {
    }

    /**
     * 监听列表的滚动，隐藏显示titlebar
     */
    private static class HomePageScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Distance over which the title bar fades from clear to opaque, 60 dp converted with the
         * application context.
         */
        private final float threshold = DisplayUtil.dpToPx(Common.getInstance().getContext(), 60f);
        /**
         * Kept between calls, because it is only recomputed while item 0 is laid out. Past that
         * point the last value stays in use.
         */
        private int offset;
        /**
         * Held weakly so an attached listener does not keep a destroyed fragment reachable.
         */
        private WeakReference<HomePageFragment> fragmentRef;

        private HomePageScrollListener(HomePageFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (fragmentRef.get() == null) {
                return;
            }
            // Assumes the recycler always uses a LinearLayoutManager.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int position = linearLayoutManager.findFirstVisibleItemPosition();
            // Despite its name, this view is adapter item 0. It is null once item 0 has scrolled
            // out of the layout.
            View firstVisibilityView = linearLayoutManager.findViewByPosition(0);
            View hideView = linearLayoutManager.findViewByPosition(position);
            if (firstVisibilityView != null && hideView != null) {
                // Estimates scroll distance as first-visible position times that item's height,
                // minus item 0's top. With position 0 and item 0 top at -45 px, offset is 45.
                offset = position * hideView.getHeight() - firstVisibilityView.getTop();
            }
            HomePageFragment fragment = fragmentRef.get();
            // For example, with a threshold of 180 px, an offset of 90 gives percent 0.5. That
            // becomes alpha 127 in refreshTitleBar.
            float percent = offset / threshold;
            if (null != fragment && fragment.isTitleBarShow) {
                fragment.refreshTitleBar(percent);
            }

            // The e-commerce bar updates only for e-commerce index cities, and runs even when
            // title-bar mode is off.
            if (ConfigRepository.isECommerceIndexCity() && fragment != null) {
                updateEcommerceTitleBar(fragment);
            }
        }

        /**
         * 根据列表滑动更新电商信息引导栏的titlebar和背景透明度
         *
         * @param fragment
         */
        private void updateEcommerceTitleBar(HomePageFragment fragment) {
            // 父titlebar布局
            View parentTitleBarView = fragment.getView().findViewById(R.id.fl_home_title_layout);
            // Each lookup stops the update if its view is missing, so layouts without the
            // e-commerce header are left untouched.
            if (parentTitleBarView == null) {
                return;
            }
            // 电商信息引导的titlebar布局
            View moduleTitleBarView = parentTitleBarView.findViewById(R.id.fl_ecommercial_title_bar);
            if (moduleTitleBarView == null) {
                return;
            }
            // 引导栏
            View moduleHeadOutlineLayout = fragment.getView().findViewById(R.id.cl_ecommercial_header_view);
            if (moduleHeadOutlineLayout == null) {
                return;
            }
            // 引导栏titlbar
            View hiddenTitleBarView = moduleHeadOutlineLayout.findViewById(R.id.fl_ecommercial_title_bar);
            if (hiddenTitleBarView == null) {
                return;
            }
            // The bar height is 50 dp. The status bar height is the top edge used for all the
            // comparisons below.
            int viewHeight = DisplayUtil.dpToPx(50);
            int statusHeight = SystemBarUtils.getStatusBarHeight(fragment.getContext());
            int[] topHiddenPos = new int[2];
            hiddenTitleBarView.getLocationOnScreen(topHiddenPos);
            // The Wx control shows once the bar's top on screen has moved above the status bar's
            // bottom, and hides again when it comes back down.
            if (topHiddenPos[1] < statusHeight) {
                fragment.setTitleBarVisible(true);
            } else {
                fragment.setTitleBarVisible(false);
            }

            View alphaBackground = moduleHeadOutlineLayout.findViewById(R.id.v_alpha_bg);
            if (alphaBackground == null) {
                return;
            }
            int dp10 = DisplayUtil.dpToPx(10);
            // An off-screen bar means it has scrolled fully away, so the background is shown fully
            // opaque.
            if (!DisplayUtil.isViewInScreen(hiddenTitleBarView)) { // 如果不在展示范围内，说明完全滑动上去了
                alphaBackground.setVisibility(View.VISIBLE);
                setBackgroundAlpha(alphaBackground, 255);
            } else if (topHiddenPos[1] > viewHeight + statusHeight) {//初始化时
                alphaBackground.setVisibility(View.GONE);
                setBackgroundAlpha(alphaBackground, 0);
            } else if (topHiddenPos[1] > statusHeight + dp10 && topHiddenPos[1] <= statusHeight + viewHeight) {//上滑时
                alphaBackground.setVisibility(View.VISIBLE);
                // The formula does not subtract the status bar height, so small y values can
                // exceed 255. For example, y 103 gives about 283, which setBackgroundAlpha clamps
                // to 255.
                setBackgroundAlpha(alphaBackground, (int) (255 * (1.0 - ((double) topHiddenPos[1] - (viewHeight - dp10)) / viewHeight)));
            } else if (topHiddenPos[1] <= statusHeight + dp10) {
                alphaBackground.setVisibility(View.VISIBLE);
                setBackgroundAlpha(alphaBackground, 255);
            }
        }

        /**
         * Clamps alpha to 0..255 before building a new solid ColorDrawable with fixed RGB 255,
         * 116, 20.
         */
        private void setBackgroundAlpha(View view, int alpha) {
            if (alpha < 0) {
                alpha = 0;
            } else {
                alpha = alpha > 255 ? 255 : alpha;
            }
            view.setBackground(new ColorDrawable(Color.argb(alpha, 255, 116, 20)));
        }

    }

    /**
     * 首页底部浮层的滚动监听
     */
    public static class FloatingLayerScrollListener extends RecyclerView.OnScrollListener {

        /*** 底部浮层状态 NO_INIT：尚未初始化 CANCELED:用户手动取消 */
        private static final int NO_INIT = -1;
        /**
         * layerState is NO_INIT until it is read, then CANCELED or 0 (not cancelled).
         */
        private static final int CANCELED = 1;

        /**
         * Both references are nulled by release, after which getLayerView returns null and
         * showLayer does nothing.
         */
        private HomePageFragment fragment;
        private HomePageViewModel viewModel;
        /*** 当前浮层数据 */
        private HomeBottomLayerModel model;
        /*** 当前浮层是否可交互 */
        private boolean visible;
        /*** Y轴滚动的临时偏移量 */
        private int lastScrollY;
        /*** 首页Y轴滚动的最小阈值，当超过此值就显示浮层 */
        private final int threshold;
        /*** 当前浮层的状态，主要作用是处理用户手动取消后的拦截 */
        private int layerState = NO_INIT;
        private int pendingShow = 0;

        /**
         * updateModel runs before threshold is set, which is harmless because updateModel never
         * reads threshold.
         */
        public FloatingLayerScrollListener(HomePageFragment fragment,
                                           HomePageViewModel viewModel,
                                           boolean visible,
                                           HomeBottomLayerModel model) {
            this.fragment = fragment;
            this.viewModel = viewModel;
            updateModel(visible, model);
            // 获取屏幕高度
            threshold = DisplayUtil.getScreenHeight();
            // Registers on whatever layer view exists right now. If the view is missing, no close
            // callback is set.
            registerCloseListener();
        }

        /**
         * 更新浮层数据
         *
         * @param available
         * @param model
         */
        public void updateModel(boolean available, HomeBottomLayerModel model) {
            // Replaces the model and availability flag, pushes the model to the layer, and hides
            // the layer for a null or empty model.
            this.visible = available;
            this.model = model;
            FloatingLayerView layer = getLayerView();
            if (layer != null) {
                layer.setModel(model);
            }

            if ((model == null || model.isEmpty()) && layer != null) {
                layer.hide();
            }

            // Resetting to NO_INIT makes the next scroll re-ask the view model whether the layer
            // was dismissed today.
            layerState = NO_INIT;
        }

        /**
         * 浮层是否已被用户取消
         *
         * @return
         */
        public boolean isLayerAllowed() {
            // Resolved lazily and cached until the next reset. With no view model the layer counts
            // as not cancelled.
            if (layerState == NO_INIT) {
                if (viewModel == null) {
                    layerState = 0;
                } else {
                    layerState = viewModel.isBottomLayerDismissedToday() ? CANCELED : 0;
                }
            }
            // Returns true when the layer was dismissed, and onScrolled treats true as a reason
            // not to show it.
            return layerState == CANCELED;
        }

        /**
         * 浮层是否处于显示状态
         *
         * @return
         */
        public boolean isLayerShowing() {
            // A missing layer view counts as not showing.
            FloatingLayerView layerView = getLayerView();
            return layerView == null ? false : layerView.isShowing();
        }

        /**
         * 显示浮层
         */
        public void showLayer() {
            // Makes the view visible before calling show, so the layer's own show logic runs on a
            // visible view.
            FloatingLayerView layer = getLayerView();
            if (layer != null) {
                layer.setVisibility(View.VISIBLE);
                layer.show();
            }
        }

        /**
         * 获取行为浮层
         *
         * @return
         */
        public FloatingLayerView getLayerView() {
            // Goes through the fragment each time rather than caching, so release cuts access
            // immediately.
            return fragment == null ?
                    null : fragment.getFloatingLayerView();
        }

        /**
         * 释放资源
         */
        public void release() {
            // Drops the fragment and view model references. The listener object itself may still
            // receive scroll callbacks afterwards.
            if (fragment != null) {
                fragment = null;
            }

            if (viewModel != null) {
                viewModel = null;
            }
        }

        private void registerCloseListener() {
            FloatingLayerView layer = getLayerView();
            if (layer != null) {
                layer.setOnClosedListener(new FloatingLayerView.OnFloatingLayerClosedListener() {
                    @Override
                    public void onClosed() {
                        // A close re-arms the dismissal check, so the next scroll re-reads whether
                        // the user dismissed the layer today.
                        layerState = NO_INIT;
                    }
                });
            }
        }

        /**
         * Shows the layer at most once per crossing of the threshold, and only while it is hidden,
         * available and not dismissed.
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // 当满足以下条件时才寻求显示浮层
            // 1. 浮层尚未显示；
            // 2. 浮层的交互允许；
            // 3. 浮层尚未被主动取消显示；
            if (isLayerShowing() || !visible || isLayerAllowed()) {
                return;
            }
            // 滚动偏移量首次达到threshold时显示浮层
            int verticalOffset = recyclerView.computeVerticalScrollOffset();
            // Fires only on the upward crossing. With a threshold of 2000, going from 1900 to 2050
            // shows the layer, and a later 2100 does not show it again.
            if (lastScrollY < threshold && verticalOffset >= threshold) {
                showLayer();
            }
            // Updated only on calls that pass the checks above. While the layer is showing or
            // blocked, the last stored offset stays unchanged.
            lastScrollY = verticalOffset;
        }

    }

}
