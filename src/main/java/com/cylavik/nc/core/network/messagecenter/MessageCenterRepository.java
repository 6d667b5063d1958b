package com.cylavik.nc.core.network.messagecenter;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.core.CoreRepository;
import com.cylavik.nc.core.network.messagecenter.model.UnReadMessageModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class MessageCenterRepository extends CoreRepository {
    private MutableLiveData<Resource<UnReadMessageModel>> unreadLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<UnReadMessageModel>> getUnreadLiveData() {
        return unreadLiveData;
    }

    public LiveDataResult<UnReadMessageModel> fetchUnreadCount() {
        LiveDataResult<UnReadMessageModel> result = new LiveDataResult<>();
        result.liveData = unreadLiveData;
        result.call = coreApi.getUnreadMessageCount();
        result.call.enqueue(new ApiCallback<>(unreadLiveData));
        return result;
    }
}
