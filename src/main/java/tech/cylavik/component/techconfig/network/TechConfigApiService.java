package tech.cylavik.component.techconfig.network;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.techconfig.network.model.TechConfigModel;

/**
 * The tech config service.
 */
public interface TechConfigApiService {

    /**
     * The config file of params' configType and the results of all beacons.
     */
    @GET("config/all")
    Call<BaseResponse<TechConfigModel>> getAllConfig(@QueryMap Map<String, String> params);
}
