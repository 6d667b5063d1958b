/*
 * Issues the price-cut notice network calls and sends their results into LiveData fields owned by
 * this repository. Each request builds a LiveDataResult that points at one fixed LiveData and
 * holds the Retrofit call. It enqueues that call with an ApiCallback writing into the same
 * LiveData. Repeated requests of one kind therefore emit into one stream, and an observer
 * registered once sees every later result.
 */
package com.cylavik.nc.detail.widegt.cutpricenotice.network;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.model.CluePlatformModel;
import com.cylavik.nc.detail.network.DetailRetrofitRepository;
import com.cylavik.nc.detail.network.model.CutPriceNoticeModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.utils.GsonUtil;

import java.util.HashMap;

public class CutPriceNoticeRepository extends DetailRetrofitRepository {
    /**
     * 降价通知信息
     */
    private final MutableLiveData<Resource<CutPriceNoticeModel>> cutPriceNoticeLiveData = new MutableLiveData<>();

    /**
     * 降价通知结果
     */
    private final MutableLiveData<Resource<Object>> noticeResultLiveData = new MutableLiveData<>();

    /**
     * Has no getter, so clue results reach callers only through the liveData field of the
     * LiveDataResult that fetchCluePlatform returns.
     */
    private final MutableLiveData<Resource<CluePlatformModel>> cluePlatformLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<CutPriceNoticeModel>> getCutPriceNoticeLiveData() {
        return cutPriceNoticeLiveData;
    }

    public MutableLiveData<Resource<Object>> getNoticeResultLiveData() {
        return noticeResultLiveData;
    }

    /**
     * 获取降价通知数据
     *
     * @param clueId 车源id
     */
    public LiveDataResult<CutPriceNoticeModel> fetchCutPriceNotice(String clueId) {
        LiveDataResult<CutPriceNoticeModel> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = cutPriceNoticeLiveData;
        // detailKongApiService comes from DetailRetrofitRepository; the call is stored before
        // enqueue so the caller can cancel it through the returned result.
        liveDataResult.call = detailKongApiService.getCutPricePopUp(clueId);
        liveDataResult.call.enqueue(new ApiCallback<>(cutPriceNoticeLiveData));
        return liveDataResult;
    }

    /**
     * 提交降价通知
     *
     * @return 请求结果
     */
    public LiveDataResult<Object> submitNotice(String clueId, String specialId, int allowStatus) {
        LiveDataResult<Object> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = noticeResultLiveData;
        // This request goes through mallKongApiService, a different inherited service from the one
        // used for fetching.
        liveDataResult.call = mallKongApiService.updateCutPriceNotice(clueId, specialId, allowStatus);
        liveDataResult.call.enqueue(new ApiCallback<>(noticeResultLiveData));
        return liveDataResult;
    }

    public LiveDataResult<CluePlatformModel> fetchCluePlatform(String phone, String clueId, String brandId, String dataSource) {

        // Only brandId goes into the extra parameters, sent as a JSON string, so brandId "12" is
        // sent as {"brandId":"12"}.
        HashMap<String, Object> params = new HashMap<>();
        params.put("brandId", brandId);
        LiveDataResult<CluePlatformModel> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = cluePlatformLiveData;
        liveDataResult.call = clueService.submitClue(phone, clueId, GsonUtil.getInstance().toJson(params), dataSource);
        liveDataResult.call.enqueue(new ApiCallback<>(cluePlatformLiveData));
        return liveDataResult;
    }
}
