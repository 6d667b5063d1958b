/*
 * Turns a Retrofit callback into exactly one TagResource pushed to an RxJava emitter, followed by
 * completion. A body with code 0 becomes a success and, when the call is downgraded, is saved as
 * cache. A non-zero code, a missing body or a failure falls back to applyCache, which serves
 * cached data only for downgraded calls. The Type given at construction is what lets cached JSON
 * be parsed back, so without it the fallback never yields data. backHandle is an overridable hook
 * run on every result before it is emitted.
 */
package com.cylavik.nc.dynamicmodule.network;

import android.text.TextUtils;

import com.cylavik.common.R;
import com.cylavik.nc.core.downgrade.DowngradeUtils;
import com.cylavik.nc.core.downgrade.cache.BaseCache;
import com.cylavik.nc.core.downgrade.cache.PreloadMemoryCache;
import com.cylavik.nc.core.downgrade.track.DowngradeTrack;

import common.core.network.Model;
import common.core.utils.TextUtil;

import io.reactivex.FlowableEmitter;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 请求发起的自定义callback
 * 用于监听网络请求、添加tag、处理降级后转发到rxJava响应
 */
public class ApiRxCallBack<T> implements Callback<Model<T>> {
    private FlowableEmitter<TagResource<T>> data;
    private int tag;
    /**
     * Needed by applyCache to rebuild Model<T> from cached JSON; it stays null when the
     * two-argument constructor is used.
     */
    private Type type;

    public ApiRxCallBack(FlowableEmitter<TagResource<T>> data, int tag) {
        this.data = data;
        this.tag = tag;
    }

    public ApiRxCallBack(FlowableEmitter<TagResource<T>> data, int tag, Type type) {
        this.data = data;
        this.tag = tag;
        this.type = type;
    }

    @Override
    public void onResponse(Call<Model<T>> call, Response<Model<T>> response) {
        TagResource<T> tagResource;
        Model<T> body = response.body();
        if (body != null) {
            // Only code 0 counts as success; any other code, for example 1001, goes to applyCache
            // together with the server message.
            if (body.code == 0) {// 成功
                tagResource = TagResource.success(body.result());
                saveCache(call, body);
            } else {
                tagResource = applyCache(call, body.message);
            }
        } else {// 网络请求无返回，展示缓存
            // Retrofit leaves the body null for non-2xx responses, so these also go through the
            // cache fallback, with no message.
            tagResource = applyCache(call);
        }
        tagResource.setTag(tag);
        backHandle(tagResource);
        // One item and then completion; onError is never emitted, so failures arrive as
        // non-success TagResource values.
        data.onNext(tagResource);
        data.onComplete();
    }

    @Override
    public void onFailure(Call<Model<T>> call, Throwable t) {
        t.printStackTrace();
        TagResource<T> result = applyCache(call);
        backHandle(result);
        result.setTag(tag);
        data.onNext(result);
        data.onComplete();
    }

    /**
     * 支持降级时保存缓存
     *
     * @param call call
     * @param body body
     */
    private void saveCache(Call<Model<T>> call, Model<T> body) {
        // Non-downgraded calls are never cached, which matches applyCache reading the cache only
        // for downgraded calls.
        if (!DowngradeUtils.getInstance().isDowngraded(call)) {
            return;
        }

        String key = DowngradeUtils.getInstance().getCacheKey(call.request().url());
        BaseCache<Model<T>> cache = new BaseCache<>();
        cache.setKey(key);
        cache.setValue(body);
        // save data
        DowngradeUtils.getInstance().saveNetworkData(cache);
    }

    /**
     * 应用缓存
     *
     * @param call call
     * @return TagResource
     */
    private TagResource<T> applyCache(Call<Model<T>> call) {
        return applyCache(call, "");
    }

    /**
     * 应用支持降级的缓存
     *
     * @param call    call
     * @param message 消息
     * @return TagResource
     */
    private TagResource<T> applyCache(Call<Model<T>> call, String message) {
        // 如无降级，不能使用缓存
        if (DowngradeUtils.getInstance().isDowngraded(call)) {
            // The url is used for tracking and the key for the memory cache lookup, and both come
            // from the same request URL.
            String url = DowngradeUtils.getInstance().buildCacheUrl(call.request().url());
            String cacheKey = DowngradeUtils.getInstance().getCacheKey(call.request().url());
            // 统计
            DowngradeTrack downgradeTrack = new DowngradeTrack(url, false);
            // A track with false is committed on every downgraded fallback, and a second one with
            // true follows only when the cache parses.
            downgradeTrack.commit();
            BaseCache cache = PreloadMemoryCache.getInstance().get(cacheKey);
            if (cache != null && type != null) {
                Model<T> cacheModel = (Model<T>) cache.fromJson(type, cache.getJsonString());
                if (cacheModel != null) {
                    // 统计
                    downgradeTrack = new DowngradeTrack(url, true);
                    downgradeTrack.commit();
                    return TagResource.success(cacheModel.result());
                }
            }
        } else {
            // For non-downgraded calls, a non-empty server message becomes a business error. When
            // the call is downgraded and the cache misses, the message is dropped and the generic
            // network error is returned.
            if (!TextUtils.isEmpty(message)) {
                return TagResource.ofMessage(message, null);
            }
        }
        return TagResource.ofNetworkError(TextUtil.getString(R.string.nc_common_net_error), null);
    }

    /**
     * 返回响应时的处理
     *
     * @param result 响应结果
     */
    public void backHandle(TagResource<T> result) {

    }
}
