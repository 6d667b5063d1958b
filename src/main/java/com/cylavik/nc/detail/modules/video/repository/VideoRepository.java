/*
 * Fetches the vehicle video page detail and its paged video list through the bffService inherited
 * from DetailRepository. Each load method wraps its call in an ApiRequest bound to one of two
 * long-lived LiveData fields, so repeated loads reuse the same LiveData that the getters hand out.
 */
package com.cylavik.nc.detail.modules.video.repository;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.detail.network.DetailRepository;
import com.cylavik.nc.detail.network.model.DetailModulesModel;
import com.cylavik.nc.detail.network.model.VideoCard;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

import java.util.List;

/**
 * 车辆视频
 */
public class VideoRepository extends DetailRepository {

    private MutableLiveData<Resource<DetailModulesModel>> detailLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource<List<VideoCard>>> listLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<DetailModulesModel>> getDetailLiveData() {
        return detailLiveData;
    }

    public MutableLiveData<Resource<List<VideoCard>>> getListLiveData() {
        return listLiveData;
    }

    /**
     * The call is enqueued with an ApiCallback holding detailLiveData before the request is
     * returned, so the caller gets a request whose call has already been started.
     */
    public ApiRequest<DetailModulesModel> loadDetail(String url) {
        ApiRequest<DetailModulesModel> request = new ApiRequest<>();
        request.liveData = detailLiveData;
        request.call = bffService.getVideoPage(url);
        request.call.enqueue(new ApiCallback(detailLiveData));
        return request;
    }

    /**
     * Every page index, first or later, targets the same listLiveData, so observers see each page
     * through one stream.
     */
    public ApiRequest<List<VideoCard>> loadList(int productId, int pageIndex) {
        ApiRequest<List<VideoCard>> request = new ApiRequest<>();
        request.liveData = listLiveData;
        request.call = bffService.getVideoList(productId, pageIndex);
        request.call.enqueue(new ApiCallback(listLiveData));
        return request;
    }
}
