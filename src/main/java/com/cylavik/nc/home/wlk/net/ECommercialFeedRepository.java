/*
 * Loads a page of home feed data and publishes the outcome on a LiveData. loadFeed merges
 * parameters cached in shared preferences into the caller's map and builds the feedPagedData
 * Retrofit call. It runs that call through FrowableTransformUtil on the IO scheduler. Results
 * reach feedLiveData either as success or as an error carrying a localized network message, and
 * the returned Disposable lets the caller cancel the request.
 */
package com.cylavik.nc.home.wlk.net;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.cylavik.common.R;
import com.cylavik.nc.dynamicmodule.network.FrowableTransformUtil;
import com.cylavik.nc.dynamicmodule.network.TagResource;
import com.cylavik.nc.home.wlk.model.HomeNetModuleData;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.Model;
import common.core.utils.GsonUtil;
import common.core.utils.TextUtil;
import common.core.utils.preference.SharePreferenceManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.Set;

import retrofit2.Call;

import tech.cylavik.component.log.GLog;

public class ECommercialFeedRepository extends WLKHomeRetroifitRepository {

    /**
     * Combined with a level number to form the preference key; for example, level 3 reads
     * "wlk_net_result_call_back3".
     */
    private final String cacheKeyPrefix = "wlk_net_result_call_back";
    private MutableLiveData<Resource<HomeNetModuleData>> feedLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource<HomeNetModuleData>> backupLiveData = new MutableLiveData<>();

    public Disposable loadFeed(Map<String, String> params) {
        Call<Model<HomeNetModuleData>> call = createFeedCall(params);
        return subscribeFeed(call, feedLiveData);
    }

    public MutableLiveData<Resource<HomeNetModuleData>> getFeedLiveData() {
        return feedLiveData;
    }

    private Call<Model<HomeNetModuleData>> createFeedCall(Map<String, String> params) {
        // The caller's map is modified in place, so it must be mutable; cached values overwrite
        // caller entries that share a key.
        params = mergeCachedParams(params, 3);
        return apiService.getFeedPagedData(params);
    }

    // Adds the cached, non-null parameters stored for the given level to the request parameters
    private Map<String, String> mergeCachedParams(Map<String, String> params, int level) {
        String cachedParams = SharePreferenceManager.getInstance().getString(cacheKeyPrefix + level);
        if (!TextUtils.isEmpty(cachedParams)) {
            // The stored string is parsed as a JSON object. For example, a stored
            // {"a":"x","b":null} with caller params {"page":"2"} yields {"page":"2","a":"x"}.
            Set<Map.Entry<String, JsonElement>> entries = GsonUtil.getInstance().fromJson(cachedParams, JsonObject.class).entrySet();
            for (Map.Entry<String, JsonElement> entry : entries) {
                if (entry.getValue() instanceof JsonNull) {
                    continue;
                }
                params.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        return params;
    }

    private Disposable subscribeFeed(Call<Model<HomeNetModuleData>> call, MutableLiveData<Resource<HomeNetModuleData>> liveData) {
        // The RxJava error handler is process-wide; a logging handler is installed only when none
        // is set, so a handler installed elsewhere earlier is kept.
        if (RxJavaPlugins.getErrorHandler() == null) {
            RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    GLog.v("FeedRepository", throwable.getMessage());
                }
            });
        }
        return FrowableTransformUtil.<HomeNetModuleData>create(call, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<TagResource<HomeNetModuleData>>() {
                    @Override
                    public void accept(TagResource<HomeNetModuleData> tagResource) throws Exception {
                        // Emissions without data are dropped, so observers see no update for them.
                        if (null != tagResource.data) {
                            // postValue is needed because this subscriber runs on an IO thread,
                            // not the main thread.
                            liveData.postValue(Resource.success(tagResource.data));
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures publish an error Resource with a null payload and the common
                        // network-error string, not the throwable's message.
                        String error = TextUtil.getString(R.string.nc_common_net_error);
                        liveData.postValue(Resource.<HomeNetModuleData>error(error, null));
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });
    }
}
