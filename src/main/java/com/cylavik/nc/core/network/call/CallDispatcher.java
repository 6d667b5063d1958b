package com.cylavik.nc.core.network.call;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.WuxianBaseRequest;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;
import common.core.network.Model;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Asks the call service for the number to dial: the service answers with a number for the city
 * (the default number when it has none for it), and the answer arrives in the request's liveData.
 */
public class CallDispatcher extends WuxianBaseRequest {

    interface CallService {
        @FormUrlEncoded
        @POST("api/call_request")
        Call<Model<String>> requestCall(@Field("city_id") String city, @Field("extra") String extra,
                                        @Field("call_phone") String defaultNumber,
                                        @Field("client_ids") String clientIds,
                                        @Field("self_phone") String selfPhone,
                                        @Field("mobile") String mobile);
    }

    private final CallService service;

    public CallDispatcher() {
        service = createService(CallService.class);
    }

    public ApiRequest<String> requestCall(String city, String extra, String defaultNumber,
                                          String clientIds, String selfPhone, String mobile) {
        ApiRequest<String> request = new ApiRequest<>();
        MutableLiveData<Resource<String>> liveData = new MutableLiveData<>();
        request.liveData = liveData;
        request.call = service.requestCall(city, extra, defaultNumber, clientIds, selfPhone, mobile);
        request.call.enqueue(new ApiCallback<>(liveData));
        return request;
    }
}
