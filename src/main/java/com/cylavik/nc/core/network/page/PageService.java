/*
 * Declares a GET that fetches a page by type and key as a raw Model, relative to the creating
 * provider's base URL.
 */
package com.cylavik.nc.core.network.page;

import common.core.network.Model;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PageService {

    @GET("cj6.js")
    Call<Model> fetchPage(@Query("pagetype") String pageType, @Query("pagekey") String pageKey);
}
