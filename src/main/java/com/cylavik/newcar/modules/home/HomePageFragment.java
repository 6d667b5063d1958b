/*
 * Hosts a home page in two layouts, chosen by a persisted page type: 0 puts the title bar over the
 * list and fades it in as the list scrolls, and 1 places the refresh layout below the title bar.
 * The view model loads content. Observable fields and a layer result feed back into the loading
 * view, the refresh layout and a floating bottom layer. EventBus events registered in onCreatePage
 * switch the layout, reload on city or module changes, and change tabs. Two scroll listeners on
 * the same RecyclerView drive the title bar alpha and the moment the floating layer appears.
 */
package com.cylavik.newcar.modules.home;

import android.arch.lifecycle.Observer;
import android.databinding.Observable;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.city.CityManager;
import com.cylavik.nc.core.event.HomepageTypeChangedEvent;
import com.cylavik.nc.core.event.LinkEvent;
import com.cylavik.nc.core.event.ModuleReloadEvent;
import com.cylavik.nc.core.event.TabChangeEvent;
import com.cylavik.nc.core.event.TitleRefreshEvent;
import com.cylavik.nc.core.network.ApiManager;
import com.cylavik.nc.core.network.model.homerecoomend.HomeBottomLayerModel;
import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarComponent;
import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.nc.list.event.ListCityChangeEvent;
import com.cylavik.nc.search.event.SearchEvent;
import com.cylavik.nc.track.PageType;
import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.HomeFragmentBinding;
import com.cylavik.newcar.event.HomepageTypeEvent;
import com.cylavik.newcar.event.ScrollTopEvent;
import com.cylavik.newcar.event.TitleBarShowEvent;
import com.cylavik.newcar.modules.home.viewmodel.HomeViewModel;
import com.cylavik.newcar.modules.home.widget.FloatingLayerView;
import com.cylavik.newcar.modules.splashad.viewmodel.SplashAdViewModel;
import com.cylavik.newcar.preload.home.loader.HomeDataLoader;
import com.scwang.smartrefresh.layout.a.e;
import com.scwang.smartrefresh.layout.a.h;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import common.core.base.AppInstance;
import common.core.event.CityChangeEvent;
import common.core.event.LayerRequestEvent;
import common.core.mvvm.model.result.ResponseState;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.ViewResult;
import common.core.utils.StatusBarUtil;
import common.core.utils.Toaster;
import common.core.utils.preference.SharedPrefs;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tech.cylavik.component.log.GLog;

/**
 * Fragment whose type argument makes viewModel a HomeViewModel. Event handlers check isAdded()
 * first, so events that arrive while the fragment is detached are ignored.
 */
public class HomePageFragment extends RawFragment<HomeViewModel> {

    /**
     * 0:新版本
     * 1:旧版本
     */
    private final static int NEW_PAGE_TYPE = 0;
    /**
     * Persisted under "is_old_homepage" and used as the default when that key is absent, so a
     * fresh install starts in the layout with the title bar above the list.
     */
    private final static int OLD_PAGE_TYPE = 1;
    private HomeFragmentBinding mFragmentHomeBinding;
    /**
     * Title bar state taken from the TitleBarComponent in initComponent. It is null until
     * onCreateViewIpl runs, and every title update goes through it.
     */
    private com.cylavik.nc.pop.titlebar.viewmodel.TitleBarViewModel mTitleViewModel;
    /**
     * True only until the first onVisibilityImpl call, so the view model is told once that the
     * visibility change is the first one.
     */
    private boolean mIsFirst = true;
    private SplashAdViewModel splashAdViewModel;
    private static final String TAG = "HomePageFragment";
    /**
     * 悬浮banner监听
     */
    private HomePageFragment.FloatingLayerScrollListener mFloatingLayerScrollListener;
    /**
     * 标题栏是否显示
     */
    private boolean isTitleBarShow = false;
    /**
     * 新模式下，标题栏背景是否已过半不透明
     */
    private boolean isTransparency = false;
    /**
     * 标题栏滚动监听器
     */
    private HomePageFragment.TitleBarScrollListener listener;
    /**
     * Current page type, either NEW_PAGE_TYPE or OLD_PAGE_TYPE. It is read in onCreateViewIpl and
     * replaced by HomepageTypeEvent. The scroll listeners and refresh header read it on each
     * callback.
     */
    private int homepageType;

