package com.cylavik.newcar.network;

import com.cylavik.newcar.network.model.BannerModel;
import com.cylavik.newcar.network.model.CmsModel;
import com.cylavik.newcar.network.model.CommonModel;
import com.cylavik.newcar.network.model.HomeCarListModel;
import com.cylavik.newcar.network.model.QuickSelectModel;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The older app shell's endpoints, one for each call that its repositories make.
 */
public interface ApiService {

    /** The home page's banners. */
    @GET("ad/banner/list")
    Call<common.core.network.Model<BannerModel>> getBanners();

    /** The home page's quick-select area. */
    @GET("index/quickSearch")
    Call<common.core.network.Model<QuickSelectModel>> getQuickSelect();

    /** One page (1-based) of the home page's selected cars. */
    @GET("ad/car/list")
    Call<common.core.network.Model<HomeCarListModel>> getHomeCarList(@Query("page") String page);

    /** The home page's recommendations of one CMS key. */
    @GET("ad/operates")
    Call<common.core.network.Model<CmsModel>> getCms(@Query("type") String type);

    /** A phone number that the home page collects, as a clue. */
    @FormUrlEncoded
    @POST("clue/api/app/add")
    Call<common.core.network.Model<CommonModel>> submitPhone(@Field("phone") String phone);
}
