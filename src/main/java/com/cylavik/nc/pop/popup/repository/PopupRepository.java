/*
 * Fetches the popup list from the inherited activityService and posts the results to one LiveData
 * held by each instance. The static saveString stores the banner id last shown for each popup type
 * in preferences; BasePopupRule calls it when it publishes a popup.
 */
package com.cylavik.nc.pop.popup.repository;

import android.arch.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.activity.ActivityHolder;
import com.cylavik.nc.core.network.model.BannerGroup;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;
import common.core.utils.preference.PreferenceHelper;

/**
 * 弹窗
 */

public class PopupRepository extends ActivityHolder {

    /**
     * Shared by every request from this instance, so observers receive the results of each request
     * in turn.
     */
    final MutableLiveData<Resource<BannerGroup>> resultLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<BannerGroup>> getResultLiveData() {
        return resultLiveData;
    }

    public ApiRequest<BannerGroup> requestPopupList(String sign, int cityId, int userType, long themeVersion,
                                                    String searchIds) {
        ApiRequest<BannerGroup> apiRequest = new ApiRequest<>();
        apiRequest.liveData = resultLiveData;
        // The call is enqueued, not run inline, and the callback is given the same LiveData; the
        // returned request keeps a handle on the call.
        apiRequest.call = activityService.getPopupList(sign, cityId, userType, themeVersion, searchIds);
        apiRequest.call.enqueue(new ApiCallback<>(apiRequest.liveData));
        return apiRequest;
    }

    /**
     * 以弹窗类型为key保存bannerId
     */
    public static void saveString(String bannerId, String type) {
        // Keyed by type, so each type holds one id and a new save overwrites the old one.
        PreferenceHelper.getInstance().putString2(type, bannerId);
    }
}
