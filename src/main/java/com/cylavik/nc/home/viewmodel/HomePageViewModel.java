/*
 * Abstract home page view model. Subclasses supply the repository classes, the placeholder items
 * and an optional adapter to attach in place of the plain one. init must run first: it creates the
 * side repositories, attaches the adapter, builds the reflective repositories through
 * HomeNetManager, starts exposure tracking and loads stored splash-ad params. After onPageShow
 * starts the repositories, each NetResult goes through handleErrorCode, which keeps a sticky error
 * message. Once every repository is ready, it publishes the outcome to primaryResult and
 * secondaryResult and, on success, shows the collected items. Splash-ad data and counters persist
 * through shared preferences.
 */
package com.cylavik.nc.home.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.core.base.SplashAdUploadModel;
import com.cylavik.nc.core.databinding.StatusObservableModel;
import com.cylavik.nc.core.event.EntranceEvent;
import com.cylavik.nc.core.fresco.FrescoUtils;
import com.cylavik.nc.core.network.KeywordDefaultRepository;
import com.cylavik.nc.core.network.RightIconRepository;
import com.cylavik.nc.core.network.SplashAdRepository;
import com.cylavik.nc.core.network.WxFlowRepository;
import com.cylavik.nc.core.network.model.SplashAdModel;
import com.cylavik.nc.core.network.model.homerecoomend.HomeBottomLayerModel;
import com.cylavik.nc.core.user.model.EntranceModel;
import com.cylavik.nc.core.util.EntranceUtils;
import com.cylavik.nc.core.util.TimeIntervalHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.wechat.bind.network.WeChatBindRepository;
import com.cylavik.nc.home.adapter.HomePageAdapter;
import com.cylavik.nc.home.cache.HomeCacheManager;
import com.cylavik.nc.home.net.LayerRepository;
import com.cylavik.nc.home.utils.CommonUtils;
import com.cylavik.nc.home.utils.HomePageExposureEngineHelper;
import com.cylavik.nc.home.utils.HomeRecyclerViewDecoration;
import com.cylavik.nc.home.virtualview.VirtualViewManager;
import com.cylavik.nc.home.widget.CountDownTimerHelper;
import com.cylavik.nc.home.wlk.modules.salelist.model.OpenSeaModel;
import com.cylavik.nc.home.wlk.net.WLKHomeRepository;

import common.core.base.ThreadManager;
import common.core.mvvm.agent.BaseRepository;
import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.agent.model.NetResult;
import common.core.mvvm.components.IViewModel;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.GsonUtil;
import common.core.utils.ToastUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页viewModel
 */
public abstract class HomePageViewModel implements IViewModel {
    /**
     * Holds the runtime subclass's simple name, not HomePageViewModel.
     */
    protected final String className = getClass().getSimpleName();
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public HomePageAdapter adapter;
    private VirtualViewManager virtualViewManager;
    private RecyclerView.Adapter customAdapter;
    /**
     * Sticky error text. A result whose code has no message keeps it, it is cleared on page show,
     * on page hide and by clearErrorMessage, and while set it turns every ready-state result into
     * a failure.
     */
    private String errorMessage;

    private KeywordDefaultRepository keywordDefaultRepository;
    private SplashAdUploadModel splashAdParams;
    private LayerRepository layerRepository;
    private SplashAdRepository splashAdRepository;
    private WxFlowRepository wxFlowRepository;
    private WLKHomeRepository wlkHomeRepository;
    private WeChatBindRepository weChatBindRepository;
    /**
     * The actId that loadSplashAd read from stored params. saveSplashAd compares a new ad's id
     * with it to decide whether to wipe the stored counters.
     */
    private String lastActId;

    private HomeNetManager netManager;
    /**
     * Sends each NetResult to handleNetResult.
     */
    protected Observer<NetResult> netResultObserver = this::onNetResult;
    public final StatusObservableModel statusModel = new StatusObservableModel();

    /**
     * Set in handleErrorCode before the item refresh, whereas secondaryResult is set after it.
     * loadDefaultData sets only secondaryResult.
     */
    public final ObservableField<NetResult> primaryResult = new ObservableField<>();
    public final ObservableField<NetResult> secondaryResult = new ObservableField<>();

