/*
 * Sends a popup query and delivers the answer through one LiveData that every request shares.
 * requestPopup builds a JSON body from the show counts and last show times of two popup modes,
 * enqueues the call asynchronously and returns at once. The response reaches the callback, which
 * was built around resultLiveData. saveCache writes a string to shared preferences under a key the
 * caller chooses.
 */
package com.cylavik.nc.pop.popup.model;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.mall.MallRetrofitRepository;
import com.cylavik.nc.core.network.model.HomePopupWholeModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.util.ArrayList;

public class PopupRepository extends MallRetrofitRepository {
    /**
     * Every requestPopup call wires its callback to this same instance, so anyone observing
     * getResultLiveData receives the result of each request, including ones made after they began
     * observing.
     */
    final MutableLiveData<Resource<HomePopupWholeModel>> resultLiveData = new MutableLiveData<>();

    /**
     * Type values written into the two PopupInfo entries: 0 marks the first slot and 1 marks the
     * second.
     */
    private final int defaultMode = 0;
    private final int customMode = 1;

    public PopupRepository() {
    }

    public MutableLiveData<Resource<HomePopupWholeModel>> getResultLiveData() {
        return resultLiveData;
    }

    /**
     * Builds the body, creates the call and stores both the call and resultLiveData in a fresh
     * LiveDataResult, so the caller holds the pending call.
     */
    public LiveDataResult<HomePopupWholeModel> requestPopup(String key, int showCount, int type, long showTimestamp, int showCount1,
                                                            int type1, long show1Timestamp, int source) {
        LiveDataResult<HomePopupWholeModel> result = new LiveDataResult<>();
        result.liveData = resultLiveData;
        ApiCallback<HomePopupWholeModel> callback = new ApiCallback<>(result.liveData);
        result.call = kongApiService.getRedPacketPopup(buildRequestJson(showCount, showTimestamp, showCount1, show1Timestamp, source));
        // enqueue runs off the calling thread, so the result is empty when returned and the
        // response arrives later in resultLiveData.
        result.call.enqueue(callback);
        return result;
    }

    /**
     * For example, showCount 2, showTimestamp 1000, showCount1 0, show1Timestamp 0 and source 3
     * yield popupInfo [{count 2, lastPopupTime 1000, type 0}, {count 0, lastPopupTime 0, type 1}]
     * with source 3.
     */
    private String buildRequestJson(int showCount, long showTimestamp, int showCount1, long show1Timestamp, int source) {
        PopupRequestBean bean = new PopupRequestBean();
        bean.source = source;

        PopupRequestBean.PopupInfo info = new PopupRequestBean.PopupInfo();
        info.count = showCount;
        info.lastPopupTime = showTimestamp;
        info.type = defaultMode;

        PopupRequestBean.PopupInfo info1 = new PopupRequestBean.PopupInfo();
        info1.count = showCount1;
        info1.lastPopupTime = show1Timestamp;
        info1.type = customMode;

        // The order is fixed: the defaultMode entry comes first, then the customMode entry.
        bean.popupInfo = new ArrayList<>();
        bean.popupInfo.add(info);
        bean.popupInfo.add(info1);
        return GsonUtil.getInstance().toJson(bean);
    }


    /**
     * Static, so it needs no repository instance; it overwrites any earlier value under spKey.
     */
    public static void saveCache(String coupon, final String spKey) {
        SharePreferenceManager.getInstance().putString3(spKey, coupon);
    }
}
