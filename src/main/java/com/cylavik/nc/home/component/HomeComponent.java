/*
 * Drives a home feed built from several repositories, along with a splash ad request and a bottom
 * layer. initView must run first: it creates the loaders, builds and attaches the adapter, has
 * RepositoryManager create the subclass's repositories, and lets the subclass bind their results
 * to resultObserver. Each result bound to that observer reaches handleResult. A code of 0 sets
 * dataLoaded. Once every repository is ready, handleResult publishes statusResult and finalResult
 * and, on success, rebuilds the list from all repository items. Until the first successful result,
 * onVisible shows the subclass's local items. Splash ad statistics and the ad model are kept as
 * JSON in preferences under splash_ad_params and splash_ad_model.
 */
package com.cylavik.nc.home.component;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.base.ActionStatsBean;
import com.cylavik.nc.core.f.ConfigManager;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.g.FrescoUtils;
import com.cylavik.nc.core.network.ConfigLoader;
import com.cylavik.nc.core.network.ParamRequest;
import com.cylavik.nc.core.network.RightIconService;
import com.cylavik.nc.core.network.model.StartupAd;
import com.cylavik.nc.core.network.model.homerecoomend.HomeBottomLayerModel;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.util.TimeoutChecker;
import com.cylavik.nc.home.adapter.FeedAdapter;
import com.cylavik.nc.home.cache.DynamicCacheManager;
import com.cylavik.nc.home.diff.AsyncDiffHelper;
import com.cylavik.nc.home.utils.HomeItemDecoration;
import com.cylavik.nc.home.utils.HomeTrackHelper;
import com.cylavik.nc.home.utils.RefreshErrorMessages;
import com.cylavik.nc.home.network.HomeBottomLayerViewModel;
import com.cylavik.nc.home.widget.CountdownTicker;

import common.core.base.HandlerUtils;
import common.core.mvvm.viewmodel.BaseViewModel;
import common.core.mvvm.model.ListItem;
import common.core.mvvm.model.LoadResult;
import common.core.mvvm.components.ViewModelMarker;
import common.core.mvvm.viewmodel2.Resource;
import common.core.utils.GsonUtils;
import common.core.utils.preference.PreferenceHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 将首页中的所有业务聚合在一起,统一行为
 */
public abstract class HomeComponent implements ViewModelMarker {
    protected final String tag = getClass().getSimpleName();
    public final ObservableBoolean loadingState = new ObservableBoolean(false);
    /**
     * onPageShown reads this model's mStatus; a status of 1 stops the layer helper from being
     * shown.
     */
    public final StatusObservableModel statusModel;

    /**
     * Set only when every repository is ready. A non-empty error title gives a result with code 1
     * and that text; otherwise the result is success.
     */
    public final ObservableField<LoadResult> statusResult = new ObservableField<>();
    /**
     * Set right after statusResult in updateBottomLayer. It is also set to code 0 when
     * showInitialItems puts local items on screen.
     */
    public final ObservableField<LoadResult> finalResult = new ObservableField<>();


    public FeedAdapter adapter;
    /**
     * Shared observer that subclasses attach to repository results; it routes each result to
     * dispatchResult.
     */
    protected Observer<LoadResult> resultObserver = this::dispatchResult;
    private ParamRequest adRequest;
    private ActionStatsBean splashAdParams;
    /**
     * Act id read by requestSplashAd. cacheSplashAd compares a new ad's id with it to decide
     * whether the stored statistics are cleared.
     */
    private String actId;
    private ConfigLoader refresher;
    private HomeBottomLayerViewModel bottomLayerLoader;
    /**
     * Latest error text from a refresh. It survives later results until onVisible, onInvisible or
     * resetBottomLayerTitle clears it, so one failed repository turns the combined result into an
     * error.
     */
    private String bottomLayerTitle;
    /**
     * Passed to TimeoutChecker with a 1000 ms limit in onPageShown, and replaced by the value the
     * checker reports on timeout.
     */
    private long elapsedTime = 0L;
    // whether the data has been loaded at least once
    public boolean dataLoaded = false;

