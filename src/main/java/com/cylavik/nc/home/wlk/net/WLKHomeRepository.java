/*
 * Home-page repository that turns WLKHomeRequest results into item lists and NetResult signals.
 * The constructor subscribes to four request streams. The full home load goes through
 * handleHomeResult and handleHomeList, single screens through handleScreenResult, and feed pages
 * through handleFeedResult. A successful first-screen module is cached per city and mode, and that
 * cache stands in for the module when a later load of it fails. onLoad clears the ready flag and
 * starts a full load; handleHomeResult sets the flag again.
 */
package com.cylavik.nc.home.wlk.net;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.model.workwechat.WorkWechatOrderModel;
import com.cylavik.nc.core.util.HomeCacheHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.wlk.core.NetDataAnalyticManager;
import com.cylavik.nc.home.wlk.model.HomeNetModuleData;
import com.cylavik.nc.home.wlk.modules.salelist.model.OpenSeaModel;
import com.cylavik.nc.home.wlk.modules.salelist.model.SaleItemNetModel;

import common.core.base.Common;
import common.core.mvvm.agent.BaseRepository;
import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.agent.model.NetResult;
import common.core.mvvm.view.BaseFragment;
import common.core.mvvm.viewmodel.Resource;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 首页仓库
 */
public class WLKHomeRepository extends BaseRepository<NetResult> {

    private MutableLiveData<NetResult> firstScreenLiveData = new MutableLiveData<>();
    private MutableLiveData<NetResult> feedResultLiveData = new MutableLiveData<>();
    private List<BaseHomeItemModel> screenItems;
    private List<BaseHomeItemModel> feedItems;
    private HomeCacheHelper<HomeNetModuleData> cacheHelper;

    private MutableLiveData<NetResult> secondScreenLiveData = new MutableLiveData<>();

    private MutableLiveData<Resource<SaleItemNetModel>> saleListLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource<OpenSeaModel>> openSeaLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource<WorkWechatOrderModel>> workWechatLiveData = new MutableLiveData<>();

    /**
     * Selects the "erwang" or "normal" cache key prefix and is passed to WLKHomeRequest and to
     * every module conversion.
     */
    private boolean isErwang;

    private WLKHomeRequest request;

    private NetDataAnalyticManager analyticManager;
    /**
     * False from onLoad until a home-list result arrives, whatever that result's status; isReady
     * reports it.
     */
    private boolean dataLoaded;

    public WLKHomeRepository(LifecycleOwner lifecycleOwner, boolean matchErWang) {
        super(lifecycleOwner);
        isErwang = matchErWang;
        analyticManager = new NetDataAnalyticManager();
        request = new WLKHomeRequest(isErwang);
        LiveData<Resource<List<HomeNetModuleData>>> homeLiveData = request.getListLiveData();
        // Observers follow the lifecycle owner: they are notified only while it is active and are
        // removed when it is destroyed.
        homeLiveData.observe(lifecycleOwner, this::handleHomeResult);
        request.getSuccessLiveData().observe(lifecycleOwner, this::notifyPageInteractive);
        request.getDetailLiveData().observe(lifecycleOwner, this::handleScreenResult);
        request.getSingleLiveData().observe(lifecycleOwner, this::handleFeedResult);
    }

    private void handleHomeResult(Resource<List<HomeNetModuleData>> resource) {
        dataLoaded = true;
        // Status 0 counts as success; any other status is forwarded unchanged as the failure code.
        if (resource.status == 0) {
            handleHomeList(resource.data);
        } else {
            liveData.setValue(NetResult.failure(resource.status));
        }
    }

    /**
     * The Boolean is not inspected, so every emission notifies the fragment; nothing happens
     * before setFragment is called.
     */
    private void notifyPageInteractive(Boolean success) {
        if (fragment != null) {
            fragment.onPageInteractive(fragment);
        }
    }

    private void handleScreenResult(Resource<HomeNetModuleData> resource) {
        if (resource.status == 0) {
            // Items are stored before the screen signal is set, so an observer reading
            // getScreenItems sees the new list.
            updateScreenItems(resource.data);
            // The interface order picks the signal: 3 updates the first-screen LiveData, 4 the
            // second-screen one, and any other order publishes nothing.
            if (resource != null && resource.data != null)
                if (resource.data.getNetInterfaceOrder() == 3) {
                    firstScreenLiveData.setValue(NetResult.success());
                } else if (resource.data.getNetInterfaceOrder() == 4) {
                    secondScreenLiveData.setValue(NetResult.success());
                }
        } else {
            // Failures are routed by the same order and carry the response status as the failure
            // code.
            if (resource != null && resource.data != null)
                if (resource.data.getNetInterfaceOrder() == 3) {
                    firstScreenLiveData.setValue(NetResult.failure(resource.status));
                } else if (resource.data.getNetInterfaceOrder() == 4) {
                    secondScreenLiveData.setValue(NetResult.failure(resource.status));
                }
        }
    }

    private void handleFeedResult(Resource<HomeNetModuleData> resource) {
        if (resource.status == 0) {
            // As with screens, getFeedItems already returns the new list when observers hear of
            // success.
            updateFeedItems(resource.data);
            feedResultLiveData.setValue(NetResult.success());
        } else {
            feedResultLiveData.setValue(NetResult.failure(resource.status));
        }
    }

    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    public MutableLiveData<NetResult> getFeedResultLiveData() {
        return feedResultLiveData;
    }

    public List<BaseHomeItemModel> getScreenItems() {
        return screenItems;
    }

    public List<BaseHomeItemModel> getFeedItems() {
        return feedItems;
    }

    public MutableLiveData<NetResult> getSecondScreenLiveData() {
        return secondScreenLiveData;
    }

