package com.cylavik.newcar.network;

import com.cylavik.newcar.modules.sample.NewsItem;
import com.cylavik.newcar.network.model.BannerModel;
import com.cylavik.newcar.network.model.CmsModel;
import com.cylavik.newcar.network.model.CommonModel;
import com.cylavik.newcar.network.model.HomeCarListModel;
import com.cylavik.newcar.network.model.ListModel;
import com.cylavik.newcar.network.model.LoginInfoModel;
import com.cylavik.newcar.network.model.MineModel;
import com.cylavik.newcar.network.model.MineOrderModel;
import com.cylavik.newcar.network.model.NewsInfo;
import com.cylavik.newcar.network.model.OptionModel;
import com.cylavik.newcar.network.model.QuickSelectModel;
import com.cylavik.newcar.network.model.TotalModel;
import com.cylavik.newcar.network.model.coptions.SearchSuggestionModel;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The older app shell's endpoints, one for each call that its repositories make.
 */
public interface ApiService {

    /** The hot and common cars and the hot keywords that the search page suggests in a city. */
    @GET("car/api/search/suggestion")
    Call<common.core.network.Model<SearchSuggestionModel>> getSearchSuggestions(@Query("city_id") String cityId);

    /** The sample news list of one category (type). */
    @GET("news/list")
    Call<common.core.network.Model<List<NewsItem>>> getNewsItems(@Query("type") String type);

    /** The news list of one category (type). */
    @GET("news/list")
    Call<common.core.network.Model<List<NewsInfo>>> getNews(@Query("type") String type);

    /** The mine page's item groups. */
    @GET("mine/info")
    Call<common.core.network.Model<MineModel>> getMineInfo();

    /** The user's latest order. */
    @GET("mine/order")
    Call<common.core.network.Model<MineOrderModel>> getMineOrder(@Query("userId") String userId);

    /** Sends the SMS code of a login to phone. */
    @FormUrlEncoded
    @POST("account/sendCode")
    Call<common.core.network.Model<CommonModel>> sendVerifyCode(@Field("phone") String phone);

    /** Logs in with phone and its SMS code. */
    @FormUrlEncoded
    @POST("account/login")
    Call<common.core.network.Model<LoginInfoModel>> login(@Field("phone") String phone, @Field("code") String code);

    /** Renews the stored login of userId. */
    @FormUrlEncoded
    @POST("account/autoLogin")
    Call<common.core.network.Model<com.cylavik.nc.core.user.model.LoginInfoModel>> autoLogin(@Field("userId") String userId);

    /** The service phone number of a city. */
    @GET("city/servicePhone")
    Call<common.core.network.Model<String>> getServicePhone(@Query("cityId") String cityId);

    /** A page of the car list for the chosen filters (page and the filter keys). */
    @GET("car/list")
    Call<common.core.network.Model<ListModel>> getCarList(@QueryMap Map<String, String> query);

    /** The car list's filter options. */
    @GET("car/options")
    Call<common.core.network.Model<OptionModel>> getOptions();

    /** The count of cars that the filters leave. */
    @GET("car/total")
    Call<common.core.network.Model<TotalModel>> getTotal(@QueryMap Map<String, String> query);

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
