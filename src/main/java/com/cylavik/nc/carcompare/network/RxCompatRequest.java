/*
 * Swaps the inherited Retrofit for a copy with an RxJava 2 call adapter, before subclasses such as
 * CompareRequest create services.
 */
package com.cylavik.nc.carcompare.network;

import com.cylavik.nc.core.network.MallBaseRequest;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RxCompatRequest extends MallBaseRequest {
    public RxCompatRequest() {
        this.retrofit = this.retrofit
                .newBuilder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
