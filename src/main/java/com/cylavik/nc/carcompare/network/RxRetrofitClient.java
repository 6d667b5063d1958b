/*
 * Base client whose constructor copies the inherited Retrofit setup and adds an RxJava2 call
 * adapter, so service methods can return RxJava2 types.
 */
package com.cylavik.nc.carcompare.network;

import com.cylavik.nc.core.network.MallRequest;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * RXJava 接口请求
 */

public class RxRetrofitClient extends MallRequest {

    public RxRetrofitClient() {
        //组合 CallAdapter.Factory
        retrofit = retrofit.newBuilder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

}
