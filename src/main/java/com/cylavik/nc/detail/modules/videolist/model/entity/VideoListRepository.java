/*
 * Starts video list requests through the detail API service and routes their outcomes into one
 * LiveData that the repository owns. Every request hands that same LiveData to its ApiCallback, so
 * observers of getLiveData receive results from all calls.
 */
package com.cylavik.nc.detail.modules.videolist.model.entity;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.detail.modules.videolist.model.VideoListPageModel;
import com.cylavik.nc.detail.network.DetailRetrofitRepository;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.Model;
import common.core.network.LiveDataResult;
import retrofit2.Call;

public class VideoListRepository extends DetailRetrofitRepository {
    private MutableLiveData<Resource<VideoListPageModel>> liveData = new MutableLiveData<>();

    public MutableLiveData<Resource<VideoListPageModel>> getLiveData() {
        return this.liveData;
    }

    /**
     * carId and index go unchanged to getVideoList. The returned result holds both the shared
     * LiveData and the enqueued Call, so a caller can observe the response and keep the call.
     */
    public LiveDataResult<VideoListPageModel> requestVideoList(String carId, int index) {
        LiveDataResult<VideoListPageModel> result = new LiveDataResult<>();
        MutableLiveData<Resource<VideoListPageModel>> liveData;
        result.liveData = liveData = getLiveData();
        Call<Model<VideoListPageModel>> call;
        result.call = call = detailKongApiService.getVideoList(carId, index);
        call.enqueue(new ApiCallback<VideoListPageModel>(liveData));
        return result;
    }
}
