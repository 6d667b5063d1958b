package tech.cylavik.com.aqvideo2record.http;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import tech.cylavik.com.aqvideo2record.model.BaseApiModel;
import tech.cylavik.com.aqvideo2record.model.GZCloudModel;
import tech.cylavik.com.aqvideo2record.model.QuestionListModel;

/**
 * The recording API; each call takes its whole address, made from the host that the page hands in.
 */
public interface ApiService {
    /**
     * The theme comes URL-encoded already.
     */
    @GET
    Call<QuestionListModel> fetchQuestions(@Url String url, @Query("applyId") String applyId, @Query(value = "theme", encoded = true) String theme);

    @GET
    Call<GZCloudModel> fetchGZCloudModel(@Url String url);

    @POST
    Call<BaseApiModel> uploadVideoInfos(@Url String url, @Body RequestBody body);
}
