package com.cylavik.nc.dynamicmodule.network;

import common.core.network.Model;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import retrofit2.Call;

/**
 * Retrofit-Rxjava对接库
 */

public class ApiObservables {
    /**
     * 网络请求回调结果转化成Rxjava2.0
     *
     * @param call 已经封装好的call
     */
    public static <T> Flowable<ApiResource<T>> toObservable(final Call<Model<T>> call, final int tag) {
        // A null call gives a Flowable that completes without emitting.
        if (call == null) return Flowable.empty();
        // Each subscription enqueues the same Call. Retrofit refuses a second enqueue of one Call,
        // so subscribe once. ApiRxCallBack emits a TagResource; its status, data, message and tag
        // carry over.
        return FrowableTransformUtil.create(call, tag).map(new Function<TagResource<T>, ApiResource<T>>() {
            @Override
            public ApiResource<T> apply(TagResource<T> resource) {
                ApiResource<T> apiResource = resource.status == ApiResource.SUCCESS ? ApiResource.success(resource.data)
                        : resource.status == ApiResource.ERROR ? ApiResource.error(resource.message, resource.data)
                        : ApiResource.networkError(resource.message, resource.data);
                apiResource.setTag(resource.getTag());
                return apiResource;
            }
        });
    }
}
