package com.cylavik.nc.live.modules.live.viewmodel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.model.LiveClueModel;
import com.cylavik.nc.live.network.LiveServices;
import com.cylavik.nc.live.network.model.LiveModel;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;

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

    /**
     * Every call feeds the same liveModelData holder, so observers of getLiveModelData() see the
     * results of every request, not just this one.
     */
    public ApiRequest<LiveModel> loadLiveModel(String roomId, String uid, String scene) {
        ApiRequest<LiveModel> ret = new ApiRequest<>();
        MutableLiveData<Resource<LiveModel>> data =
                ret.liveData = this.liveModelData;
        // fetchLiveModel takes uid before roomId, the reverse of this method's parameter order.
        ret.call = liveApi.fetchLiveModel(uid, roomId, scene);
        ret.call.enqueue(new ApiCallback<>(data));
        return ret;
    }

    /**
     * Results go to messageData rather than liveModelData, so tagged fetches never reach observers
     * of getLiveModelData().
     */
    public ApiRequest loadLiveModelWithTag(String roomId, String uid, String scene, String tag) {
        ApiRequest ret = new ApiRequest<>();
        MutableLiveData data = ret.liveData = this.messageData;
        ret.call = liveApi.fetchLiveModelWithTag(uid, roomId, scene, tag);
        ret.call.enqueue(new ApiCallback(data));
        return ret;
    }
}