    private HomeTrackHelper layerHelper = new HomeTrackHelper();
    private DynamicCacheManager loaderHelper = new DynamicCacheManager();
    /**
     * Result of createAdapter. When it is null, the plain FeedAdapter is attached and notified
     * instead.
     */
    private RecyclerView.Adapter wrappedAdapter;

    private RepositoryManager repositoryManager = new RepositoryManager();

    public HomeComponent() {
        statusModel = new StatusObservableModel();
    }

    /**
     * Must be called before onVisible, onInvisible, onPageShown, requestSplashAd and
     * getBottomLayerLiveData, which use refresher, adRequest and bottomLayerLoader without null
     * checks.
     */
    public void initView(LifecycleOwner owner, RawFragment fragment, RecyclerView recyclerView, View root) {
        refresher = new ConfigLoader();
        bottomLayerLoader = new HomeBottomLayerViewModel();
        adRequest = new ParamRequest();
        loaderHelper.init();

        setupRecyclerView(owner, fragment, recyclerView);
        layerHelper.bind(root, recyclerView, fragment);
        prepareSplashAd(getSplashActId());
    }

    /**
     * The key is the repository class name with the Repository suffix removed, lowercased.
     * RepositoryManager throws IllegalArgumentException for an unregistered key.
     */
    public LiveData<LoadResult> getLiveData(String key) {
        return repositoryManager.getResultLiveData(key);
    }

    public BaseViewModel<LoadResult> getRepositoryOf(String key) {
        return repositoryManager.getRepository(key);
    }

    /**
     * The repositories must exist before bindRepositories runs, because subclasses look them up by
     * key there.
     */
    private void setupRecyclerView(LifecycleOwner owner, RawFragment fragment, RecyclerView recyclerView) {
        adapter = new FeedAdapter(fragment.getContext(), recyclerView, this);
        adapter.setHasStableIds(true);
        wrappedAdapter = createAdapter(adapter, fragment.getContext());
        recyclerView.setAdapter(wrappedAdapter == null ? adapter : wrappedAdapter);

        repositoryManager.init(getRepositoryClasses(), owner);

        AsyncDiffHelper.getInstance().bindRecyclerView(recyclerView);
        recyclerView.addItemDecoration(new HomeItemDecoration());
        bindRepositories(owner);
    }

    /**
     * Builds splashAdParams from the stored JSON. When nothing is stored, it starts a fresh
     * statistics bean and sets the given act id on it only if that id is non-empty.
     */
    private void prepareSplashAd(String splashActId) {
        String json = PreferenceHelper.getInstance().getString("splash_ad_params", "");
        if (TextUtils.isEmpty(json)) {
            splashAdParams = new ActionStatsBean();
            if (!TextUtils.isEmpty(splashActId)) {
                splashAdParams.actId = splashActId;
            }
        } else {
            splashAdParams = GsonUtils.getInstance().fromJson(json, ActionStatsBean.class);
        }
    }

    /**
     * 获取闪屏广告
     */
    public void requestSplashAd(LifecycleOwner owner) {
        String json = PreferenceHelper.getInstance().getString("splash_ad_params", "");
        ActionStatsBean actionStatsBean = GsonUtils.getInstance().fromJson(json, ActionStatsBean.class);
        if (actionStatsBean == null) {
            actionStatsBean = new ActionStatsBean();
        }
        Map<String, Object> map = new HashMap<>();
        actId = actionStatsBean.actId;
        map.put("act_id", actionStatsBean.actId);
        map.put("show_count", actionStatsBean.showCount);
        map.put("show_time", actionStatsBean.showTime);
        map.put("skip_count", actionStatsBean.skipCount);
        map.put("skip_time", actionStatsBean.skipTime);
        map.put("click_count", actionStatsBean.clickCount);
        map.put("click_time", actionStatsBean.clickTime);
        map.put("operation_type", actionStatsBean.operationType);
        if (!ConfigManager.isDowngraded()) {
            adRequest.fetch(map).liveData.a(owner, this::onSplashAdResponse);
        }
    }