    @Override
    public void onCreatePage(@Nullable Bundle savedInstanceState) {
        super.onCreatePage(savedInstanceState);
        GLog.f(TAG, "onCreateImpl");
        // Registration is paired with unregister in onDestroyImpl. Without that pair the bus would
        // keep delivering events to a destroyed fragment.
        EventBus.getDefault().register(this);
        // 初始化加载器
        HomeDataLoader dataLoader = new HomeDataLoader(this);
        dataLoader.start();

    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GLog.f(TAG, "onCreateViewIpl");
        // The page type must be read before initLayout, because initLayout uses it to decide
        // whether to install the refresh header.
        homepageType = SharedPrefs.getInstance().getInt("is_old_homepage",OLD_PAGE_TYPE);
        SharedPrefs.getInstance().putInt("save_homepage_type",homepageType);
        // The binding must exist before any init step, since each of them reaches views through
        // mFragmentHomeBinding.
        mFragmentHomeBinding = HomeFragmentBinding.inflate(inflater);
        initLayout();
        initComponent();
        // startLoading runs before initBind, so the first loadingField callback finds the loading
        // view already shown and hides it.
        startLoading();
        initBind();
        viewModel.bind(this, this,
                mFragmentHomeBinding.recyclerView,
                mFragmentHomeBinding.titleContainer
        );
        bindLayerResult();
        // If the city is not loaded yet, data is requested right away. Otherwise the load is left
        // to the view model's own flow after bind.
        if (!CityManager.getInstance().isCityLoaded()) {
            reload();
        }
        setUserVisibleHint(true);
        splashAdViewModel = new SplashAdViewModel(this, SplashAdViewModel.getDefaultConfig());
        splashAdViewModel.requestAd();
        // The listener is always created, even in the old layout, because updateAB may attach it
        // later when the type changes to NEW_PAGE_TYPE.
        listener = new TitleBarScrollListener(this);
        // New layout: the list scrolls under the title bar, which fades with scroll. Old layout:
        // the refresh layout is placed below the title container instead.
        if(homepageType == NEW_PAGE_TYPE){
            mFragmentHomeBinding.recyclerView.addOnScrollListener(listener);
        }else {
           ((RelativeLayout.LayoutParams)mFragmentHomeBinding.refreshLayout.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.fl_home_title_layout);
        }
        mFragmentHomeBinding.floatingLayer.setFragment(this);
        return mFragmentHomeBinding.getRoot();
    };

    private void initComponent() {
        // Builds the title bar and adds its view into titleContainer. Its presenter is registered
        // as a child of this fragment. initTitle needs mTitleViewModel, so it runs last.
        TitleBarComponent titleBarComponent = new TitleBarComponent(PageType.INDEX, "0", 2);
        titleBarComponent.init(getContext(), this);
        mFragmentHomeBinding.titleContainer.addView(titleBarComponent.getPresenter().getView());
        addChild(titleBarComponent.getPresenter());
        mTitleViewModel = (com.cylavik.nc.pop.titlebar.viewmodel.TitleBarViewModel) titleBarComponent.getViewModel();
        initTitle();
    }

    private void initLayout() {
        mFragmentHomeBinding.setLifecycleOwner(this);
        mFragmentHomeBinding.setViewModel(viewModel);
        mFragmentHomeBinding.refreshLayout.b(true);
        mFragmentHomeBinding.refreshLayout.a(false);
        mFragmentHomeBinding.refreshLayout.a(new com.scwang.smartrefresh.layout.b.c() {
            // A pull-to-refresh gesture goes through the same reload path as the first load and
            // the retry button.
            @Override
            public void onRefresh(@NonNull h refreshLayout) {
                reload();
            }
        });
        // The new layout starts with the title bar marked as shown and gets the refresh header
        // that toggles viewModel.refreshing.
        if(homepageType == NEW_PAGE_TYPE){
            isTitleBarShow = true;
            initRefreshHeader();
        }
    }

    private void initTitle() {
        mTitleViewModel.setEnabled(true);
        // The city name comes from ApiManager, so calling this again after a city change refreshes
        // the title text.
        mTitleViewModel.setCityName(ApiManager.getInstance().getCityName());
    }

    private void startLoading() {
        ((HomeViewModel) viewModel).loadState.mStatus.set(1);
        // Sets loadState status to 1 while the loading view is shown. The loadingField callback
        // later replaces it with 0 on success or 2 on failure.
        mFragmentHomeBinding.loadingView.showLoading();
    }

