package com.cylavik.newcar.network;

import com.cylavik.newcar.modules.sample.NewsItem;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The older app shell's endpoints, one for each call that its repositories make.
 */
public interface ApiService {

    /** The sample news list of one category (type). */
    @GET("news/list")
    Call<Model<List<NewsItem>>> getNewsItems(@Query("type") String type);
}
