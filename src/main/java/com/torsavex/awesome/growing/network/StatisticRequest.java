package com.torsavex.awesome.growing.network;

import com.torsavex.awesome.growing.StatisticHelper;
import com.torsavex.awesome.network.WuxianRequest;
import com.torsavex.awesome.network.fastjson.BaseResponse;
import com.torsavex.awesome.network.fastjson.ResponseCallback;

import org.json.JSONObject;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Uploads a batch of tracking events, {"common": ..., "trackings": [...]}, as JSON with the
 * helper's user agent and query parameters.
 */
public class StatisticRequest extends WuxianRequest {

    interface Api {
        @POST("/statistic/upload")
        Call<BaseResponse> upload(@Header("User-Agent") String userAgent, @QueryMap Map<String, String> query,
                                  @Body RequestBody body);
    }

    private static final StatisticRequest INSTANCE = new StatisticRequest();

    private final Api mApi = createService(Api.class);

    private StatisticRequest() {
    }

    public static StatisticRequest getInstance() {
        return INSTANCE;
    }

    public void upload(JSONObject body, ResponseCallback<BaseResponse> callback) {
        StatisticHelper helper = StatisticHelper.getInstance();
        mApi.upload(helper.getUserAgent(), helper.getQueryMap(),
                RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), String.valueOf(body)))
                .enqueue(callback);
    }
}