    private void initBind() {
        ((HomeViewModel) viewModel).resultField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int what) {
                // Any response with a nonzero code shows its message as a toast. The refresh
                // layout is notified in both cases.
                ResponseState result = ((ObservableField<ResponseState>) sender).get();
                if (result.code != 0) {
                    Toaster.show(result.message);
                }
                mFragmentHomeBinding.refreshLayout.d(100);
            }
        });

        ((HomeViewModel) viewModel).loadingField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int what) {
                // The loading view is hidden on every result, whether it succeeded or not.
                mFragmentHomeBinding.loadingView.hideLoading();
                ResponseState result = ((ObservableField<ResponseState>) sender).get();
                if (result.code == 0) {
                    ((HomeViewModel) viewModel).loadState.mStatus.set(0);
                } else {
                    // On failure the status becomes 2 only when refreshLayout.o() returns false.
                    // Otherwise the previous status is kept.
                    if (!mFragmentHomeBinding.refreshLayout.o()) {
                        ((HomeViewModel) viewModel).loadState.mStatus.set(2);
                    }
                }
                // The two isPageLoad blocks run in order: the first closes the network timing and
                // opens the UI timing, and the second closes it and clears the flag. Later results
                // therefore skip both.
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
     * Loads the floating layer only while the view model reports it as not loaded, so repeated
     * visibility or LayerRequestEvent calls do not send it again.
     */
    private void requestFloatingLayer() {
        if (viewModel != null && !viewModel.isLayerLoaded()) {
            viewModel.loadLayer();
        }
    }

    private void bindLayerResult() {
        if (viewModel != null) {
            ((HomeViewModel) viewModel).layerResult().a(this, new Observer<ViewResult<HomeBottomLayerModel>>() {
                @Override
                public void onChanged(ViewResult<HomeBottomLayerModel> result) {
                    // isFailed starts true, so a result that is not a success goes straight to
                    // hiding the layer.
                    boolean isFailed = true;
                    if (result.isSuccess()) {
                        HomeBottomLayerModel model = result.data;
                        // A success with a null or empty model counts as failed. The listener is
                        // still updated with false first, then hidden and removed below.
                        isFailed = (model == null || model.isEmpty());

                        // update scroll listener for layer model
                        updateFloatingLayerListener(isFailed == false, model);
                    }
                    // Hides the layer view and drops the scroll listener, so later scrolling
                    // cannot show it again until a new non-empty result creates a fresh listener.
                    if (isFailed) {
                        // 隐藏Layer
                        closeFloatingLayer();

                        // 移除OnScrollListener
                        removeFloatingLayerListener();
                    }
                }
            });
        }
    }

    /**
     * The first parameter is true when the model has content. An existing listener is reused, and
     * otherwise one is created and attached to the RecyclerView once.
     */
    private void updateFloatingLayerListener(boolean isFailed, HomeBottomLayerModel model) {
        if (mFloatingLayerScrollListener != null) {
            mFloatingLayerScrollListener.updateLayer(isFailed, model);
        } else {
            mFloatingLayerScrollListener = new FloatingLayerScrollListener(this, viewModel, isFailed, model);
            if (mFragmentHomeBinding != null && mFragmentHomeBinding.recyclerView != null) {
                mFragmentHomeBinding.recyclerView.addOnScrollListener(mFloatingLayerScrollListener);
            }
        }
    }

    /**
     * release clears the listener's fragment and view model. Nulling the field makes the next
     * result build a new listener.
     */
    private void removeFloatingLayerListener() {
        if (mFloatingLayerScrollListener != null) {
            mFloatingLayerScrollListener.release();
            mFloatingLayerScrollListener = null;
        }
    }

    private FloatingLayerView getFloatingLayerView() {
        // Returns null before the binding is inflated, and callers check for that.
        return mFragmentHomeBinding == null ? null : mFragmentHomeBinding.floatingLayer;
    }

    private void closeFloatingLayer() {
        FloatingLayerView fl = getFloatingLayerView();
        if (fl != null) {
            fl.hide();
        }
    }


    @Override
    public void onResumePage() {
        super.onResumePage();
    }

    @Override
    protected HomeViewModel onCreateTopViewModel() {
        return new HomeViewModel();
    }

    @Override
    protected void onVisibilityImpl(boolean visibility) {
        // The fragment counts as visible only when the top activity's fragment is a
        // HomePageFragment, even if the base class reports it visible.
        boolean visibilityReal = visibility && isHomePageFragmentFront();
        super.onVisibilityImpl(visibilityReal);
        GLog.f(TAG, "onVisibilityImpl:visibility=" + visibilityReal);
        // On real visibility the status bar is styled and the floating layer is requested, subject
        // to the loaded check in requestFloatingLayer.
        if (visibilityReal) {
            StatusBarUtil.setStatusBar(getActivity(), true, false);
            // 获焦时请求悬浮层数据
            requestFloatingLayer();
        }
        // mIsFirst is passed before it is cleared, so the view model sees true exactly once.
        viewModel.onVisibilityChanged(mIsFirst, visibilityReal);
        if (mIsFirst) {
            mIsFirst = false;
        }
    }

    @Override
    public boolean onClickImpl(View view) {
        switch (view.getId()) {
            // Retry button: shows loading again before reloading, so loadState returns to status
            // 1.
            case R.id.tv_refresh:
                startLoading();
                reload();
                break;
            default:
                break;
        }
        return super.onClickImpl(view);
    }


    /**
     * Posts a TabChangeEvent with the target index and the toast flag.
     */
    private void changeTab(int index, boolean showNavToast) {
        // 发送tab切换事件
        EventBus.getDefault()
                .d(new TabChangeEvent(index, showNavToast));
    }

    @Subscribe
    public void onEvent(SearchEvent event) {
        if (isAdded()) {
            // A search event switches to tab index 2 with showNavToast true.
            changeTab(2, true);
        }
    }

    /**
     * Both city change events take the same path: loading view, city name, city reload and ad
     * request.
     */
    @Subscribe
    public void onEventMainThread(CityChangeEvent event) {
        if (isAdded()) {
            reloadByCityChange();
        }
    }

    @Subscribe
    public void onEventMainThread(ListCityChangeEvent event) {
        if (isAdded()) {
            reloadByCityChange();
        }
    }

    /**
     * Only refreshes the title city name and enabled flag, without reloading data.
     */
    @Subscribe
    public void onEventMainThread(TitleRefreshEvent event) {
        if (isAdded()) {
            initTitle();
        }
    }

    @Subscribe
    public void onEventMainThread(HomepageTypeEvent event) {
        if (isAdded() && event != null ) {
            // Only an actual type change scrolls to the top. Switching to NEW_PAGE_TYPE also makes
            // the title background fully transparent. For example, 1 to 0 gives scroll to 0 and
            // alpha 0.
            if(homepageType != event.type) {
                // 切换页面同时要切换到顶部
                mFragmentHomeBinding.recyclerView.scrollToPosition(0);
                if(event.type == NEW_PAGE_TYPE) {
                    mTitleViewModel.setBackgroundAlpha(0);
                }
            }
            // The type is stored under both preference keys even when it did not change, and
            // updateAB always runs.
            homepageType = event.type ;
            SharedPrefs.getInstance().putInt("is_old_homepage",event.type);
            SharedPrefs.getInstance().putInt("save_homepage_type",event.type);
            updateAB();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TitleBarShowEvent event) {
        if (isAdded() && event != null ) {
            // Changes whether the new-layout title behaviour applies, then reapplies the layout
            // through updateAB.
            isTitleBarShow = event.show ;
            updateAB();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LinkEvent event) {
        if (isAdded() && event != null) {
            FloatingLayerView fl = getFloatingLayerView();
            if (fl != null) {
                HomeBottomLayerModel model = fl.getCurrentModel();
                if (model != null) {
                    // appUrl takes priority and link is the fallback. For example, an empty appUrl
                    // with link "a/b?x=1" and an event link "a/b" matches by substring and closes
                    // the layer.
                    String appUrl = TextUtils.isEmpty(model.appUrl) ? model.link : model.appUrl;
                    if (!TextUtils.isEmpty(appUrl)) {
                        if (appUrl.contains(event.link)) {
                            closeFloatingLayer();
                        }
                    }
                }
            }
        }
    }

    @Subscribe
    public void onEventMainThread(LayerRequestEvent event) {
        // Requests the layer only when the fragment is both added and visible.
        if (isAdded() && isVisible()) {
            requestFloatingLayer();
        }
    }

    /**
     * Overlay mode applies only when the title bar is shown and the type is NEW_PAGE_TYPE. Every
     * other combination gets the stacked, opaque title bar. Both branches then post
     * HomepageTypeChangedEvent with the current type.
     */
    private void updateAB(){
        if(isTitleBarShow && homepageType == NEW_PAGE_TYPE){
            updateRefreshLayoutUI(false);
            mFragmentHomeBinding.recyclerView.addOnScrollListener(listener);
            // If scrolling has not passed the halfway point, the title is reset to transparent.
            // Otherwise the style set by refreshTitleBar is kept.
            if (!isTransparency) {
                mTitleViewModel.setOpaqueStyle(false);
                mTitleViewModel.setBackgroundAlpha(0);
            }
        }else{
            // The header is reinstalled and the title is forced opaque with alpha 255, so leftover
            // scroll-driven transparency does not remain.
            initRefreshHeader();
            updateRefreshLayoutUI(true);
            mFragmentHomeBinding.recyclerView.removeOnScrollListener(listener);
            mTitleViewModel.setOpaqueStyle(true);
            mTitleViewModel.setBackgroundAlpha(255);
        }
        // 通知首页类型已切换
        EventBus.getDefault().post(new HomepageTypeChangedEvent(homepageType));
    }

    private void updateRefreshLayoutUI(boolean isReset) {
        ((RelativeLayout.LayoutParams)mFragmentHomeBinding.refreshLayout.getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.fl_home_title_layout);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)mFragmentHomeBinding.refreshLayout.getLayoutParams();
        // true places the refresh layout below fl_home_title_layout. false passes 0 as the anchor,
        // so the list can sit under the title bar.
        if(isReset) {
            params.addRule(RelativeLayout.BELOW, R.id.fl_home_title_layout);
        }else{
            params.addRule(RelativeLayout.BELOW, 0);
        }
        // The params are set back on the view so the rule change takes effect on the next layout.
        mFragmentHomeBinding.refreshLayout.setLayoutParams(params);
        mFragmentHomeBinding.refreshLayout.invalidate();
    }

    private void reload() {
        // Page-load network timing starts before the request, and the loadingField callback closes
        // it.
        startPageLoadNet();
        viewModel.loadData();
    }


    private void reloadByCityChange() {
        startLoading();
        mTitleViewModel.setCityName(ApiManager.getInstance().getCityName());
        // The view model reloads for the new city after the title shows the new city name.
        viewModel.reloadCity();
        // 切换城市请求开机广告
        splashAdViewModel.requestAd();
    }

    /**
     * Public entry that ModuleReloadEvent also uses. It delegates to the view model without
     * showing the loading view.
     */
    public void reloadModule() {
        viewModel.reloadModule();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ScrollTopEvent event) {
        if (isAdded()) {
            mFragmentHomeBinding.recyclerView.scrollToPosition(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ModuleReloadEvent event) {
        if (isAdded()) {
            reloadModule();
        }
    }

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        GLog.f(TAG, "onDestroyImpl");
        // Releases the view model and the floating layer listener before unregistering from the
        // bus.
        viewModel.release();

        removeFloatingLayerListener();

        EventBus.getDefault().unregister(this);
    }

    /**
     * 初始化下拉刷新头部ui
     */
    private void initRefreshHeader() {
        // Registers a listener that sets viewModel.refreshing while the header is pulled. It is
        // installed from initLayout and from updateAB.
        mFragmentHomeBinding.refreshLayout.a(new com.scwang.smartrefresh.layout.b.f() {
            @Override
            public void a(@NonNull h refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
                super.a(refreshLayout, oldState, newState);
                // Only overlay mode shows the refresh state: pulling down sets refreshing true.
                // Returning to None clears it and scrolls the list to the top. Any other mode
                // keeps refreshing false.
                if(isTitleBarShow && homepageType == NEW_PAGE_TYPE) {
                    switch (newState) {
                        // 下拉显示刷新过程
                        case PullDownToRefresh:
                            ((HomeViewModel) viewModel).refreshing.set(true);
                            break;
                        // 回弹至无刷新状态显示HomePage
                        case None:
                            ((HomeViewModel) viewModel).refreshing.set(false);
                            //手动将RecyclerView移动到顶部
                            mFragmentHomeBinding.recyclerView.scrollToPosition(0);
                            break;
                    }
                }else{
                    ((HomeViewModel) viewModel).refreshing.set(false);
                }
            }

            @Override
            public void a(@NonNull e header, float percent, int offset, int headerHeight, int extendHeight) {
                super.a(header, percent, offset, headerHeight, extendHeight);
                // When the title bar is shown, refreshing is cleared only once the pull percent is
                // back to exactly 0. When it is hidden, refreshing is cleared on every move.
                if(isTitleBarShow) {
                    //下拉移动为0时关闭刷新状态
                    if (percent == 0.0f) {
                        ((HomeViewModel) viewModel).refreshing.set(false);
                    }
                }else{
                    ((HomeViewModel) viewModel).refreshing.set(false);
                }
            }
        });
    }

    /**
     * Turns list scroll into title bar opacity. The distance scrolled is divided by 60dp converted
     * to pixels, so a full 60dp of scroll gives a fully opaque title bar.
     */
    private static class TitleBarScrollListener extends RecyclerView.OnScrollListener {

        /**
         * A weak reference, so this listener does not keep the fragment alive.
         */
        private WeakReference<HomePageFragment> fragmentRef;
        /**
         * 滑动距离，计算达到新的标题栏下移上去的距离
         */
        private int titleScrollOffset;

        /**
         * 标题栏变化的总滑动距离
         */
        private final float transparencyDistance = ResourceUtils.dp2px(AppInstance.getInstance().getContext(), 60.0f);

        private TitleBarScrollListener(HomePageFragment fragment) {
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (fragmentRef.get() != null) {
                //移动距离据判断计算
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //获取滚出屏幕的view个数
                int first = layoutManager.findFirstVisibleItemPosition();
                //获取第一项view
                View firstVisibleItemView = layoutManager.findViewByPosition(0);
                // Position 0 must still be laid out for the offset to update. Otherwise the last
                // computed titleScrollOffset is reused.
                View firstView = layoutManager.findViewByPosition(first);
                if (firstVisibleItemView != null && firstView != null) {
                    // Offset equals the first visible item's height times its index, minus the top
                    // of item 0. For example, first 0 with item 0's top at -90 gives 0*h - (-90) =
                    // 90.
                    titleScrollOffset = (firstView.getHeight() * first) - firstVisibleItemView.getTop();
                }
                // Alpha is recomputed only in NEW_PAGE_TYPE and only while the title bar is shown.
                HomePageFragment fragment = fragmentRef.get();
                if(fragment.homepageType == NEW_PAGE_TYPE) {
                    //滚动距离占标题栏变化总距离的比例
                    float trasnparencyPercent = titleScrollOffset / transparencyDistance;
                    // Example: if 60dp is 180px, an offset of 90 gives percent 0.5, which
                    // refreshTitleBar turns into alpha 127.
                    if (fragment != null && fragment.isTitleBarShow) {
                        fragment.refreshTitleBar(trasnparencyPercent);
                    }
                }
            }
        }
    }

    private void refreshTitleBar(float transparencyPercent) {
        // Alpha comes from the percent. The style flips to opaque only once the percent passes one
        // half.
        mTitleViewModel.setBackgroundAlpha(getBackgroundTransparency(transparencyPercent));
        // True when the percent minus 0.5 is greater than 1e-20, so 0.5 itself is false and 0.6 is
        // true.
        isTransparency = transparencyPercent - 0.5 > 1e-20;
        mTitleViewModel.setOpaqueStyle(isTransparency);
    }

    private int getBackgroundTransparency(float transparencyPercent) {
        // Percent above 1 clamps to 255. Otherwise it is truncated: 0.4 gives (int) 102.0 = 102,
        // and 1.5 gives 255.
        return transparencyPercent > 1.0f ? 255 : (int) (255 * transparencyPercent);
    }

    @Override
    public String getPageType() {
        return PageType.INDEX.getPageType();
    }

    /**
     * Checks the top activity's fragment type, not this instance, so any HomePageFragment in front
     * counts.
     */
    private boolean isHomePageFragmentFront() {
        return BaseActivity.getTopActivity() != null
                && BaseActivity.getTopActivity().getFragment() instanceof HomePageFragment;
    }

    /**
     * Shows the floating bottom layer once, when a downward scroll crosses the title bar height.
     * It holds strong references until release is called.
     */
    public static class FloatingLayerScrollListener extends RecyclerView.OnScrollListener {
        /**
         * HomeBottomLayer的滚动阈值
         */
        private final int scrollThreshold;
        /**
         * 上次滚动偏移
         */
        private int lastScrollOffset;
        /**
         * 悬浮层是否可用
         */
        private boolean layerEnabled;

        /**
         * 首页ViewModel，用于获取悬浮层加载状态
         */
        private HomeViewModel viewModel;

        /**
         * 持有Fragment，为了获取FloatingLayerView可见状态
         */
        private HomePageFragment fragment;

        /**
         * home_bottom_layer 数据
         */
        private HomeBottomLayerModel model;

        /**
         * 悬浮层加载状态缓存，默认为未知-1
         */
        private int layerState = -1;

        /**
         * updateLayer runs before the threshold and hide callback are set up. It pushes the model
         * to the view and resets the cached state.
         */
        public FloatingLayerScrollListener(HomePageFragment fragment, HomeViewModel viewModel,
                                           boolean layerEnabled, HomeBottomLayerModel model) {
            this.fragment = fragment;
            this.viewModel = viewModel;
            updateLayer(layerEnabled, model);
            // The threshold is the title bar height in pixels, read once per listener.
            scrollThreshold = ResourceUtils.getTitleBarHeight();
            registerLayerCallback();
        }

        /**
         * The view gets the new model, and an empty or null model hides it. Resetting layerState
         * to -1 makes isLayerBlocked query the view model again.
         */
        public void updateLayer(boolean layerEnabled, HomeBottomLayerModel model) {
            this.layerEnabled = layerEnabled;
            this.model = model;
            FloatingLayerView layerView = getFloatingLayerView();
            if (layerView != null) {
                layerView.setModel(model);
            }
            if(model == null || model.isEmpty()){
                layerView.hide();
            }
            layerState = -1;
        }

        /**
         * 缓存ViewModel中的悬浮层加载状态
         */
        public boolean isLayerBlocked() {
            // Cache values: -1 is unknown, 1 means the view model reports the layer loaded, and 0
            // means not loaded or no view model. Only 1 blocks showing.
            if (layerState == -1) {
                layerState = (viewModel == null) ? 0 : (viewModel.isLayerLoaded() ? 1 : 0);
            }
            return layerState == 1;
        }

        /**
         * HomeBottomLayer显示状态
         */
        public boolean isLayerShowing() {
            // A missing view counts as not showing.
            FloatingLayerView floatingLayerView = getFloatingLayerView();
            return floatingLayerView == null ? false : floatingLayerView.isShowing();
        }

        /**
         * 显示悬浮层
         */
        public void showLayer() {
            // Visibility is set before show so the view is in the layout when show runs.
            final FloatingLayerView layer = getFloatingLayerView();
            if (layer != null) {
                layer.setVisibility(View.VISIBLE);
                layer.show();
            }
        }

        public FloatingLayerView getFloatingLayerView() {
            // Goes through the fragment, so after release this returns null and every layer action
            // becomes a no-op.
            return (fragment == null) ? null : fragment.getFloatingLayerView();
        }

        /**
         * Clears both references. isLayerBlocked then treats a recomputed state as 0, but
         * showLayer finds no view.
         */
        public void release() {
            if (fragment != null) {
                fragment = null;
            }
            if (viewModel != null) {
                viewModel = null;
            }
        }

        /**
         * 悬浮层隐藏时重置状态
         */
        private void registerLayerCallback() {
            // Each hide resets layerState, so the next scroll reads the loaded flag from the view
            // model again.
            final FloatingLayerView layer = getFloatingLayerView();
            if (layer != null) {
                layer.setHideListener(new FloatingLayerView.HideListener() {
                    @Override
                    public void onHidden() {
                        layerState = -1;
                    }
                });
            }
        }


        /**
         * 下滚越过scrollThreshold时显示悬浮层
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Scroll is tracked only while the layer is hidden, enabled and not blocked.
            // lastScrollOffset is not updated while the layer shows.
            if (!isLayerShowing() && layerEnabled && !isLayerBlocked()) {
                // Uses the RecyclerView's total vertical scroll offset, not the dy of this call.
                int top = recyclerView.computeVerticalScrollOffset();
                // 下滚超过线时显示
                if (lastScrollOffset < scrollThreshold && top >= scrollThreshold) {
                    // Fires only on the crossing. For example, with threshold 150, last 100 and
                    // now 200, it shows. With last 200 and now 300, it does not.
                    showLayer();
                }
                //记录本次滚动偏移
                lastScrollOffset = top;
            }
        }
    }
}
