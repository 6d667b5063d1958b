/*
 * Starts Retrofit requests for city lists and returns a LiveDataResult that pairs the enqueued
 * Call with a LiveData, which ApiCallback fills when the response arrives. Both methods return at
 * once, so callers observe the LiveData instead of waiting for data. The service used for the
 * calls comes from CityListRetrofitRepository.
 */
package com.cylavik.nc.citylist.model;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.cylavik.nc.citylist.network.CityListRetrofitRepository;
import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.model.city.CityModel;
import com.cylavik.nc.core.util.Utils;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.Model;

import retrofit2.Call;

public class CityRepository extends CityListRetrofitRepository {

    public LiveDataResult<CityModel> requestCityList(String abTestParam) {
        LiveDataResult<CityModel> liveDataResult = new LiveDataResult<>();
        final MutableLiveData<Resource<CityModel>> cityListLiveData = new MutableLiveData<>();
        liveDataResult.liveData = cityListLiveData;
        // liveDataResult从接口请求回来后，将请求回来的数据结合类型存入Livedata
        String url;
        if (Utils.isDebugMode()) {
            url = "";
        }else {
            url = "";
        }
        Call<Model<CityModel>> repos = service.getIndexCity(abTestParam, url);
        // Keeping the Call on the result gives the caller a handle to the request alongside its
        // LiveData.
        liveDataResult.call = repos;
        // The anonymous TypeToken subclass keeps the full Model<CityModel> type, which erasure
        // would otherwise drop, so ApiCallback can parse the response.
        repos.enqueue(new ApiCallback<>(cityListLiveData, new TypeToken<Model<CityModel>>() {
        }.getType()));
        return liveDataResult;
    }

    public LiveDataResult<CityModel> requestCityListWithParams(String url, String versionName, String channelId) {
        LiveDataResult<CityModel> liveDataResult = new LiveDataResult<>();
        final MutableLiveData<Resource<CityModel>> cityListLiveData = new MutableLiveData<>();
        liveDataResult.liveData = cityListLiveData;
        // liveDataResult从接口请求回来后，将请求回来的数据结合类型存入Livedata
        Call<Model<CityModel>> repos = service.getSaleCity(url, versionName, channelId);
        liveDataResult.call = repos;
        repos.enqueue(new ApiCallback<>(cityListLiveData, new TypeToken<Model<CityModel>>(){}.getType()));
        return liveDataResult;
    }
}