    /**
     * Only a non-null resource with status 0 is handled; anything else leaves the cached ad as it
     * was.
     */
    private void onSplashAdResponse(Resource resource) {
        if (resource == null || resource.status != 0) {
            return;
        }
        handleSplashAd((StartupAd) resource.data);
    }

    /**
     * 缓存闪屏广告并预加载图片
     *
     * @param startUp 闪屏广告model
     */
    private void handleSplashAd(StartupAd startUp) {
        // An ad with no id clears both the cached model and the statistics.
        if (startUp == null || startUp.adId == null) {
            PreferenceHelper.getInstance().putString("splash_ad_model", "");
            PreferenceHelper.getInstance().putString("splash_ad_params", "");
            return;
        }
        cacheSplashAd(startUp);
        // 校验图片是否缓存过
        FrescoUtils.checkCacheState(startUp.openContentUrl, cached -> reportSplashAdSkip(startUp, cached));
    }

    /**
     * Prefetches the ad image to disk only when the cache check reported it absent.
     */
    private static void reportSplashAdSkip(StartupAd startup, boolean isCache) {
        if (!isCache) {
            // 预加载图片
            FrescoUtils.prefetchToDisk(startup.openContentUrl);
        }
    }

    /**
     * Stores the ad as JSON. If its id differs from the actId captured in requestSplashAd, the old
     * statistics are cleared: for example, a stored act A followed by a new ad B empties
     * splash_ad_params.
     */
    private void cacheSplashAd(StartupAd startUp) {
        if (startUp != null) {
            String json = GsonUtils.getInstance().toJson(startUp);
            PreferenceHelper.getInstance().putString("splash_ad_model", json);
            // 如果广告id改变，则清空统计参数
            if (!startUp.adId.equals(actId)) {
                PreferenceHelper.getInstance().putString("splash_ad_params", "");
            }
        }
    }

    /**
     * Returns an empty string when no statistics are stored.
     */
    private String getSplashActId() {
        String json = PreferenceHelper.getInstance().getString("splash_ad_params", "");
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        ActionStatsBean actionStatsBean = GsonUtils.getInstance().fromJson(json, ActionStatsBean.class);
        return actionStatsBean.actId;
    }


    /**
     * Skipped when bottomLayerLoader is null (before initView) or under a downgrade; the result
     * arrives on getBottomLayerLiveData.
     */
    public void loadBottomLayer() {
        if (bottomLayerLoader == null || ConfigManager.isDowngraded()) {
            return;
        }
        bottomLayerLoader.loadBottomLayer(CommonUtils.getCurrentPhone());
    }

    public MutableLiveData<Resource<HomeBottomLayerModel>> getBottomLayerLiveData() {
        return bottomLayerLoader.getLiveData();
    }

    /**
     * Local items are offered only until the first successful result. Each call also clears the
     * error title, starts every repository and reloads the config.
     */
    public void onVisible() {
        if (!dataLoaded) {
            showInitialItems();
        }
        bottomLayerTitle = null;
        repositoryManager.start();
        refresher.load();
    }

    /**
     * Stops every repository and clears the error title.
     */
    public void onInvisible() {
        bottomLayerTitle = null;
        repositoryManager.stop();
        refresher.load();
    }

    /**
     * 重置错误提示文案
     */
    public void resetBottomLayerTitle() {
        bottomLayerTitle = null;
    }

    /**
     * 分发Loading状态
     *
     * @param result 加载结果
     */
    private void dispatchResult(LoadResult result) {
        handleResult(result);
    }

    /**
     * A null result counts as code 1, so it never sets dataLoaded. A code of 0 marks the data as
     * loaded before the combined state is updated.
     */
    private void handleResult(LoadResult result) {
        int code = result == null ? 1 : result.code;

        if (code == 0) {
            dataLoaded = true;
        }

        updateBottomLayer(code);
    }

    /**
     * 数据尚未加载完成时,先展示本地数据
     */
    private void showInitialItems() {
        // Skipped once real data has loaded or every repository is ready, because
        // updateBottomLayer then shows the full list.
        if (dataLoaded || isAllRepositoriesReady()) {
            return;
        }
        List<ListItem> localList = getBottomLayerItems();
        if (CommonUtils.isEmpty(localList)) {
            return;
        }

        showItems(localList, 4);
        finalResult.set(LoadResult.fromCode(0));
    }

