/*
 * Loads live room data through the liveApi it inherits from LiveServices and exposes the results
 * as LiveData. Each load returns a LiveDataResult holding the enqueued call and a shared LiveData.
 * loadLiveModel always writes to liveModelData and loadLiveModelWithTag to messageData, so
 * repeated loads feed the same observers.
 */
package com.cylavik.nc.live.modules.live.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.model.LiveClueModel;
import com.cylavik.nc.live.network.LiveServices;
import com.cylavik.nc.live.network.model.LiveModel;

import com.cylavik.nc.core.network.ApiCallback;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class LiveRoomViewModel extends LiveServices {

    // 获取房间信息
    private final MutableLiveData<Resource<LiveModel>> liveModelData
            = new MutableLiveData<>();

    private final MutableLiveData<Resource<LiveClueModel>> liveClueData
            = new MutableLiveData<>();

    private final MutableLiveData<Resource> messageData
            = new MutableLiveData<>();

    public MutableLiveData<Resource> getMessageData() {
        return messageData;
    }

    public LiveData<Resource<LiveModel>> getLiveModelData() {
        return liveModelData;
    }

    public LiveDataResult<LiveModel> loadLiveModel(String roomId, String uid, String scene) {
        LiveDataResult<LiveModel> ret = new LiveDataResult<>();
        MutableLiveData<Resource<LiveModel>> data =
                ret.liveData = this.liveModelData;
        // fetchLive takes scene first, then roomId and uid, which differs from this method's
        // parameter order.
        ret.call = liveApi.fetchLive(scene, roomId, uid);
        ret.call.enqueue(new ApiCallback<>(data));
        return ret;
    }

    public LiveDataResult loadLiveModelWithTag(String roomId, String uid, String scene, String tag) {
        LiveDataResult ret = new LiveDataResult<>();
        MutableLiveData data = ret.liveData = this.messageData;
        // Here the order is scene, uid, roomId, tag; the raw types leave the result untyped.
        ret.call = liveApi.fetchLiveModelWithTag(scene, uid, roomId, tag);
        ret.call.enqueue(new ApiCallback(data));
        return ret;
    }
}
