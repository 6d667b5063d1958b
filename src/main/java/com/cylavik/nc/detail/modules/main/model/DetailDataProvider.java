/*
 * Loads the detail page modules: each request method wraps one endpoint as a Retrofit Call,
 * createRequestFlowables merges them with an int tag per module, and loadDetailData subscribes on
 * the io scheduler and handles results on the main thread. For tags 1, 9, 16 and 18 a background
 * thread feeds any preload-cache hit into handleResponse, and their network responses are saved
 * back to that cache. Each handled response appends to a shared module list, posts its modules to
 * listLiveData and merges its Misc into one shared Misc for miscLiveData. On completion,
 * completeLoad posts a net error if no modules arrived, else the held Misc to successLiveData.
 */
package com.cylavik.nc.detail.modules.main.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.cylavik.common.R;
import com.cylavik.nc.bizcore.preload.PreloadUtils;
import com.cylavik.nc.bizcore.preload.task.PreloadTaskClient;
import com.cylavik.nc.core.downgrade.cache.BaseCache;
import com.cylavik.nc.core.downgrade.cache.PreloadMemoryCache;
import com.cylavik.nc.core.network.ConfigRepository;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.network.DetailRetrofitRepository;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.statistic.track.detail.DetailLoadErrorShowTrack;
import com.cylavik.nc.dynamicmodule.base.DataProcesser;
import com.cylavik.nc.dynamicmodule.base.LiveDataUtils;
import com.cylavik.nc.dynamicmodule.network.ApiException;
import com.cylavik.nc.dynamicmodule.network.FrowableTransformUtil;
import com.cylavik.nc.dynamicmodule.network.TagResource;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.cylavik.nc.track.PageType;
import com.shizhefei.view.multitype.provider.FragmentData;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.Model;
import common.core.utils.TextUtil;
import common.core.utils.preference.SharePreferenceManager;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

import retrofit2.Call;

import tech.cylavik.component.log.GLog;

public class DetailDataProvider extends DetailRetrofitRepository {

    /**
     * Both are reset at the start of each loadDetailData. hasMarquee turns true once the shared
     * Misc carries a marquee; noMarqueePrompt stays true until a marquee with a non-empty prompt
     * list is seen. Both being true is what makes dispatchMarquee ask MarqueeProvider for the
     * marquee.
     */
    private boolean hasMarquee;
    private boolean noMarqueePrompt;

    /**
     * These methods only build Retrofit Calls; a Call sends nothing until it is executed or
     * enqueued, so building them starts no request.
     */
    public Call<Model<NetModuleData<Misc>>> requestModuleWithType(int moduleType, String puid, String cityCode, String token, String origin) {
        return detailKongApiService.getInitialImage(puid, moduleType, cityCode, token, origin);
    }

    private Call<Model<NetModuleData<Misc>>> requestModuleByCode(int moduleCode, String puid, String cityCode, String token) {
        return detailKongApiService.getFinanceAdvantage(moduleCode, puid, cityCode, token);
    }

    public Call<Model<NetModuleData<Misc>>> getProfessionalAdviser(String sourceFrom, String num) {
        return detailKongApiService.getProfessionalAdviser(sourceFrom, num);
    }

    /**
     * The direct-connect module of a car.
     */
    public Call<Model<NetModuleData<Misc>>> requestMisc(String carId, String productIdSecret) {
        return detailKongApiService.getDirectConnect(carId, productIdSecret);
    }

    /**
     * The store module of a product at one store.
     */
    public Call<Model<NetModuleData<Misc>>> requestMiscByType(String productIdSecret, String storeId) {
        return detailKongApiService.getStoreModule(productIdSecret, storeId);
    }

    public Call<Model<NetModuleData<Misc>>> requestGlobalModule(String puid, String cityCode, String token) {
        return detailKongApiService.getMisc(cityCode, puid, token);
    }

    public Call<Model<NetModuleData<Misc>>> requestSpecialModule(String puid, String cityCode, String token) {
        return detailKongApiService.getGrouponModule(puid, cityCode, token);
    }

    public Call<Model<NetModuleData<Misc>>> requestRecommendModule(String puid, String cityCode, String token) {
        return detailKongApiService.getRecommend(cityCode, puid, token);
    }

    public Call<Model<NetModuleData<Misc>>> requestBasicModule(String puid, String token) {
        return detailKongApiService.getBasicInfo(puid, token);
    }

    public Call<Model<NetModuleData<Misc>>> requestFinanceModule(String cityCode, String puid, String token) {
        return detailKongApiService.getCarPriceDisplay(puid, cityCode, token);
    }