    private List<ListItem> getRepositoryItems() {
        return repositoryManager.collectItems();
    }

    /**
     * Passes the adapter that the RecyclerView actually holds (the wrapper if there is one) along
     * with the items and the notify mode.
     */
    protected void showItems(List<ListItem> localList, int notifyMode) {
        adapter.notifyData(localList, wrappedAdapter == null ? adapter : wrappedAdapter, notifyMode, false);
    }


    /**
     * 所有数据层就绪后更新加载状态并刷新列表
     */
    private void updateBottomLayer(int code) {
        // A non-null message replaces the stored title. A null message keeps the earlier error, so
        // an error from one repository persists while the others succeed.
        String text = RefreshErrorMessages.getErrorMessage(code);
        bottomLayerTitle = text != null ? text : bottomLayerTitle;

        // Nothing is published until every repository reports ready. For example, with six
        // repositories, earlier results only update the title.
        if (isAllRepositoriesReady()) {
            LoadResult topLoadingResult = !TextUtils.isEmpty(bottomLayerTitle) ?
                    LoadResult.create(1, bottomLayerTitle) :
                    LoadResult.success();
            statusResult.set(topLoadingResult);
            if (topLoadingResult.code == 0) {
                // On success, the list is rebuilt from every repository's items in registration
                // order, and the layer helper is reset 100 ms later.
                showItems(getRepositoryItems(), 1);
                HandlerUtils.postDelayed(this::resetLayer, 100);
            }
            finalResult.set(topLoadingResult);
        }
    }


    private void resetLayer() {
        layerHelper.reset();
    }


    /**
     * True when no repositories are registered.
     */
    private boolean isAllRepositoriesReady() {
        return repositoryManager.isAllReady();
    }

    /**
     * 可见状态变化时
     *
     * @param oldVisibility 旧状态
     * @param newVisibility 新状态
     */
    public void onPageShown(boolean oldVisibility, boolean newVisibility) {
        if (newVisibility) {
            if (statusModel.mStatus.get() != 1) {
                layerHelper.show();
            }
            new TimeoutChecker() {
                @Override
                public void onTimeout(long elapsedTime) {
                    RightIconService.getInstance().fetchRightIcon();
                    HomeComponent.this.elapsedTime = elapsedTime;
                }

                @Override
                public void onWithinTimeout(long elapsedTime) {
                }
            }.checkElapsed(elapsedTime, 1000L);
        } else {
            layerHelper.hide();
        }
        if (!oldVisibility && newVisibility) {
            refresher.load();
        }
    }

    /**
     * May return null, in which case the FeedAdapter itself is attached.
     */
    public abstract RecyclerView.Adapter createAdapter(FeedAdapter adapter, Context context);

    /**
     * Called once from setupRecyclerView after the repositories exist; subclasses attach their
     * observers here.
     */
    protected void bindRepositories(LifecycleOwner lifecycleOwner) {
    }

    /**
     * Each class needs a public constructor that takes a LifecycleOwner, and a simple name that
     * contains Repository.
     */
    public abstract Class<? extends BaseViewModel<LoadResult>>[] getRepositoryClasses();

    /**
     * Items shown before the first successful load; a null or empty list shows nothing.
     */
    public abstract List<ListItem> getBottomLayerItems();

    /**
     * 停止倒计时
     */
    public void dismissHomeWidget() {
        CountdownTicker.getInstance().stop();
    }

    /**
     * 底部浮层今天是否已被关闭
     *
     * @return 是否关闭
     */
    public boolean isBottomLayerDismissedToday() {
        // True only when the stored dismiss date equals the current date from CommonUtils.
        String dismissDate = PreferenceHelper.getInstance().getString("home_bottom_layer_dismiss_date");
        return !TextUtils.isEmpty(dismissDate) && dismissDate.equals(CommonUtils.getCurrentDate());
    }
}