    /**
     * Set by any result with code 0, even before all repositories are ready, and after that
     * onPageShow stops loading default items.
     */
    public boolean dataLoaded = false;
    /**
     * Must be set before init, which passes it to WLKHomeRepository and to each reflectively built
     * repository.
     */
    public boolean loadFromCache;
    private HomePageExposureEngineHelper exposureHelper = new HomePageExposureEngineHelper();
    /**
     * Tick stored by the last right-icon request and passed back to TimeIntervalHelper with a 1000
     * ms interval.
     */
    private long countDownTick = 0;
    private RawFragment fragment;

    /**
     * A null return makes setupAdapter attach adapter itself. Otherwise the returned adapter is
     * attached and receives the item refreshes. HomeRecyclerViewDecoration casts the attached
     * adapter to HeaderAndFooterWrapper for some view types.
     */
    public abstract RecyclerView.Adapter createAdapter(final HomePageAdapter adapter, final Context context);

    /**
     * Each simple name must contain "Repository", and a lowercased prefix becomes the key for
     * getNetResult and getRepository.
     */
    public abstract Class<? extends BaseRepository<NetResult>>[] getRepositoryClasses();

    public HomePageViewModel() {
        virtualViewManager = new VirtualViewManager();
        netManager = new HomeNetManager();
    }

    /**
     * Call this once before the other methods: it creates the repositories that refreshWxFlow,
     * loadLayer, loadSplashAd, onPageShow and onPageHide use.
     */
    public void init(LifecycleOwner owner, RawFragment fragment, RecyclerView mRecyclerView, View statusBarView) {
        this.fragment = fragment;
        keywordDefaultRepository = new KeywordDefaultRepository();
        // 加载浮动气泡
        layerRepository = new LayerRepository();
        // 预加载闪屏
        splashAdRepository = new SplashAdRepository();
        // 微信车机流快捷金刚
        wxFlowRepository = new WxFlowRepository();
        // 网络数据
        wlkHomeRepository = new WLKHomeRepository(owner, loadFromCache);
        wlkHomeRepository.setFragment(fragment);
        // 微信绑定
        weChatBindRepository = new WeChatBindRepository();
        virtualViewManager.refresh();
        setupAdapter(owner, fragment, mRecyclerView);
        exposureHelper.initExposureEngines(statusBarView, mRecyclerView, fragment);
        // getSplashActId returns an empty string when nothing is stored, which is the only case
        // where loadSplashAdParams uses the id.
        loadSplashAdParams(getSplashActId());
    }

    private void handleEntranceResource(Resource<EntranceModel> response) {
        if (response == null) {
            return;
        }
        // Status 0 means success: the entrances are saved, and when the subscribed flag is known
        // an EntranceEvent carrying its negation is posted. Any other status shows the response
        // message as a toast.
        if (response.status == 0) {
            if (response.data != null) {
                //数据保存
                EntranceUtils.saveEntrances(response.data);
                if (response.data.getSubscribed() != null) {
                    EventBus.getDefault().post(new EntranceEvent(!response.data.getSubscribed()));
                }
            }
        } else {
            ToastUtil.showShortToast(response.message);
        }
    }

    public void refreshWxFlow() {
        wxFlowRepository.requestEntrance();
    }

    public MutableLiveData<Resource<EntranceModel>> getWxFlowLiveData() {
        return wxFlowRepository.getEntranceLiveData();
    }

    public LiveData<NetResult> getNetResult(String type) {
        return netManager.getResultLiveData(type);
    }

    public BaseRepository<NetResult> getRepository(String type) {
        return netManager.getRepository(type);
    }

    private void setupAdapter(LifecycleOwner owner, RawFragment fragment, RecyclerView mRecyclerView) {
        adapter = new HomePageAdapter(fragment.getContext(), mRecyclerView, this);
        adapter.setHasStableIds(true);
        customAdapter = createAdapter(adapter, fragment.getContext());
        // showItems makes the same choice of adapter when it picks the notify target.
        mRecyclerView.setAdapter(customAdapter == null ? adapter : customAdapter);
        // Repositories are built after the adapter exists, and they use loadFromCache as it stands
        // at this point.
        netManager.initRepositories(getRepositoryClasses(), owner, fragment, loadFromCache);
        HomeCacheManager.getInstance().bindRecycledViewPool(mRecyclerView);
        mRecyclerView.addItemDecoration(new HomeRecyclerViewDecoration());
        observeResult(owner);
    }

