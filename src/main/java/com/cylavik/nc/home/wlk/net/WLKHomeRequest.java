/*
 * Loads the home screen's module data for one of two modes and publishes the results through
 * LiveData. loadHomeModules runs up to three tagged requests at once: the first screen (tag 1),
 * the second screen (tag 2, skipped when erwangMode is set) and the first feed page (tag 3). It
 * gathers their responses and failure placeholders into one list, sorts the list by tag when all
 * of them complete, and posts it. Each request merges in the parameters saved from the previous
 * response with the same tag, and each successful response overwrites them, so every call depends
 * on the last one's echo. loadExtraModule pages the feed and loadSingleModule reloads only the
 * first screen, and each posts to its own LiveData.
 */
package com.cylavik.nc.home.wlk.net;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.cylavik.common.R;
import com.cylavik.nc.core.network.ConfigRepository;
import com.cylavik.nc.core.network.model.workwechat.WorkWechatOrderModel;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.dynamicmodule.network.FrowableTransformUtil;
import com.cylavik.nc.dynamicmodule.network.TagResource;
import com.cylavik.nc.home.wlk.model.HomeNetModuleData;
import com.cylavik.nc.home.wlk.model.Misc;
import com.cylavik.nc.home.wlk.modules.salelist.model.OpenSeaModel;
import com.cylavik.nc.home.wlk.modules.salelist.model.SaleItemNetModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.Model;
import common.core.utils.GsonUtil;
import common.core.utils.TextUtil;
import common.core.utils.preference.SharePreferenceManager;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;

import tech.cylavik.component.log.GLog;

public class WLKHomeRequest extends WLKHomeRetroifitRepository {

    /**
     * Prefix of the preference key that holds echoed parameters. The tag is appended to it, so tag
     * 2 reads and writes "wlk_net_result_call_back2".
     */
    private final String callbackKey = "wlk_net_result_call_back";

    private final int pageStart = 1;

    private final int pageSize = 10;

    /**
     * Fixed at construction. It selects the bargain-help endpoints, removes the second-screen
     * request, decides which tag's response supplies the ceiling and which preference key stores
     * it.
     */
    private boolean erwangMode;

    private MutableLiveData<Resource<List<HomeNetModuleData>>> listLiveData = new MutableLiveData<>();

    /**
     * Posted true for every tagged response that succeeds with data, so one load can post it up to
     * three times, before the merged list is posted.
     */
    private MutableLiveData<Boolean> successLiveData = new MutableLiveData<>();

    private MutableLiveData<Resource<HomeNetModuleData>> detailLiveData = new MutableLiveData<>();

    private MutableLiveData<Resource<HomeNetModuleData>> singleLiveData = new MutableLiveData<>();

    public WLKHomeRequest(boolean erwangMode) {
        this.erwangMode = erwangMode;
    }

    /**
     * The erwangMode branch is tested first, so it wins even in an e-commerce index city. In every
     * branch the map starts empty and only carries the stored parameters for tag 1.
     */
    private Call<Model<HomeNetModuleData>> buildFirstPageCall() {
        if (erwangMode) {
            Map<String, String> params = new HashMap<>();
            return apiService.getBargainHelpFirstScreen(fillCallbackParams(params, 1));
        } else if (ConfigRepository.isECommerceIndexCity()) {
            Map<String, String> params = new HashMap<>();
            return apiService.getAppIndexFirstScreen(fillCallbackParams(params, 1));
        } else {
            Map<String, String> params = new HashMap<>();
            return apiService.getFirstScreen(fillCallbackParams(params, 1));
        }
    }

    /**
     * Has no erwangMode branch because loadHomeModules never calls it in that mode. The ternary
     * there evaluates only the chosen operand. The stored parameters for tag 2 are merged in.
     */
    private Call<Model<HomeNetModuleData>> buildSecondPageCall() {
        if (ConfigRepository.isECommerceIndexCity()) {
            Map<String, String> params = new HashMap<>();
            return apiService.getAppIndexSecondScreen(fillCallbackParams(params, 2));
        } else {
            Map<String, String> params = new HashMap<>();
            return apiService.getSecondScreen(fillCallbackParams(params, 2));
        }
    }

