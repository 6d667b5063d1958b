/*
 * Loads community guidance text into one LiveData. It uses the coreApi that CoreRepository sets
 * up. The call is enqueued with an ApiCallback bound to communityData, and the same holder is
 * returned inside the LiveDataResult together with the call.
 */
package com.cylavik.nc.core.network.communityview;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.core.CoreRepository;
import com.cylavik.nc.core.network.model.communityview.CommunityModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class CommunityViewRepository extends CoreRepository {
    private final MutableLiveData<Resource<CommunityModel>> communityData;

    public CommunityViewRepository() {
        communityData = new MutableLiveData<>();
    }

    /**
     * Exposed as read-only LiveData, so only this repository's callback can post into it.
     */
    public LiveData<Resource<CommunityModel>> getCommunityData() {
        return communityData;
    }

    /**
     * 加载社区化引导文案
     */
    public LiveDataResult<CommunityModel> loadCommunityGuidance(int position) {
        LiveDataResult<CommunityModel> result = new LiveDataResult<>();
        result.liveData = communityData;
        // The position is sent as the guidancePosition query value, for example 2 becomes
        // guidancePosition=2.
        result.call = coreApi.getCommunityGuidanceText(position);
        result.call.enqueue(new ApiCallback<>(communityData));
        return result;
    }
}