    /**
     * With nothing stored, a fresh model takes actId if it is non-empty. Otherwise the stored JSON
     * is parsed and actId is ignored.
     */
    private void loadSplashAdParams(String actId) {
        String paramsJson = SharePreferenceManager.getInstance().getStringOrDefault("splash_ad_params", "");
        if (TextUtils.isEmpty(paramsJson)) {
            splashAdParams = new SplashAdUploadModel();
            if (!TextUtils.isEmpty(actId)) {
                splashAdParams.actId = actId;
            }
        } else {
            splashAdParams = GsonUtil.getInstance().fromJson(paramsJson, SplashAdUploadModel.class);
        }
    }

    public void loadSplashAd(LifecycleOwner owner) {
        String params = SharePreferenceManager.getInstance().getStringOrDefault("splash_ad_params", "");
        SplashAdUploadModel paramsModel = GsonUtil.getInstance().fromJson(params, SplashAdUploadModel.class);
        // A null parse result falls back to a default model whose field values are sent as they
        // are.
        if (paramsModel == null) {
            paramsModel = new SplashAdUploadModel();
        }
        Map<String, Object> map = new HashMap<>();
        lastActId = paramsModel.actId;
        map.put("actId", paramsModel.actId);
        map.put("showCount", paramsModel.showCount);
        map.put("showTime", paramsModel.showTime);
        map.put("skipCount", paramsModel.skipCount);
        map.put("skipTime", paramsModel.skipTime);
        map.put("clickCount", paramsModel.clickCount);
        map.put("clickTime", paramsModel.clickTime);
        map.put("operationType", paramsModel.operationType);
        // Each call sends a new request and adds another observer bound to owner.
        splashAdRepository.requestSplashAd(map).liveData.observe(owner, (Observer<Resource>) response -> onSplashAdResource(response));
    }

    private void onSplashAdResource(Resource response) {
        if (response == null) {
            return;
        }
        // Only status 0 is handled; any other status leaves the stored ad and counters as they
        // were.
        if (response.status == 0) {
            handleSplashAd((SplashAdModel) response.data);
        }
    }

    private void handleSplashAd(SplashAdModel adModel) {
        // An ad without an id counts as no ad, so both the stored model and the counters are
        // cleared.
        if (adModel == null || adModel.id == null) {
            SharePreferenceManager.getInstance().putString3("splash_ad_model", "");
            SharePreferenceManager.getInstance().putString3("splash_ad_params", "");
        } else {
            saveSplashAd(adModel);
            // The image is fetched into the disk cache only when the cache check reports it
            // missing.
            FrescoUtils.checkInCache(adModel.opencontentUrl, exist -> onSplashImageLoaded(adModel, exist));
        }
    }

    private static void onSplashImageLoaded(SplashAdModel adModel, boolean exist) {
        if (!exist) {
            FrescoUtils.prefetchToDiskCache2(adModel.opencontentUrl);
        }
    }

    private void saveSplashAd(SplashAdModel adModel) {
        if (adModel == null) {
            return;
        }
        String modelJson = GsonUtil.getInstance().toJson(adModel);
        SharePreferenceManager.getInstance().putString3("splash_ad_model", modelJson);
        // 如果活动更换了，需要清空素材统计数
        if (!adModel.id.equals(lastActId)) {
            SharePreferenceManager.getInstance().putString3("splash_ad_params", "");
        }
    }

    private String getSplashActId() {
        String params = SharePreferenceManager.getInstance().getStringOrDefault("splash_ad_params", "");
        if (TextUtils.isEmpty(params)) {
            return "";
        }
        SplashAdUploadModel paramsModel = GsonUtil.getInstance().fromJson(params, SplashAdUploadModel.class);
        // May return null when the stored params have no actId.
        return paramsModel.actId;
    }

    public void loadLayer() {
        // Does nothing until init has created the layer repository.
        if (null != layerRepository) {
            layerRepository.loadLayer(Utils.getLoginOrRecentPhone());
        }
    }

    public MutableLiveData<Resource<HomeBottomLayerModel>> getLayerLiveData() {
        return layerRepository.getLayerData();
    }

    public void refreshWlkHome() {
        wlkHomeRepository.loadOpenSea();
    }

    public MutableLiveData<Resource<OpenSeaModel>> getOpenSeaLiveData() {
        return wlkHomeRepository.getOpenSeaLiveData();
    }

    /**
     * 页面可见时调用
     */
    public void onPageShow() {
        // Placeholder items are tried only while no result has succeeded yet.
        if (!dataLoaded) {
            loadDefaultData();
        }
        // Starts each showing with no error, so an old failure does not mark the new round as
        // failed.
        errorMessage = null;
        netManager.startRepositories();
        keywordDefaultRepository.load();
    }

