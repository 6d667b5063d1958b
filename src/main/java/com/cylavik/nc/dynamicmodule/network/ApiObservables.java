package com.cylavik.nc.dynamicmodule.network;

import common.core.network.Model;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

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
        // A null call gets Flowable.b() in place of a request.
        if (call == null) return Flowable.b();
        // Each subscription enqueues the same Call. Retrofit refuses a second enqueue of one Call,
        // so subscribe once.
        return Flowable.create(new FlowableOnSubscribe<ApiResource<T>>() {
            @Override
            public void subscribe(FlowableEmitter<ApiResource<T>> emitter) throws Exception {
                ApiRxCallBack<T> callBack = new ApiRxCallBack<T>(emitter, tag);
                call.enqueue(callBack);
            }
        }, BackpressureStrategy.MISSING);
    }
}