    public Call<Model<NetModuleData<Misc>>> requestCarModule(String puid, String cityCode, String token) {
        return detailKongApiService.getBrief(puid, cityCode, token);
    }

    public Call<Model<NetModuleData<Misc>>> requestInsuranceModule(String puid, String cityCode, String token) {
        return detailKongApiService.getServiceData(puid, cityCode, token);
    }

    public Call<Model<NetModuleData<Misc>>> requestServiceModule(String puid, String cityCode, String token) {
        return detailKongApiService.getServiceAdvisor(puid, cityCode, token);
    }

    public Call<Model<NetModuleData<Misc>>> requestSellerModule(String puid, String cityCode, String token) {
        return detailKongApiService.getSalerList(puid, cityCode, token);
    }

    /**
     * The endpoint depends on the detail price AB result read at call time: 1 selects the
     * footbar-integration endpoint, any other value the plain footbar one; both get the same
     * arguments.
     */
    public Call<Model<NetModuleData<Misc>>> requestModuleByEnv(int moduleCode, String carId, String cityId, String token, String auditTime) {
        if (ConfigRepository.getDetailPriceAbResult() == 1) {
            return detailKongApiService.getFootbarIntegration(moduleCode, cityId, carId, token, auditTime);
        } else {
            return detailKongApiService.getFootbar(moduleCode, cityId, carId, token, auditTime);
        }
    }

    public Call<Model<NetModuleData<Misc>>> requestShareModule(String carId, String cityCode) {
        return detailKongApiService.getTopicPk(carId, cityCode);
    }

    public Call<Model<NetModuleData<Misc>>> requestSimilarModule(String carId, String cityCode, String partnerId) {
        return detailKongApiService.getStoreInfo(carId, cityCode, partnerId);
    }



    public Call<Model<NetModuleData<Misc>>> requestHistoryModule(String carId, String cityCode, String token) {
        return detailKongApiService.getComment(cityCode, carId, token);
    }

