/*
 * Sends the video-page and video-recommendation requests through detailKongApiService. Each
 * request is enqueued with an ApiCallback that writes into a LiveData field kept for the
 * repository's lifetime. Each load returns a LiveDataResult that pairs that same LiveData with the
 * call, so later loads publish into the LiveData that callers already observe.
 */
package com.cylavik.nc.detail.modules.video.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.detail.network.DetailRetrofitRepository;
import com.cylavik.nc.detail.network.model.VideoDetailModel;
import com.cylavik.nc.detail.network.model.VideoListModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

import java.util.List;

public class VideoRepository extends DetailRetrofitRepository {
    /**
     * One LiveData is shared by every loadVideoDetail call, so each new response replaces the
     * previous value for all observers.
     */
    private MutableLiveData<Resource<VideoDetailModel>> detailLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource<List<VideoListModel>>> listLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<VideoDetailModel>> getDetailLiveData() {
        return detailLiveData;
    }

    public MutableLiveData<Resource<List<VideoListModel>>> getListLiveData() {
        return listLiveData;
    }

    public LiveDataResult<VideoDetailModel> loadVideoDetail(String carId) {
        LiveDataResult<VideoDetailModel> result = new LiveDataResult<>();
        result.liveData = detailLiveData;
        result.call = detailKongApiService.getVideoPage(carId);
        // enqueue runs asynchronously, so the result is returned before any response has been
        // written to detailLiveData.
        result.call.enqueue(new ApiCallback<>(detailLiveData));
        return result;
    }

    public LiveDataResult<List<VideoListModel>> loadVideoList(int page, int size) {
        LiveDataResult<List<VideoListModel>> result = new LiveDataResult<>();
        result.liveData = listLiveData;
        // page and size are passed to the service unchanged; no paging state is kept here.
        result.call = detailKongApiService.getVideoRecommend(page, size);
        result.call.enqueue(new ApiCallback<>(listLiveData));
        return result;
    }
}