    /**
     * Asks buildPageCall for page "1", so in an e-commerce index city the first feed page goes to
     * the header endpoint rather than the paged one.
     */
    private Call<Model<HomeNetModuleData>> buildSinglePageCall() {
        Map<String, String> optParams = new HashMap<>();
        optParams.put("page", String.valueOf(1));
        return buildPageCall(optParams);
    }

    /**
     * Returns an unexecuted Retrofit Call, so the caller must execute or enqueue it. Page 1 and
     * size 10 are passed as literals here.
     */
    public Call<Model<SaleItemNetModel>> fetchSaleItems(int cityId) {
        return apiService.getSalerList(1, cityId, 10);
    }

    public Call<Model<OpenSeaModel>> fetchOpenSea() {
        return apiService.getOpenSeaOrders();
    }

    public Call<Model<WorkWechatOrderModel>> fetchWorkWechatOrder(String cityId, int status) {
        return coreKongApiService.createWorkOrderSync(cityId, status);
    }

    /**
     * The page test runs on the caller's map before fillCallbackParams merges the stored tag 3
     * values. For example, {page: "2"} in an e-commerce city goes to getFeedPagedData even if the
     * stored parameters hold another page. The caller's map is changed in place, because the
     * merged parameters are written into it.
     */
    private Call<Model<HomeNetModuleData>> buildPageCall(Map<String, String> optParams) {
        if (erwangMode) {
            return apiService.getBargainHelpFeed(fillCallbackParams(optParams, 3));
        } else if (ConfigRepository.isECommerceIndexCity()) {
            if (optParams != null && "1".equals(optParams.get("page"))) {
                return apiService.getFeedHeaderData(fillCallbackParams(optParams, 3));
            }
            return apiService.getFeedPagedData(fillCallbackParams(optParams, 3));
        } else {
            return apiService.getFeed(fillCallbackParams(optParams, 3));
        }
    }

    MutableLiveData<Resource<HomeNetModuleData>> getSingleLiveData() {
        return singleLiveData;
    }

    MutableLiveData<Resource<List<HomeNetModuleData>>> getListLiveData() {
        return listLiveData;
    }

    public MutableLiveData<Boolean> getSuccessLiveData() {
        return successLiveData;
    }

    MutableLiveData<Resource<HomeNetModuleData>> getDetailLiveData() {
        return detailLiveData;
    }

