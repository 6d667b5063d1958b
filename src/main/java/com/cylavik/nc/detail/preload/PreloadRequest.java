/*
 * Starts four detail-page network requests for one product and stores each successful response in
 * the preload cache under a key built by PreloadUtils. preload drives the flow. Each private
 * request helper enqueues a call from the shared DetailDataProvider into a new MutableLiveData.
 * preload observes that LiveData forever, and the matching save method turns a successful Resource
 * into a BaseCache entry. The requests run independently, and nothing orders their responses
 * relative to each other.
 */
package com.cylavik.nc.detail.preload;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.arouter.callback.PreloadCallback;
import com.cylavik.nc.bizcore.preload.PreloadUtils;
import com.cylavik.nc.core.downgrade.cache.BaseCache;
import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.ConfigRepository;
import com.cylavik.nc.detail.modules.main.model.DetailDataProvider;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.cylavik.nc.track.PageType;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

import tech.cylavik.component.log.GLog;

public class PreloadRequest {

    /**
     * One provider is created for each PreloadRequest and is shared by all four request helpers.
     */
    private DetailDataProvider detailDataProvider;

    public PreloadRequest() {
        this.detailDataProvider = new DetailDataProvider();
    }

    /**
     * Wraps the basic-module call in a new MutableLiveData that ApiCallback fills when the
     * enqueued call completes; the caller has to observe result.liveData to get the response.
     */
    private LiveDataResult<NetModuleData<Misc>> requestBasicInfo(final String productIdSecret,
                                                                          final String requestId) {
        LiveDataResult<NetModuleData<Misc>> result = new LiveDataResult<>();
        final MutableLiveData<Resource<NetModuleData<Misc>>> mutableLiveData = new MutableLiveData<>();
        result.liveData = mutableLiveData;
        detailDataProvider.requestBasicModule(productIdSecret, requestId).enqueue(new ApiCallback<>(mutableLiveData));
        return result;
    }

    private LiveDataResult<NetModuleData<Misc>> requestCarInfo(final String productIdSecret,
                                                            String fromTag, String requestId, String clueId) {
        // The detail AB solution is read on each call and passed as the type, so a config change
        // affects only requests made after it.
        int abType = ConfigRepository.getDetailAbSolution();
        LiveDataResult<NetModuleData<Misc>> result = new LiveDataResult<>();
        final MutableLiveData<Resource<NetModuleData<Misc>>> mutableLiveData = new MutableLiveData<>();
        result.liveData = mutableLiveData;
        detailDataProvider.requestModuleWithType(abType, fromTag, productIdSecret, requestId, clueId)
                .enqueue(new ApiCallback<>(mutableLiveData));
        return result;
    }

    private LiveDataResult<NetModuleData<Misc>> requestBottomBar(final String productIdSecret,
                                                                 final String productLabel, final String pvId, String clueId) {
        LiveDataResult<NetModuleData<Misc>> result = new LiveDataResult<>();
        final MutableLiveData<Resource<NetModuleData<Misc>>> mutableLiveData = new MutableLiveData<>();
        result.liveData = mutableLiveData;
        // The module is requested with the source of PageType.DETAIL.
        detailDataProvider.requestModuleByEnv(PageType.DETAIL.getSource(), productIdSecret, productLabel, pvId, clueId)
                .enqueue(new ApiCallback<>(mutableLiveData));
        return result;
    }

    private LiveDataResult<NetModuleData<Misc>> requestCarPrice(final String productIdSecret,
                                                                 String tkSrc, String channel) {
        LiveDataResult<NetModuleData<Misc>> result = new LiveDataResult<>();
        final MutableLiveData<Resource<NetModuleData<Misc>>> mutableLiveData = new MutableLiveData<>();
        result.liveData = mutableLiveData;
        detailDataProvider.requestSimilarModule(productIdSecret, tkSrc, channel).enqueue(new ApiCallback<>(mutableLiveData));
        return result;
    }

