/*
 * Requests a corporate WeChat binding through the coreApi inherited from CoreRepository and posts
 * the outcome into one final LiveData. The getter hands that LiveData out as read-only, so only
 * the ApiCallback enqueued by bindWeChat writes to it, and every bind call reuses it.
 */
package com.cylavik.nc.core.network.workwechat;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.core.CoreRepository;
import com.cylavik.nc.core.network.model.workwechat.WeChatBindModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

/**
 * 企业微信绑定API
 *
 */
public class WeChatBindRepository extends CoreRepository {
    private final MutableLiveData<Resource<WeChatBindModel>> bindLiveData = new MutableLiveData<>();

    public LiveData<Resource<WeChatBindModel>> getBindLiveData() {
        return bindLiveData;
    }

    public LiveDataResult<WeChatBindModel> bindWeChat() {
        LiveDataResult<WeChatBindModel> result = new LiveDataResult<>();
        result.liveData = bindLiveData;
        result.call = coreApi.bindWeChat();
        // bindLiveData is the same object stored in result.liveData, so the returned result and
        // getBindLiveData observe the same updates.
        result.call.enqueue(new ApiCallback<>(bindLiveData));
        return result;
    }

}