    public void onPageHide() {
        errorMessage = null;
        netManager.stopRepositories();
        // Keywords are reloaded on hide as well as on show.
        keywordDefaultRepository.load();
    }

    public void clearErrorMessage() {
        errorMessage = null;
    }

    protected void observeResult(LifecycleOwner owner) {
        getWxFlowLiveData().observe(owner, response -> handleEntranceResource(response));

    }

    private void onNetResult(NetResult result) {
        handleNetResult(result);
    }

    private void handleNetResult(NetResult result) {
        int code;
        if (result == null) {
            // A null result counts as code 1, which CommonUtils maps to the data-error message.
            code = 1;
        } else {
            code = result.code;
        }
        if (code == 0) {
            dataLoaded = true;
        }
        handleErrorCode(code);
    }

    private void loadDefaultData() {
        // Placeholders show only while network data is incomplete. With no repositories isAllReady
        // is true, so the placeholders never appear.
        if (!dataLoaded && !isNetReady()) {
            List<BaseHomeItemModel> defaultItems = getInitialItems();
            if (!Utils.isListEmpty(defaultItems)) {
                // Placeholders use refresh type 4, while network items use 1.
                showItems(defaultItems, 4);
                // Only secondaryResult reports success here; primaryResult stays as it was.
                secondaryResult.set(NetResult.fromCode(0));
                if (fragment != null) {
                    fragment.onPageInteractive(fragment);
                }
            }
        }
    }

    private List<BaseHomeItemModel> getNetItems() {
        return netManager.getAllItems();
    }


    protected void showItems(List<BaseHomeItemModel> items, int refreshType) {
        adapter.refreshItems(items, (customAdapter == null) ? adapter : customAdapter, refreshType, false);
    }

    private void handleErrorCode(int code) {
        String errorMessage = CommonUtils.getRefreshErrorMessage(code);
        // A code with no message, 0 among them, keeps the previous text. For example, codes 3 then
        // 0 leave the network-error text set, so once all repositories are ready the result is
        // code 1 with that text.
        this.errorMessage = errorMessage == null ? this.errorMessage : errorMessage;
        // Nothing is published until every repository is ready; earlier results only record their
        // message.
        if (isNetReady()) {
            NetResult result;
            if (!TextUtils.isEmpty(this.errorMessage)) {
                result = NetResult.of(1, this.errorMessage);
            } else {
                result = NetResult.success();
            }
            primaryResult.set(result);

            if (result.code == 0) {
                showItems(getNetItems(), 1);
                // Exposure is checked 100 ms after the refresh, on the delayed post.
                ThreadManager.postDelayed(() -> refreshExposure(), 100);
            }
            // Set after the items are shown, whereas primaryResult was set before.
            secondaryResult.set(result);
        }
    }

    private void refreshExposure() {
        exposureHelper.checkNow();
    }

    private boolean isNetReady() {
        return netManager.isAllReady();
    }

    public void onVisibilityChanged(boolean currentVisible, boolean visible) {

        // When visible, exposure tracking starts unless the status is 1; when hidden, it stops.
        if(visible){
            if (statusModel.mStatus.get() != 1) {
                exposureHelper.start();
            }

            new TimeIntervalHelper() {
                @Override
                public void onIntervalElapsed(long tick) {
                    RightIconRepository.getInstance().requestRightIcon();
                    // Only a request that TimeIntervalHelper reports as past the 1000 ms interval
                    // stores a new tick, so calls inside the interval neither request nor move it.
                    countDownTick = tick;
                }

                @Override
                public void onWithinInterval(long tick) {
                }
            }.checkInterval(countDownTick, 1000L);
        } else {
            exposureHelper.stop();
        }
        // Keywords reload only on a change from hidden to visible.
        if (!currentVisible && visible) {
            keywordDefaultRepository.load();
        }

    }

    public void stopCountDown() {
        // Stops the shared singleton timer, not one owned by this view model.
        CountDownTimerHelper.getInstance().stop();
    }

    /**
     * loadDefaultData shows nothing when this returns null or an empty list.
     */
    public abstract List<BaseHomeItemModel> getInitialItems();

    public boolean isBottomLayerDismissedToday() {
        String lastDismissDay = SharePreferenceManager.getInstance().getString("home_bottom_layer_dismiss_date");
        // True only when a dismissal date is stored and equals Utils.getCurrentDate, so the stored
        // value must use that same format.
        return !TextUtils.isEmpty(lastDismissDay) && lastDismissDay.equals(Utils.getCurrentDate());
    }
}
