/*
 * Starts network requests for a live room and routes each response into a LiveData held by this
 * repository, so observers see every result of one kind on a single stream. Each request method
 * builds a LiveDataResult that holds that LiveData and the call created from the inherited
 * liveService, enqueues the call, and returns the pair to the caller.
 */
package com.cylavik.nc.live.modules.live.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.model.LiveClueModel;
import com.cylavik.nc.live.network.LiveRepository;
import com.cylavik.nc.live.network.model.LiveModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class GZLiveRepository extends LiveRepository {
    /**
     * Shared by every requestLiveInfo call, so a later response replaces the earlier value for all
     * observers.
     */
    private final MutableLiveData<Resource<LiveModel>> liveModelData = new MutableLiveData<>();
    private final MutableLiveData<Resource<LiveClueModel>> liveClueData = new MutableLiveData<>();
    private final MutableLiveData<Resource> resourceData = new MutableLiveData<>();

    public MutableLiveData<Resource> getResourceData() {
        return resourceData;
    }

    public LiveData<Resource<LiveModel>> getLiveModelData() {
        return liveModelData;
    }

    /**
     * 获取直播间基础信息
     */
    public LiveDataResult<LiveModel> requestLiveInfo(String groupId, String sceneId, String userId) {
        LiveDataResult<LiveModel> liveModelLiveDataResult = new LiveDataResult<>();
        liveModelLiveDataResult.liveData = liveModelData;
        liveModelLiveDataResult.call = liveService.getLive(sceneId, groupId, userId);
        // The call is enqueued here, so the request is already in flight when the result is
        // returned. The ApiCallback writes its outcome into liveModelData.
        liveModelLiveDataResult.call.enqueue(new ApiCallback<>(liveModelData));
        return liveModelLiveDataResult;
    }

    public LiveDataResult requestLiveExtra(String groupId, String sceneId, String userId, String carId) {
        LiveDataResult liveModelLiveDataResult = new LiveDataResult<>();
        // This is the same raw Resource stream returned by getResourceData. Each sendMessage reply
        // lands here whatever car id was sent.
        liveModelLiveDataResult.liveData = resourceData;
        liveModelLiveDataResult.call = liveService.sendMessage(sceneId, groupId, userId, carId);
        liveModelLiveDataResult.call.enqueue(new ApiCallback(resourceData));
        return liveModelLiveDataResult;
    }
}
