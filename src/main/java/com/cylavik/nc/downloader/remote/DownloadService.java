/*
 * Retrofit interface whose single GET call takes its full or relative URL at call time.
 */
package com.cylavik.nc.downloader.remote;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DownloadService {

    @GET
    Call<ResponseBody> fetch(@Url String path);
}
