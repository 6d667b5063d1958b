/*
 * Issues the home page requests and publishes their results through three MutableLiveData holders.
 * loadAll merges the first-screen, second-screen and page-1 feed calls, tagged 1, 2 and 3, and
 * collects them into one list; once all have completed it sorts that list by tag and posts it.
 * loadFeedPage and loadFirstModule post single results instead. Each request first merges the
 * query parameters saved for its order, and successful responses save new ones, so one response's
 * callback parameters feed the next request of the same order.
 */
package com.cylavik.nc.home.wlk.net;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.cylavik.common.R;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.dynamicmodule.network.ApiObservables;
import com.cylavik.nc.dynamicmodule.network.ApiResource;
import com.cylavik.nc.home.wlk.model.HomeNetModuleData;
import com.cylavik.nc.home.wlk.model.Misc;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.Model;
import common.core.utils.GsonUtils;
import common.core.utils.StringUtils;
import common.core.utils.preference.PreferenceHelper;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tech.cylavik.component.log.GLog;

/**
 * 首页数据加载器
 *
 */
public class HomeDataLoader extends HomeApiHolder {

    /**
     * Saved parameters sit in preferences under this prefix followed by the order, e.g. order 2
     * uses wlk_net_result_call_back2.
     */
    private final String cacheKeyPrefix = "wlk_net_result_call_back";
    private final String tag = getClass().getSimpleName();

    /**
     * Receives the sorted list from loadAll, or an error when the merged stream fails.
     */
    private android.arch.lifecycle.MutableLiveData<Resource<List<HomeNetModuleData>>> listLiveData;
    private android.arch.lifecycle.MutableLiveData<Resource<HomeNetModuleData>> moduleLiveData;
    private android.arch.lifecycle.MutableLiveData<Resource<HomeNetModuleData>> firstModuleLiveData;

    private retrofit2.Call<Model<HomeNetModuleData>> firstScreenCall() {
        Map<String, String> firstScreenCallbackParams = mergeCachedParams(new HashMap<>(), 1);
        return api.fetchFirstScreen(firstScreenCallbackParams);
    }

    private retrofit2.Call<Model<HomeNetModuleData>> secondScreenCall() {
        Map<String, String> secondScreenParams = mergeCachedParams(new HashMap<>(), 2);
        return api.fetchSecondScreen(secondScreenParams);
    }

    /**
     * feedCall merges the order-3 cache, which is the same cache that loadFeedPage uses for later
     * pages.
     */
    private retrofit2.Call<Model<HomeNetModuleData>> feedPageOneCall() {
        Map<String, String> feedParams = new HashMap<>();
        feedParams.put("page", String.valueOf(1));
        return feedCall(feedParams);
    }

    private retrofit2.Call<Model<HomeNetModuleData>> feedCall(Map<String, String> feedParams) {
        feedParams = mergeCachedParams(feedParams, 3);
        return api.fetchFeed(feedParams);
    }

    public HomeDataLoader() {
        listLiveData = new android.arch.lifecycle.MutableLiveData<>();
        moduleLiveData = new android.arch.lifecycle.MutableLiveData<>();
        firstModuleLiveData = new android.arch.lifecycle.MutableLiveData<>();
    }

    android.arch.lifecycle.MutableLiveData<Resource<HomeNetModuleData>> getFirstModuleLiveData() {
        return firstModuleLiveData;
    }

    android.arch.lifecycle.MutableLiveData<Resource<List<HomeNetModuleData>>> getListLiveData() {
        return listLiveData;
    }

    android.arch.lifecycle.MutableLiveData<Resource<HomeNetModuleData>> getModuleLiveData() {
        return moduleLiveData;
    }

    /**
     * The global RxJava error handler is set only when none exists, so a handler installed
     * elsewhere stays in place.
     */
    Disposable loadAll() {
        if (RxJavaPlugins.getErrorHandler() == null) {
            RxJavaPlugins.setErrorHandler(throwable -> GLog.v(tag, throwable.getMessage()));
        }
        List<HomeNetModuleData> collected = new ArrayList<>();

        // merge emits results in arrival order, not tag order, which is why publishList sorts. No
        // observeOn is applied, so the callbacks run on an io thread and post with postValue.
        return Flowable.merge(ApiObservables.toObservable(firstScreenCall(), 1),
                    ApiObservables.toObservable(secondScreenCall(), 2),
                    ApiObservables.toObservable(feedPageOneCall(), 3))
                    .subscribeOn(Schedulers.io())
                    .subscribe(result -> collectResult(result, collected),
                            throwable -> {
                                // A stream error ends the merge without the completion callback,
                                // so anything already collected is dropped and only this error is
                                // posted.
                                String errorMsg = StringUtils.getString4(R.string.nc_common_net_error);
                                listLiveData.postValue(Resource.error(errorMsg, null));
                            },
                            () -> {
                                publishList(collected);
                            });
    }

