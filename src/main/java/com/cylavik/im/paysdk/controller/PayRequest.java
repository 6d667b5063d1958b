package com.cylavik.im.paysdk.controller;

import com.cylavik.im.paysdk.bean.ChannelOrderData;
import com.cylavik.im.paysdk.bean.ChannelOrderReqData;
import com.cylavik.im.paysdk.bean.PayInfoData;
import com.cylavik.im.paysdk.bean.PayModelReqData;
import com.cylavik.im.paysdk.bean.PayResultData;
import com.cylavik.im.paysdk.paybase.network.BaseRespData;
import com.cylavik.im.paysdk.paybase.network.HttpDNSRequest;
import com.cylavik.im.paysdk.paybase.network.RemoteResponse;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The cashier's requests: the order and its channels, a channel order, and the result of a
 * QR-code payment. Bodies go as JSON, answers come as RemoteResponse (fastjson).
 */
public class PayRequest extends HttpDNSRequest {

    interface Api {
        @POST("api/cashier/payInfo")
        Observable<RemoteResponse<BaseRespData<PayInfoData>>> getPayInfo(@Body PayModelReqData reqData);

        @POST("api/cashier/channelOrder")
        Observable<RemoteResponse<BaseRespData<ChannelOrderData>>> getChannelOrder(@Body ChannelOrderReqData reqData);

        @FormUrlEncoded
        @POST("api/cashier/payResult")
        Observable<RemoteResponse<BaseRespData<PayResultData>>> queryPayResult(@Field("requestSn") String requestSn,
                                                                               @Field("type") String type);
    }

    private static volatile PayRequest sInstance;
    private final Api api;

    private PayRequest() {
        api = createService(Api.class);
    }

    public static PayRequest getInstance() {
        if (sInstance == null) {
            synchronized (PayRequest.class) {
                if (sInstance == null) {
                    sInstance = new PayRequest();
                }
            }
        }
        return sInstance;
    }

    @Override
    protected String getOnlineBaseUrl() {
        return "https://cashier.paysdk.example/";
    }

    @Override
    protected String getTestBaseUrl() {
        return "https://cashier-test.paysdk.example/";
    }

    public Observable<RemoteResponse<BaseRespData<PayInfoData>>> getPayInfo(PayModelReqData reqData) {
        return api.getPayInfo(reqData);
    }

    public Observable<RemoteResponse<BaseRespData<ChannelOrderData>>> getChannelOrder(ChannelOrderReqData reqData) {
        return api.getChannelOrder(reqData);
    }

    public Observable<RemoteResponse<BaseRespData<PayResultData>>> queryPayResult(String requestSn, String type) {
        return api.queryPayResult(requestSn, type);
    }
}
