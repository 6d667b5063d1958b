package com.cylavik.nc.core.network.mall;

import com.cylavik.nc.core.network.model.HomePopupWholeModel;
import com.cylavik.nc.core.network.model.IMGetTokenModel;
import com.cylavik.nc.core.network.model.agreement.AgreementModel;

import common.core.network.Model;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MallKongApiService {

    @FormUrlEncoded
    @POST("uc/api/car/attention/cutPriceNotice")
    Call<Model<Object>> updateCutPriceNotice(@Field("carId") String carId,
                                             @Field("productIdSecret") String productIdSecret,
                                             @Field("subscribeStatus") int subscribeStatus);

    @GET("im/api/imkf/getJwtTokenForApp")
    Call<Model<IMGetTokenModel>> getImToken(@Query("clientType") int clientType);

    @GET("uc/api/user/agreement")
    Call<Model<AgreementModel>> getUserAgreement();

    @FormUrlEncoded
    @POST("bff-app/api/redPacket/popUp")
    Call<Model<HomePopupWholeModel>> getRedPacketPopup(@Field("redPacketParams") String redPacketParams);

    /**
     * A request to the url that the page names, its data sent as reqData.
     */
    @FormUrlEncoded
    @POST
    Call<Model<Object>> requestData(@Url String url, @Field("reqData") String reqData, @Field("type") int type);
}
