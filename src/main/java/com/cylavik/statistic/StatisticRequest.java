package com.cylavik.statistic;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import tech.cylavik.component.network.BaseRequest;

/**
 * Posts a batch of tracking events to the app's API host, which the network layer picks by the
 * environment (EnvironmentConfig): online, test, pre-release, or in STUB the server that
 * EnvironmentConfig.stubBaseUrl names.
 */
class StatisticRequest extends BaseRequest {

    interface Api {
        @POST("statistic/upload")
        Call<ResponseBody> upload(@Header("User-Agent") String userAgent, @Body RequestBody body);
    }

    private final Api mApi = createService(Api.class);

    @Override
    protected String getOnlineBaseUrl() {
        return "https://api.example/";
    }

    @Override
    protected String getTestBaseUrl() {
        return "https://api-test.example/";
    }

    @Override
    protected String getSimBaseUrl() {
        return "https://api-pre.example/";
    }

    Call<ResponseBody> upload(String userAgent, RequestBody body) {
        return mApi.upload(userAgent, body);
    }
}