    /**
     * Must run on the main thread, because LiveData.observeForever requires it; each observer
     * captures productIdSecret, fromTag and requestId for the cache key of its response.
     */
    public void preload(String productIdSecret, String fromTag, String requestId,
                        String clueId, PreloadCallback preloadCallback) {
        GLog.d("PreloadRequest", "requestDetailPreloadData, productIdSecret -> " + productIdSecret);

        // basic info
        final LiveDataResult<NetModuleData<Misc>> basicInfoResult = requestBasicInfo(productIdSecret, requestId);
        basicInfoResult.liveData.observeForever(basicInfoResource -> saveBasicInfo(productIdSecret, fromTag, requestId, basicInfoResource));
        // car info
        final LiveDataResult<NetModuleData<Misc>> carInfoResult = requestCarInfo(productIdSecret, fromTag, requestId, null);
        // The car-info request was sent with a null clueId, and saveCarInfo also builds its key
        // without a clue id.
        carInfoResult.liveData.observeForever(carInfoResource -> saveCarInfo(productIdSecret, fromTag, requestId, carInfoResource));
        // bottom bar
        final LiveDataResult<NetModuleData<Misc>> bottomBarResult = requestBottomBar(productIdSecret, fromTag,
                requestId, clueId);
        // Arguments line up by position: fromTag is passed as productLabel and requestId as pvId.
        // clueId is the only caller value that reaches both this request and its cache key.
        bottomBarResult.liveData.observeForever(bottomBarResource -> saveBottomBar(productIdSecret, fromTag,
                requestId, clueId, bottomBarResource));
        // car price
        final LiveDataResult<NetModuleData<Misc>> carPriceResult = requestCarPrice(productIdSecret, fromTag,
                requestId);
        // For the price request, fromTag fills tkSrc and requestId fills channel.
        carPriceResult.liveData.observeForever(carPriceResource -> saveCarPrice(productIdSecret, fromTag,
                requestId, carPriceResource));

        // The callback fires right after the four calls are enqueued, not after any response
        // arrives, so the cache may still be empty when it runs; a null callback is skipped.
        if (preloadCallback != null) {
            preloadCallback.onPreloadComplete();
        }
    }

    private void saveBasicInfo(String productIdSecret, String fromTag,
                              String requestId, Resource<NetModuleData<Misc>> resource) {
        // Only a non-null resource with non-null data and status 0 is cached; anything else is
        // ignored without logging, so a failed request leaves no cache entry.
        if (resource != null && resource.data != null && resource.status == 0) {
            GLog.d("PreloadRequest", "start save BasicInfo, productIdSecret -> " + productIdSecret);
            // Each save method passes its own cache type (9, 1, 16, 18) to buildCacheKey, together
            // with the same product, tag and request values.
            saveToCache(resource.data, 9, productIdSecret, fromTag, requestId, null);
        }
    }

    private void saveCarInfo(String productIdSecret, String fromTag,
                                String requestId, Resource<NetModuleData<Misc>> resource) {
        if (resource != null && resource.data != null && resource.status == 0) {
            GLog.d("PreloadRequest", "start save carInfo, productIdSecret -> " + productIdSecret);
            saveToCache(resource.data, 1, productIdSecret, fromTag, requestId, null);
        }
    }

    private void saveBottomBar(String productIdSecret, String fromTag,
                               String requestId, String clueId, Resource<NetModuleData<Misc>> resource) {
        if (resource != null && resource.data != null && resource.status == 0) {
            GLog.d("PreloadRequest", "start save bottomBar, productIdSecret -> " + productIdSecret);
            // Bottom bar is the only kind whose key is built with the clue id; the other three
            // pass null.
            saveToCache(resource.data, 16, productIdSecret, fromTag, requestId, clueId);
        }
    }

    private void saveCarPrice(String productIdSecret, String fromTag,
                              String requestId, Resource<NetModuleData<Misc>> resource) {
        if (resource != null && resource.data != null && resource.status == 0) {
            GLog.d("PreloadRequest", "start save carPrice, productIdSecret -> " + productIdSecret);
            saveToCache(resource.data, 18, productIdSecret, fromTag, requestId, null);
        }
    }

    /**
     * Wraps each response in a new BaseCache whose key comes from buildCacheKey on the
     * PreloadUtils singleton, then saves it through the same singleton.
     */
    private void saveToCache(NetModuleData<Misc> value, int cacheType, String productIdSecret,
                             String fromTag, String requestId, String clueId) {
        BaseCache<NetModuleData<Misc>> cache = new BaseCache<>();
        cache.setValue(value);
        String key = PreloadUtils.getInstance()
                .buildCacheKey(cacheType, productIdSecret, fromTag, requestId, clueId);
        cache.setKey(key);
        PreloadUtils.getInstance().saveCache(cache);
    }
}
