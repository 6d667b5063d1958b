/*
 * Turns a Retrofit response wrapped in Model into a Resource and posts it to a LiveData, falling
 * back to a preload cache for requests DowngradeUtils marks as downgraded. A body with code 0 is a
 * success and is saved as cache when the request is downgraded. A non-zero code, a missing body or
 * a network failure goes through applyCache. backHandle receives the resource before the LiveData
 * is set, so subclasses can act first.
 */
package com.cylavik.nc.core.network;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.common.R;
import com.cylavik.nc.core.downgrade.DowngradeUtils;
import com.cylavik.nc.core.downgrade.cache.BaseCache;
import com.cylavik.nc.core.downgrade.cache.PreloadMemoryCache;
import com.cylavik.nc.core.downgrade.track.DowngradeTrack;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.Model;
import common.core.utils.TextUtil;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCallback<T> implements Callback<Model<T>> {

    private MutableLiveData<Resource<T>> data;
    private Type type;

    public ApiCallback(MutableLiveData<Resource<T>> data) {
        this.data = data;
    }

    /**
     * type is needed to parse cached JSON; callbacks built without it never return cached data.
     */
    public ApiCallback(MutableLiveData<Resource<T>> data, Type type) {
        this.data = data;
        this.type = type;
    }

    @Override
    public void onResponse(Call<Model<T>> call, Response<Model<T>> response) {
        Model<T> model = response.body();
        Resource<T> resource;
        if (model != null) {
            if (model.code == 0) {
                resource = Resource.success(model.result());
                saveCache(call, model);
            } else {
                resource = applyCache(call, model.message);
            }
        } else {
            resource = applyCache(call);
        }
        backHandle(resource);
        // setValue requires the main thread, which Retrofit uses for callbacks on Android by
        // default.
        data.setValue(resource);
    }

    @Override
    public void onFailure(Call<Model<T>> call, Throwable t) {
        t.printStackTrace();
        Resource<T> resource = applyCache(call);
        backHandle(resource);
        data.setValue(resource);
    }

    private void saveCache(Call<Model<T>> call, Model<T> model) {
        // Only downgraded requests save their data, under a key derived from the request URL.
        if (!DowngradeUtils.getInstance().isDowngraded(call))
            return;

        //根据url决定网络缓存键
        String cacheKey = DowngradeUtils.getInstance().getCacheKey(call.request().url());
        BaseCache<Model<T>> baseCache = new BaseCache<>();
        baseCache.setKey(cacheKey);
        baseCache.setValue(model);
        //保存网络数据为缓存
        DowngradeUtils.getInstance().saveNetworkData(baseCache);
    }

    /**
     * 应用缓存数据
     */
    private Resource<T> applyCache(Call<Model<T>> call) {
        return applyCache(call, "");
    }

    /**
     * The steps run in this order. A downgraded call tries the cache and returns success on a
     * parsed hit. Otherwise a non-empty server message becomes an error, and everything else
     * becomes a generic network error. For example, a plain call with message "busy" gives
     * error("busy"), while a downgraded call with a cache miss gives the network error even though
     * a message was present.
     */
    private Resource<T> applyCache(Call<Model<T>> call, String errorMsg) {
        //优先查询预请求缓存数据
        if (DowngradeUtils.getInstance().isDowngraded(call)) {
            String cacheUrl = DowngradeUtils.getInstance().buildCacheUrl(call.request().url());
            //根据url决定缓存键
            String preCacheKey = DowngradeUtils.getInstance().getCacheKey(call.request().url());
            //计数缓存请求
            new DowngradeTrack(cacheUrl, false).commit();
            // The first track counts the attempt, and the track with true follows only when the
            // cached JSON parses.
            BaseCache<Model<T>> baseCache = (BaseCache<Model<T>>) PreloadMemoryCache.getInstance().get(preCacheKey);
            if (baseCache != null && type != null) {
                Model<T> preCache = baseCache.fromJson(type, baseCache.getJsonString());
                if (preCache != null) {
                    //计数缓存成功
                    new DowngradeTrack(cacheUrl, true).commit();
                    return Resource.success(preCache.result());
                }
            }
        } else if (!TextUtils.isEmpty(errorMsg)){
            return Resource.error(errorMsg, null);
        }
        return Resource.neterror(TextUtil.getString(R.string.nc_common_net_error), null);
    }

    public void backHandle(Resource<T> resource) {

    }
}