    public MutableLiveData<Resource<SaleItemNetModel>> getSaleListLiveData() {
        return saleListLiveData;
    }

    public MutableLiveData<Resource<OpenSeaModel>> getOpenSeaLiveData() {
        return openSeaLiveData;
    }

    /**
     * Each loader hands its LiveData to ApiCallback, which receives the enqueued call's
     * asynchronous result.
     */
    public void loadSaleList(int page) {
        request.fetchSaleItems(page)
                .enqueue(new ApiCallback<>(saleListLiveData));
    }

    public void loadOpenSea() {
        request.fetchOpenSea()
                .enqueue(new ApiCallback<>(openSeaLiveData));
    }

    public void loadWorkWechat(String vin, int from) {
        request.fetchWorkWechatOrder(vin, from)
                .enqueue(new ApiCallback<>(workWechatLiveData));
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // Marks the repository not ready until handleHomeResult runs for this load.
        dataLoaded = false;
        request.loadHomeModules();
    }

    @Override
    public boolean isReady() {
        return dataLoaded;
    }

    public void refreshFeed() {
        request.loadSingleModule();
    }

    @Override
    public List<BaseHomeItemModel> getHomeItems() {
        ensureCacheHelper();
        // The cached first screen is read with the key for the current mode and city, through a
        // helper bound to the current city id.
        HomeNetModuleData cachedObject = cacheHelper.getCachedObjectByKey(getCacheKey(), HomeNetModuleData.class);
        if (cachedObject != null) {
            List<HomeNetModuleData> datas = new ArrayList<>();
            datas.add(cachedObject);
            return analyticManager.convertModules(datas, isErwang);
        }
        // Null means no first screen is cached under this key.
        return null;
    }

    private String getCacheKey() {
        StringBuffer buffer = new StringBuffer();
        if (isErwang) {
            buffer.append("erwang");
        } else {
            buffer.append("normal");
        }
        // For example, normal mode in a city named Shanghai gives "normal_Shanghai_1".
        return buffer.append("_").append(CityInfoHelper.getInstance().getSelectCityName()).append("_").append(1).toString();
    }

    @Override
    public void onRelease() {
        super.onRelease();
        // A release immediately starts a fresh full load through onLoad.
        onLoad();
    }

    public Disposable loadFeedPage(int page) {
        Map<String, String> params = new HashMap<>();
        // Only the page number is sent from here; for page 2 the map is {"page": "2"}.
        params.put("page", String.valueOf(page));
        return request.loadExtraModule(params);
    }

    private void handleHomeList(List<HomeNetModuleData> datas) {
        List<BaseHomeItemModel> result = new ArrayList<>();
        // Example: a failed order-1 module followed by a successful order-2 module gives the
        // cached first-screen items followed by the converted order-2 module.
        if (!Utils.isListEmpty(datas)) {
            HomeNetModuleData firstScreenData = datas.get(0);
            // Only the first element can be cached, and cacheFirstScreen stores it only when it
            // succeeded and has order 1.
            cacheFirstScreen(firstScreenData);
            Iterator<HomeNetModuleData> it = datas.iterator();
            while (it.hasNext()) {
                HomeNetModuleData data = it.next();
                // Failed modules are removed through the iterator, which allows changes during the
                // loop; the caller's datas list is therefore modified in place.
                if (!data.isSuccess()) {
                    if (data.getNetInterfaceOrder() == 1) {
                        List<BaseHomeItemModel> homeItems = getHomeItems();
                        if (!Utils.isListEmpty(homeItems)) {
                            result.addAll(homeItems);
                        }
                    }
                    //删除执行失败的业务模块
                    it.remove();
                }
            }
        }
        //模块解析
        result.addAll(analyticManager.convertModules(datas, isErwang));
        // An empty combined list is reported as failure code 1 and leaves the current items in
        // place.
        if (Utils.isListEmpty(result)) {
            //如果元素为空
            liveData.setValue(NetResult.failure(1));
        } else {
            replaceItems(result);
            liveData.setValue(NetResult.success());
        }
    }

    private void cacheFirstScreen(HomeNetModuleData homeData) {
        if (homeData != null
                && homeData.isSuccess()
                && homeData.getNetInterfaceOrder() == 1) {
            ensureCacheHelper();
            cacheHelper.putCachedObject(getCacheKey(), homeData);
        }
    }

    /**
     * Rebuilds the helper whenever the selected city id differs from the one it was created with,
     * so reads and writes use the current city's cache.
     */
    private void ensureCacheHelper() {
        Application application = Common.getInstance().getApplication();
        String cityCode = CityInfoHelper.getInstance().getSelectCityIdString();
        if (cacheHelper != null) {
            if (!cacheHelper.getCityCode().equals(cityCode)) {
                cacheHelper = new HomeCacheHelper<HomeNetModuleData>(application, cityCode);
            }
        } else {
            cacheHelper = new HomeCacheHelper<HomeNetModuleData>(application, cityCode);
        }
    }

    private void updateScreenItems(HomeNetModuleData data) {
        List<HomeNetModuleData> datas = new ArrayList<>();
        datas.add(data);
        List<BaseHomeItemModel> result = analyticManager.convertModules(datas, isErwang);
        // An empty conversion is stored as null, so getScreenItems returns either null or a
        // non-empty list.
        screenItems = Utils.isListEmpty(result) ? null : result;
    }

    private void updateFeedItems(HomeNetModuleData data) {
        List<HomeNetModuleData> datas = new ArrayList<>();
        datas.add(data);
        List<BaseHomeItemModel> result = analyticManager.convertModules(datas, isErwang);
        // Same rule for feed pages: getFeedItems never returns an empty list, only null or a
        // non-empty one.
        feedItems = Utils.isListEmpty(result) ? null : result;
    }
}