    /**
     * Status 0 counts as success. A successful body with no modules is left out of the list, but
     * its callback parameters, and for tag 2 the ceiling, are still saved. Any other status adds a
     * placeholder marked unsuccessful that keeps its tag, so a strategy can substitute data at
     * that position.
     */
    private void collectResult(ApiResource<HomeNetModuleData> result, List<HomeNetModuleData> collected) {
        if (result.status == 0) {
            if (result.data != null) {
                result.data.setNetInterfaceOrder(result.getTag());
                Misc misc = result.data.getMisc();
                if (result.getTag() == 2) {
                    saveCeiling(misc);
                }
                saveCallbackParams(result.data.getCallbackParam(), result.getTag());
                if (!CommonUtils.isEmpty(result.data.getModules())) {
                    collected.add(result.data);
                }
            }
        } else {
            // 传递异常的module
            HomeNetModuleData faultTolerantData = new HomeNetModuleData();
            faultTolerantData.setNetInterfaceOrder(result.getTag());
            faultTolerantData.setSuccess(false);
            collected.add(faultTolerantData);
        }
    }

    /**
     * An empty list posts nothing, so listLiveData gets no update when every response had no
     * modules. Sorting example: arrivals tagged 3, 1, 2 are posted as 1, 2, 3.
     */
    private void publishList(List<HomeNetModuleData> collected) {
        if (!CommonUtils.isEmpty(collected)) {
            // 在所有消息到达之后进行排序
            Collections.sort(collected, (lhs, rhs) -> {
                int order = lhs.getNetInterfaceOrder() - rhs.getNetInterfaceOrder();
                return order > 0 ? 1 : (order < 0 ? -1 : 0);
            });
            listLiveData.postValue(Resource.success(collected));
        }
    }

    /**
     * Tagged 4, so a page result carries interface order 4. Its parameters are still read from and
     * saved to the order-3 cache, which it shares with page 1 of loadAll. A null result posts
     * nothing.
     */
    Disposable loadFeedPage(Map<String, String> params) {
        return ApiObservables.toObservable(feedCall(params), 4)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> {
                    if (result != null) {
                        if (result.status != 0 || result.data == null) {
                            // 返回不成功或者数据为空
                            String errorMsg = StringUtils.getString4(R.string.nc_common_net_error);
                            HomeNetModuleData data = new HomeNetModuleData();
                            data.setSuccess(false);
                            data.setNetInterfaceOrder(result.getTag());
                            moduleLiveData.postValue(Resource.error(errorMsg, data));
                        } else {
                            result.data.setNetInterfaceOrder(result.getTag());
                            result.data.setSuccess(true);
                            saveCallbackParams(result.data.getCallbackParam(), 3);
                            moduleLiveData.postValue(Resource.success(result.data));
                        }
                    }
                });
    }


    /**
     * The caller's map is changed in place and returned. An empty cached string leaves params as
     * given.
     */
    private Map<String, String> mergeCachedParams(Map<String, String> params, int order) {
        String key = cacheKeyPrefix + order;
        String cacheContent = PreferenceHelper.getInstance().getString(key);
        if (!TextUtils.isEmpty(cacheContent)) {
            JsonObject cachedParams = GsonUtils.getInstance().fromJson(cacheContent, JsonObject.class);
            for (Map.Entry<String, JsonElement> entry : cachedParams.entrySet()) {
                // Entries whose value is a JsonNull are skipped. The rest overwrite same-named keys
                // already in params, so a saved page value would replace the caller's page.
                if (entry.getValue() instanceof JsonNull) {
                    continue;
                }
                params.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        return params;
    }

    private void saveCallbackParams(JsonElement callbackParams, int order) {
        // Only a JsonObject value is saved. Anything else leaves the previously saved parameters for this
        // order in place.
        if (callbackParams instanceof JsonObject) {
            PreferenceHelper.getInstance().putString(cacheKeyPrefix + order, callbackParams.toString());
        }
    }

    /**
     * Called only for a tag-2 response with a body. A ceiling is saved as JSON, and a response
     * without one removes the saved value, so the key reflects the latest such response.
     */
    private void saveCeiling(Misc misc) {
        if (misc != null && misc.getCeiling() != null) {
            String key = "key_feed_ceiling";
            PreferenceHelper.getInstance().putString(key, GsonUtils.getInstance().toJson(misc.getCeiling()));
        } else {
            PreferenceHelper.getInstance().remove("key_feed_ceiling");
        }
    }

    /**
     * Requests only the first screen. On success it posts the first collected item, or null when
     * the response had no modules. On failure it posts an error that carries a placeholder holding
     * the result's tag.
     */
    Disposable loadFirstModule() {
        List<HomeNetModuleData> collected = new ArrayList<>();
        return ApiObservables.toObservable(firstScreenCall(), 1)
                    .subscribeOn(Schedulers.io())
                    .subscribe(result -> {
                        if (result == null || result.status != 0 || result.data == null) {
                            String errorMsg = StringUtils.getString4(R.string.nc_common_net_error);
                            HomeNetModuleData faultTolerantData = new HomeNetModuleData();
                            faultTolerantData.setNetInterfaceOrder(result.getTag());
                            firstModuleLiveData.postValue(Resource.error(errorMsg, faultTolerantData));
                        } else {
                            collectResult(result, collected);
                            // collectResult either adds this single result or drops it, so
                            // collected holds at most one item here.
                            firstModuleLiveData.postValue(Resource.success(CommonUtils.isEmpty(collected) ? null : collected.get(0)));
                        }
                    });
    }


}
