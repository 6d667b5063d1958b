/*
 * Fetches one page of vehicle video data for a given tab and page number, and publishes each
 * result into a single LiveData that the repository holds for its lifetime. Callers observe that
 * stream through getResultLiveData and start requests with fetchVideoList, so every request
 * reports to the same observers.
 */
package com.cylavik.nc.detail.modules.videolist.model.repository;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.detail.modules.videolist.model.VideoListPageModel;
import com.cylavik.nc.detail.network.DetailRepository;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

/**
 * 车型视频数据层
 *
 */
public class VideoListRepository extends DetailRepository {
    /**
     * Created once per repository and never replaced, so an observer attached before or after a
     * fetch keeps receiving later pages.
     */
    private MutableLiveData<Resource<VideoListPageModel>> resultLiveData = new MutableLiveData<>();

    /**
     * 取响应回调
     *
     * @return 响应回调结果数据流
     */
    public MutableLiveData<Resource<VideoListPageModel>> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * 请求车型视频数据
     *
     * @param tab 请求的tab
     * @param page 请求的页码
     * @return ApiRequest 请求链接对象
     */
    public ApiRequest<VideoListPageModel> fetchVideoList(String tab, int page) {
        ApiRequest<VideoListPageModel> apiRequest = new ApiRequest<>();
        // Each request reuses the shared stream rather than a fresh one, so results of successive
        // calls, for example page 1 then page 2, reach the same observer.
        apiRequest.liveData = resultLiveData;
        (apiRequest.call = bffService.getVideoList(tab, page)).enqueue(new ApiCallback(apiRequest.liveData));
        // The call is stored on the returned request before the response arrives, so the caller
        // holds a handle to the pending network call.
        return apiRequest;
    }
}