    /**
     * Returns the subscription so the caller can dispose of it. The list is posted only from
     * onComplete. Any error on the merged stream posts an error with null data instead, and
     * modules that already arrived are dropped.
     */
    Disposable loadHomeModules() {
        final String logTag = getClass().getSimpleName();
        // Installs a process-wide RxJava error handler only when none exists. Errors that cannot
        // be delivered are then logged at verbose level instead of being rethrown.
        if (RxJavaPlugins.getErrorHandler() == null) {
            RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
                @Override
                public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                    GLog.v(logTag, throwable.getMessage());
                }
            });
        }
        final List<HomeNetModuleData> result = new ArrayList<>();
        // The full generic type Model<HomeNetModuleData> cannot be obtained from a class literal
        // because of erasure, so an anonymous TypeToken subclass captures it for createTyped.
        Type type = new TypeToken<Model<HomeNetModuleData>>() {
        }.getType();

        // The three sources are subscribed together, so responses arrive in any order.
        // Flowable.merge serializes onNext calls, which keeps the shared result list from being
        // touched concurrently. In erwangMode the empty Flowable completes at once, leaving tags 1
        // and 3.
        return Flowable.merge(
                FrowableTransformUtil.createTyped(buildFirstPageCall(), 1, type),
                erwangMode ?
                        Flowable.<TagResource<HomeNetModuleData>>empty() :
                        FrowableTransformUtil.createTyped(buildSecondPageCall(), 2, type),
                FrowableTransformUtil.createTyped(buildSinglePageCall(), 3, type)
        ).subscribeOn(Schedulers.io()).subscribe(new Consumer<TagResource<HomeNetModuleData>>() {
            @Override
            public void accept(TagResource<HomeNetModuleData> homeNetModuleDataTagResource) throws Exception {
                handleResource(homeNetModuleDataTagResource, result);
            }
        }, new Consumer<Throwable>() {
            // A stream error bypasses sortAndPost, so observers of listLiveData get only this
            // error.
            @Override
            public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                String errorMsg = TextUtil.getString(R.string.nc_common_net_error);
                listLiveData.postValue(Resource.error(errorMsg, null));
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                sortAndPost(result);
            }
        });
    }

    /**
     * A status other than 0 adds a placeholder that carries the tag and success=false, so the
     * sorted list keeps a slot for the failed request. Status 0 with null data adds nothing.
     * Status 0 with an empty module list still saves the ceiling and callback parameters but is
     * not added.
     */
    private void handleResource(TagResource<HomeNetModuleData> tagResource, List<HomeNetModuleData> result) {
        if (tagResource.status == 0) {
            if (tagResource.data != null) {
                successLiveData.postValue(true);
                //赋值当前依赖于tag的接口顺序
                tagResource.data.setNetInterfaceOrder(tagResource.getTag());
                Misc misc = tagResource.data.getMisc();
                // The ceiling is read only from the response that carries it: tag 1 in erwangMode,
                // tag 2 otherwise. A null Misc clears the stored ceiling.
                if (erwangMode) {
                    if (tagResource.getTag() == 1) {
                        saveCeiling(misc);
                    }
                } else {
                    if (tagResource.getTag() == 2) {
                        saveCeiling(misc);
                    }
                }
                saveCallbackParams(tagResource.data.getCallbackParam(), tagResource.getTag());
                if (!Utils.isListEmpty(tagResource.data.getModules())) {
                    result.add(tagResource.data);
                }
            }
        } else {
            HomeNetModuleData data = new HomeNetModuleData();
            data.setNetInterfaceOrder(tagResource.getTag());
            data.setSuccess(false);
            result.add(data);
        }
    }

    /**
     * An empty list posts nothing, so listLiveData keeps its previous value if every response
     * succeeded with no modules. Arrival order 3, 1, 2 becomes 1, 2, 3.
     */
    private void sortAndPost(List<HomeNetModuleData> result) {
        if (!Utils.isListEmpty(result)) {
            Collections.sort(result, (o1, o2) -> compareByOrder(o1, o2));
            listLiveData.postValue(Resource.success(result));
        }
    }

    /**
     * Maps the tag difference to its sign. For example, tags 3 and 1 give 2, which returns 1.
     * Collections.sort is stable, so equal tags keep their arrival order.
     */
    private static int compareByOrder(HomeNetModuleData homeNetModuleData1, HomeNetModuleData homeNetModuleData2) {
        int result = homeNetModuleData1.getNetInterfaceOrder() - homeNetModuleData2.getNetInterfaceOrder();
        if (result > 0) {
            return 1;
        } else if (result < 0) {
            return -1;
        } else {
            return 0;
        }
    }

    /**
     * The resource is tagged 4, and so is the data's order, but the echoed parameters are saved
     * under 3. This lets the next buildPageCall, which reads tag 3, continue from this page. A
     * failure posts an error carrying a placeholder with tag 4, and a null resource posts nothing.
     */
    Disposable loadExtraModule(Map<String, String> optParams) {
        return FrowableTransformUtil
                .create(buildPageCall(optParams), 4)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<TagResource<HomeNetModuleData>>() {
                    @Override
                    public void accept(TagResource<HomeNetModuleData> homeNetModuleDataTagResource) throws Exception {
                        if (homeNetModuleDataTagResource != null) {
                            if (homeNetModuleDataTagResource.status == 0 &&
                                    homeNetModuleDataTagResource.data != null) {
                                //赋值当前依赖于tag的接口顺序
                                homeNetModuleDataTagResource.data.setNetInterfaceOrder(homeNetModuleDataTagResource.getTag());
                                saveCallbackParams(homeNetModuleDataTagResource.data.getCallbackParam(), 3);
                                detailLiveData.postValue(Resource.success(homeNetModuleDataTagResource.data));
                            } else {
                                String errorMsg = TextUtil.getString(R.string.nc_common_net_error);
                                HomeNetModuleData data = new HomeNetModuleData();
                                data.setNetInterfaceOrder(homeNetModuleDataTagResource.getTag());
                                detailLiveData.postValue(Resource.error(errorMsg, data));
                            }
                        }
                    }
                });
    }

    /**
     * Reads the JSON object stored under callbackKey plus tag and copies every non-null member as
     * a string into requestParams, overwriting keys with the same name. For example, stored
     * {"cursor":"a","x":null} with {page:"2"} gives {page:"2",cursor:"a"}. With nothing stored,
     * the map is returned unchanged.
     */
    private Map<String, String> fillCallbackParams(Map<String, String> requestParams, int tag) {
        // 合并上次接口回传的参数
        String json = SharePreferenceManager.getInstance().getString(callbackKey + tag);
        if (!TextUtils.isEmpty(json)) {
            JsonObject curObject = GsonUtil.getInstance().fromJson(json, JsonObject.class);
            Set<Map.Entry<String, JsonElement>> js = curObject.entrySet();
            for (Map.Entry<String, JsonElement> entry : js) {
                if (entry.getValue() instanceof JsonNull) {
                    continue;
                }
                requestParams.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        return requestParams;
    }

    /**
     * Only a JSON object is stored. A null or non-object value leaves the earlier stored
     * parameters in place for the next request.
     */
    private void saveCallbackParams(JsonElement callbackParams, int tag) {
        if (callbackParams instanceof JsonObject) {
            SharePreferenceManager.getInstance().putString(callbackKey + tag, callbackParams.toString());
        }
    }

    /**
     * The key depends on erwangMode, so the two modes keep separate ceilings. A missing Misc or
     * ceiling removes the key, so readers find no ceiling.
     */
    private void saveCeiling(Misc misc) {
        String erwangCeilingKey = "key_feed_ceiling_erwang";
        if (misc != null && misc.getCeiling() != null) {
            SharePreferenceManager.getInstance().putString(erwangMode ? erwangCeilingKey : "key_feed_ceiling",
                    GsonUtil.getInstance().toJson(misc.getCeiling()));
        } else {
            SharePreferenceManager.getInstance().remove(erwangMode ? erwangCeilingKey : "key_feed_ceiling");
        }
    }

    /**
     * Runs only the tag 1 request, and the result list is new for each call. handleResource is
     * reached only with status 0 and data, so it saves the ceiling and parameters and adds at most
     * one item. The first item is posted, or null when it had no modules. Otherwise an error is
     * posted with a tag 1 placeholder.
     */
    Disposable loadSingleModule() {
        final List<HomeNetModuleData> result = new ArrayList<>();
        return FrowableTransformUtil
                .create(buildFirstPageCall(), 1)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<TagResource<HomeNetModuleData>>() {
                    @Override
                    public void accept(TagResource<HomeNetModuleData> homeNetModuleDataTagResource) throws Exception {
                        if (homeNetModuleDataTagResource != null &&
                                homeNetModuleDataTagResource.status == 0 &&
                                homeNetModuleDataTagResource.data != null) {
                            handleResource(homeNetModuleDataTagResource, result);
                            singleLiveData.postValue(Resource.success(Utils.isListEmpty(result) ? null : result.get(0)));
                        } else {
                            String errorMsg = TextUtil.getString(R.string.nc_common_net_error);
                            HomeNetModuleData data = new HomeNetModuleData();
                            data.setNetInterfaceOrder(homeNetModuleDataTagResource.getTag());
                            singleLiveData.postValue(Resource.error(errorMsg, data));
                        }
                    }
                });
    }
}
