/*
 * Wraps a Retrofit Call<Model<T>> in a Flowable that enqueues the call on subscription and emits
 * the single TagResource produced by ApiRxCallBack. The typed variant also passes the response
 * Type so the downgrade cache can be parsed.
 */
package com.cylavik.nc.dynamicmodule.network;

import common.core.network.Model;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.lang.reflect.Type;

import retrofit2.Call;

/**
 * 连接rxJava和retrofit的工具类
 */
public class FrowableTransformUtil {

    /**
     * create
     *
     * @param call network call
     * @param tag  tag
     * @param <T>  T
     * @return Flowable
     */
    public static <T> Flowable<TagResource<T>> create(final Call<Model<T>> call, final int tag) {

        // A null call yields a Flowable that completes without emitting any item.
        if (call == null) {
            return Flowable.empty();
        }

        return Flowable.create(new FlowableOnSubscribe<TagResource<T>>() {
            @Override
            public void subscribe(FlowableEmitter<TagResource<T>> emitter) throws Exception {
                final ApiRxCallBack<T> callBack = new ApiRxCallBack<T>(emitter, tag);
                // Retrofit accepts only one enqueue per Call, so each returned Flowable should be
                // subscribed only once.
                call.enqueue(callBack);
            }
        }, BackpressureStrategy.MISSING);
    }

    /**
     * createTyped
     *
     * @param call network call
     * @param tag  tag
     * @param type type
     * @param <T>  T
     * @return Flowable
     */
    public static <T> Flowable<TagResource<T>> createTyped(final Call<Model<T>> call, final int tag, final Type type) {

        if (call == null) {
            return Flowable.empty();
        }

        return Flowable.create(new FlowableOnSubscribe<TagResource<T>>() {
            @Override
            public void subscribe(FlowableEmitter<TagResource<T>> emitter) throws Exception {
                // The type passed here is what lets applyCache deserialize cached data.
                final ApiRxCallBack<T> callBack = new ApiRxCallBack<T>(emitter, tag, type);
                call.enqueue(callBack);
            }
        }, BackpressureStrategy.MISSING);
    }
}