    /**
     * Returns null without starting anything when listLiveData or miscLiveData is null; otherwise
     * returns the subscription's Disposable, which the caller holds and can dispose to stop
     * delivery.
     */
    public Disposable loadDetailData(String carId, String cityCode, String token, String auditOriginal,
                                     final MutableLiveData<Resource<List<FragmentData>>> listLiveData,
                                     final MutableLiveData<Resource<Misc>> miscLiveData,
                                     final MutableLiveData<Resource<Misc>> successLiveData) {

        if (listLiveData == null || miscLiveData == null) {
            return null;
        }
        // Installed only if no handler exists yet, and it stays process-wide after this load. It
        // logs errors RxJava cannot deliver at verbose level instead of leaving them to the
        // default handling, which passes them to the thread's uncaught-exception handler.
        if (RxJavaPlugins.getErrorHandler() == null) {
            RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    GLog.v(DetailDataProvider.class.getSimpleName(), throwable.getMessage());
                }
            });
        }
        // Reset per load so marquee flags from a previous load do not carry over.
        hasMarquee = false;
        noMarqueePrompt = true;

        // These two objects are shared by every network response and cache read of this load:
        // handleResponse appends to the list and merges into the Misc, and completeLoad checks the
        // list.
        final List<NetModuleData.ModuleData> moduleDataList = new ArrayList<>();
        final Misc misc = new Misc();

        // A stored preference int (default -2) is mapped by mapAbSolution, flatMap builds the
        // merged request flowable on the io thread because of subscribeOn, and results switch to
        // the main thread. Each item goes to onResourceReceived, an error to postNetError,
        // completion to completeLoad.
        return Flowable
                .just(SharePreferenceManager.getInstance().getIntOrDefault("detail_ab_solution", -2))
                .map(integer -> DetailDataProvider.mapAbSolution(integer))
                .flatMap(abSolution -> DetailDataProvider.this.toPublisher(listLiveData, carId, cityCode, token, auditOriginal, moduleDataList, misc, miscLiveData, abSolution))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> DetailDataProvider.this.onResourceReceived(listLiveData, carId, cityCode, token, auditOriginal, moduleDataList, misc, miscLiveData, response), throwable -> DetailDataProvider.postNetError(listLiveData, throwable)
                        , () -> DetailDataProvider.completeLoad(moduleDataList, listLiveData, miscLiveData, successLiveData)
                );


    }


    /**
     * Returns 1 for any input, so the preference value read in loadDetailData does not influence
     * the requests.
     */
    private static Integer mapAbSolution(Integer abSolution) throws Exception {
        return 1;
    }

    /**
     * abSolution is not passed on; createRequestFlowables reads its own value from
     * ConfigRepository.
     */
    Publisher<TagResource<NetModuleData<Misc>>> toPublisher(MutableLiveData<Resource<List<FragmentData>>> listLiveData, String carId, String cityCode, String token, String auditOriginal, List<NetModuleData.ModuleData> moduleDataList, Misc misc, MutableLiveData<Resource<Misc>> miscLiveData, Integer abSolution) throws Exception {
        return DetailDataProvider.this.createRequestFlowables(listLiveData, carId, cityCode, token, auditOriginal, moduleDataList, misc, miscLiveData);
    }

    private void onResourceReceived(MutableLiveData<Resource<List<FragmentData>>> listLiveData, String carId, String cityCode, String token, String auditOriginal, List<NetModuleData.ModuleData> moduleDataList, Misc misc, MutableLiveData<Resource<Misc>> miscLiveData, TagResource<NetModuleData<Misc>> response) throws Exception {
        // Network items are handled with isStadard true, so they are saved to the preload cache
        // and posted as non-cached.
        handleResponse(listLiveData, carId, cityCode, token, auditOriginal, response, moduleDataList, misc, miscLiveData, true);
    }

    /**
     * Posts a net-error resource with an empty list, regardless of modules already posted earlier
     * in the load; completeLoad does not run after an error.
     */
    private static void postNetError(MutableLiveData<Resource<List<FragmentData>>> listLiveData, Throwable throwable) throws Exception {
        LiveDataUtils.setValueSafely(listLiveData, Resource.neterror(TextUtil.getString(R.string.nc_common_net_error), new ArrayList<FragmentData>()));
    }

    /**
     * Runs once the merged stream completes. An empty module list means neither a response nor a
     * cache hit delivered modules, so a net error is posted; otherwise the Misc held by
     * miscLiveData, if any, goes to successLiveData. Within this class the list is only tested for
     * emptiness, so modules added twice for one tag by cache and network change nothing here.
     */
    private static void completeLoad(List<NetModuleData.ModuleData> moduleDataList, MutableLiveData<Resource<List<FragmentData>>> listLiveData, MutableLiveData<Resource<Misc>> miscLiveData, MutableLiveData<Resource<Misc>> successLiveData) throws Exception {

        if (!Utils.isListEmpty(moduleDataList)) {
        } else {
            LiveDataUtils.setValueSafely(listLiveData, Resource.neterror(TextUtil.getString(R.string.nc_common_net_error), new ArrayList<FragmentData>()));
            return;
        }
        Misc data = null;
        if (miscLiveData.getValue() != null) {
            data = miscLiveData.getValue().data;
        }
        if (data != null) {
            LiveDataUtils.setValueSafely(successLiveData, Resource.success(data));
        }
    }

    @SuppressWarnings("unchecked")
    public Flowable<TagResource<NetModuleData<Misc>>> createRequestFlowables(final MutableLiveData<Resource<List<FragmentData>>> listLiveData,
                                                                             String carId, String cityCode, String token, String auditOriginal,
                                                                             List<NetModuleData.ModuleData> moduleDataList, Misc misc,
                                                                             MutableLiveData<Resource<Misc>> miscLiveData) {
        // One AB value serves as the module type of tag 1 and the module code of tag 5.
        int abSolution = ConfigRepository.getDetailAbSolution();
        // Cancels any preload task registered for this car before the live requests are built.
        PreloadTaskClient.getInstance().cancelTask(carId);
        // mergeArray subscribes to all sources together and merges their items in arrival order,
        // so the order listed here is not the order handled. The second argument of
        // FrowableTransformUtil.create is the tag that handleResponse, the error track and
        // savePreloadCache use to tell modules apart. preloadAndPass is called while this array is
        // built, so its cache reads start before the network sources are subscribed. Tags 9 and 18
        // pass null as auditOriginal to match their cache key.
        return Flowable.mergeArray(
                preloadAndPass(listLiveData, 1, carId, cityCode, token, auditOriginal,
                        FrowableTransformUtil.create(requestModuleWithType(abSolution, cityCode, carId, token, auditOriginal), 1), moduleDataList, misc, miscLiveData),
                FrowableTransformUtil.create(requestModuleByCode(abSolution, carId, cityCode, token), 5),
                FrowableTransformUtil.create(requestRecommendModule(carId, cityCode, token), 8),
                preloadAndPass(listLiveData, 9, carId, cityCode, token, null,
                        FrowableTransformUtil.create(requestBasicModule(carId, token), 9), moduleDataList, misc, miscLiveData),
                FrowableTransformUtil.create(requestFinanceModule(cityCode, carId, token), 11),
                FrowableTransformUtil.create(requestInsuranceModule(carId, cityCode, token), 10),
                FrowableTransformUtil.create(requestCarModule(carId, cityCode, token), 13),
                FrowableTransformUtil.create(requestServiceModule(carId, cityCode, token), 12),
                FrowableTransformUtil.create(requestSellerModule(carId, cityCode, token), 14),
                FrowableTransformUtil.create(requestGlobalModule(carId, cityCode, token), 7),
                FrowableTransformUtil.create(requestSpecialModule(carId, cityCode, token), 15),
                preloadAndPass(listLiveData, 16, carId, cityCode, token, auditOriginal,
                        FrowableTransformUtil.create(requestModuleByEnv(PageType.DETAIL.getSource(), carId, cityCode, token, auditOriginal), 16), moduleDataList, misc, miscLiveData),
                FrowableTransformUtil.create(requestShareModule(carId, token), 17),
                preloadAndPass(listLiveData, 18, carId, cityCode, token, null,
                        FrowableTransformUtil.create(requestSimilarModule(carId, cityCode, token), 18), moduleDataList, misc, miscLiveData),
                FrowableTransformUtil.create(requestHistoryModule(carId, cityCode, token), 19)
        );
    }

    /**
     * Returns the given flowable unchanged; its only effect is starting a new thread that reads
     * the preload cache for this tag, one thread per call and four per load. Nothing orders the
     * cached result against the network response of the same tag, so either may be handled first.
     */
    public <T> Flowable<TagResource<T>> preloadAndPass(final MutableLiveData<Resource<List<FragmentData>>> listLiveData,
                                                       int requestType, String carId, String cityCode, String token, String auditOriginal,
                                                       Flowable<TagResource<T>> flowable, List<NetModuleData.ModuleData> moduleDataList,
                                                       Misc misc, MutableLiveData<Resource<Misc>> miscLiveData) {
        new Thread(() -> readPreloadCache(requestType, carId, cityCode, token, auditOriginal, listLiveData, moduleDataList, misc, miscLiveData)).start();
        return flowable;
    }

    // Posts preloaded data from the memory cache, if any, while the network request is running.
    private void readPreloadCache(int requestType, String carId, String cityCode, String token, String auditOriginal,
                                  MutableLiveData<Resource<List<FragmentData>>> listLiveData,
                                  List<NetModuleData.ModuleData> moduleDataList, Misc misc,
                                  MutableLiveData<Resource<Misc>> miscLiveData) {
        // The key combines tag, car, city, token and auditOriginal; it must be built from the same
        // values savePreloadCache used, or a saved entry is never found.
        String key = PreloadUtils.getInstance().buildCacheKey(requestType, carId, cityCode, token, auditOriginal);
        BaseCache baseCache = PreloadMemoryCache.getInstance().get(key);
        if (baseCache != null) {
            // The anonymous TypeToken subclass keeps the generic type NetModuleData<Misc> at
            // runtime, so the cached JSON is parsed with Misc as its type argument.
            TypeToken<NetModuleData<Misc>> type = new TypeToken<NetModuleData<Misc>>() {
            };
            NetModuleData<Misc> data = (NetModuleData<Misc>) baseCache.fromJson(type.getType(), baseCache.getJsonString());
            if (data != null) {
                TagResource<NetModuleData<Misc>> resource = TagResource.success(data);
                // handleResponse is moved to the main thread, where network results are also
                // handled, so the shared list, the Misc and the marquee fields are touched from
                // one thread only. isStadard false keeps cached data out of the cache write.
                AndroidSchedulers.mainThread().scheduleDirect(() -> handleResponse(listLiveData, carId, cityCode, token, auditOriginal, resource, moduleDataList, misc, miscLiveData, false));
            }
        }
    }


    // isStadard is true for network responses and false for data read from the preload cache.
    @SuppressWarnings("unchecked")
    private void handleResponse(final MutableLiveData<Resource<List<FragmentData>>> listLiveData, String carId, String cityCode, String token, String auditOriginal,
                                TagResource<NetModuleData<Misc>> tagResource, List<NetModuleData.ModuleData> moduleDataList, Misc misc,
                                MutableLiveData<Resource<Misc>> miscLiveData, boolean isStadard) throws ApiException {
        if (tagResource == null) {
            return;
        }

        // A failed status or missing data ends handling for this response: nothing is posted, and
        // for any tag other than 4 a load-error track with the tag and message is committed.
        if (tagResource.status != 0 || tagResource.data == null) {
            if (tagResource.getTag() != 4) {
                new DetailLoadErrorShowTrack(tagResource.getTag(), tagResource.message, carId, cityCode).commit();
            }
            return;
        }

        NetModuleData<Misc> data = tagResource.data;
        List<NetModuleData.ModuleData> modules = data.getModules();
        // Only network data is written to the preload cache; data just read from it is not saved
        // again.
        if(isStadard){
            savePreloadCache(tagResource, carId, cityCode, token, auditOriginal);
        }
        // Each response posts a resource built from its own modules only, not from the accumulated
        // moduleDataList; the second argument is true for cached data and false for network data.
        // A response without modules posts nothing to listLiveData.
        if (!Utils.isListEmpty(modules)) {
            moduleDataList.addAll(modules);
            LiveDataUtils.setValueSafely(listLiveData, Resource.success(DataProcesser.buildFragmentData(modules), !isStadard));
        }

        // A response without Misc skips both the merge and dispatchMarquee.
        Misc responseMisc = data.getMisc();
        if (responseMisc == null) {
            return;
        }
        // Each field is copied only when present (carQuality only when non-empty), so later
        // responses overwrite earlier values but never clear them. Example: tag 7 brings share and
        // tag 16 brings bottomBar without share; the shared Misc then holds both.
        if (responseMisc.getCeiling() != null) {
            misc.setCeiling(responseMisc.getCeiling());
        }
        if (responseMisc.getMarquee() != null) {
            misc.setMarquee(responseMisc.getMarquee());
        }
        if (responseMisc.getShare() != null) {
            misc.setShare(responseMisc.getShare());
        }
        if (responseMisc.getBottomBar() != null) {
            misc.setBottomBar(responseMisc.getBottomBar());
        }
        if (responseMisc.getQuestions() != null) {
            misc.setQuestions(responseMisc.getQuestions());
        }
        if (responseMisc.getAttention() != null) {
            misc.setAttention(responseMisc.getAttention());
        }
        if(!TextUtils.isEmpty(responseMisc.getCarQuality())){
            misc.setCarQuality(responseMisc.getCarQuality());
        }

        // The compare flag goes to preferences, not into the shared Misc.
        if (responseMisc.getCompareShowModel() != null) {
            SharePreferenceManager.getInstance()
                    .putBoolean("is_show_car_compare", responseMisc.getCompareShowModel().show);
        }
        dispatchMarquee(miscLiveData, misc);
    }

    private void savePreloadCache(TagResource<NetModuleData<Misc>> tagResource, String carId, String cityCode, String token, String auditOriginal) {
        // Only tags 1, 9, 16 and 18 are cached, the same tags preloadAndPass reads; every other
        // tag falls through without saving.
        switch (tagResource.getTag()) {
            case 1:
            case 9:
            case 16:
            case 18:
                BaseCache baseCache = new BaseCache();
                baseCache.setValue(tagResource.data);
                // Tags 9 and 18 are keyed without auditOriginal, as readPreloadCache and
                // PreloadRequest key them.
                baseCache.setKey(PreloadUtils.getInstance().buildCacheKey(tagResource.getTag(), carId, cityCode, token,
                        tagResource.getTag() == 9 || tagResource.getTag() == 18 ? null : auditOriginal));
                PreloadUtils.getInstance().saveCache(baseCache);
                break;
        }
    }


    /**
     * A Misc with no marquee is posted at once. A marquee with a non-empty prompt posts the Misc
     * and clears noMarqueePrompt for the rest of the load. A marquee with an empty prompt posts
     * nothing here; hasMarquee and noMarqueePrompt are then both true, so
     * MarqueeProvider.loadMarquee gets the LiveData and Misc, and the same happens on each later
     * call while the shared marquee still has no prompt.
     */
    private void dispatchMarquee(final MutableLiveData<Resource<Misc>> miscLiveData, Misc misc) {
        if (misc.getMarquee() != null) {
            hasMarquee = true;
            if (!Utils.isListEmpty(misc.getMarquee().getPrompt())) {
                noMarqueePrompt = false;
                LiveDataUtils.setValueSafely(miscLiveData, Resource.success(misc));
            }
        } else {
            LiveDataUtils.setValueSafely(miscLiveData, Resource.success(misc));
        }
        if (hasMarquee && noMarqueePrompt) {
            new MarqueeProvider().loadMarquee(miscLiveData, misc);
        }
    }


}
