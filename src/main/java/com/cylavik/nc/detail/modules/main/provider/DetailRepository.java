/*
 * Issues the detail page's network requests and hands each result to a LiveData of Resource
 * values. The attention, clue-platform, header-picture, common and button-list requests write into
 * long-lived LiveData fields, which callers read through the matching getters. The
 * clue-pop-window, instalment-plan and detail-plus-misc requests create a fresh LiveData on each
 * call. Each fetch method builds an ApiRequest, stores the Retrofit call on it, enqueues that call
 * with an ApiCallback given the same LiveData, and returns the request. The combined detail and
 * misc load is handed to DetailDataProvider.
 */
package com.cylavik.nc.detail.modules.main.provider;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;

import com.cylavik.nc.core.network.model.CluePlatformModel;
import com.cylavik.nc.detail.network.model.CluePopWindowModel;
import com.cylavik.nc.detail.network.model.DetailAttentionModel;
import com.cylavik.nc.detail.network.model.HeaderAllPicModel;
import com.cylavik.nc.detail.network.model.InstalmentPlanDetailModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.shizhefei.view.multitype.provider.FragmentData;

import common.core.mvvm.viewmodel2.Resource;
import common.core.network.ApiCallback;
import common.core.network.ApiRequest;
import common.core.network.Model;
import common.core.network.model.CommonModel;
import common.core.utils.preference.SharePreferenceManager;

import io.reactivex.disposables.Disposable;

import java.util.List;

import retrofit2.Call;

/**
 * detail数据源管理类
 */
public class DetailRepository extends com.cylavik.nc.detail.network.DetailRepository {

    /**
     * Shared by every fetchAttention call, so observers attached through getAttentionLiveData see
     * whichever response was delivered last.
     */
    final MutableLiveData<Resource<DetailAttentionModel>> attentionLiveData = new MutableLiveData<>();

    final MutableLiveData<Resource<CluePlatformModel>> cluePlatformLiveData = new MutableLiveData<>();

    final MutableLiveData<Resource<HeaderAllPicModel>> headerPicLiveData = new MutableLiveData<>();

    final MutableLiveData<Resource<CommonModel>> commonLiveData = new MutableLiveData<>();

    final MutableLiveData<Resource<Misc.BtnListBean>> btnListLiveData = new MutableLiveData<>();

    private DetailDataProvider detailLoader = new DetailDataProvider();

    /**
     * Holds the pageIndex passed to the most recent fetchAttention call, and stays 0 until one is
     * made.
     */
    private int pageIndex;

    /**
     * 拉取详情页数据以及底部按钮区数据，分别拉完成后进行观察
     *
     * @param listOwner 组建fragmentdata数据的观察者
     * @param miscOwner 底部按钮数据观察者
     */
    public Disposable fetchDetailAndMisc(final LifecycleOwner owner,
                                         final String carId,
                                         final String palTypeId,
                                         final Observer<Resource<List<FragmentData>>> listOwner,
                                         final Observer<Resource<Misc>> miscOwner) {

        // Both LiveData objects are new on each call and are reachable only through the two
        // observers, so a later call's results never reach an earlier call's observers.
        MutableLiveData<Resource<List<FragmentData>>> fragmentDataLiveData = new MutableLiveData<>();
        MutableLiveData<Resource<Misc>> fetchLiveData = new MutableLiveData<>();
        // The observers are bound to the owner's lifecycle before loading starts, so LiveData
        // stops delivering to them once the owner is destroyed.
        fragmentDataLiveData.observe(owner, listOwner);
        fetchLiveData.observe(owner, miscOwner);
        return detailLoader.loadMisc(carId, palTypeId, fragmentDataLiveData, fetchLiveData);
    }

    /**
     * 查询关注状态
     */
    public MutableLiveData<Resource<DetailAttentionModel>> getAttentionLiveData() {
        return attentionLiveData;
    }

    public MutableLiveData<Resource<CommonModel>> getCommonLiveData() {
        return commonLiveData;
    }


    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * 保存关注
     */
    public ApiRequest<DetailAttentionModel> fetchAttention(String id, int type, String callSource, String operateType, int cancelAttentionActId, int pageIndex) {
        ApiRequest<DetailAttentionModel> request = new ApiRequest<>();
        // Stored before the call is built, so getPageIndex already reports this value while the
        // request is still in flight.
        this.pageIndex = pageIndex;
        request.liveData = attentionLiveData;
        // The saved car id from the parent class is sent alongside the id argument; the two are
        // separate parameters.
        request.call = detailService.saveAttention(getSavedCarId(), id, type, callSource, operateType, cancelAttentionActId, pageIndex);
        // enqueue returns at once and the response arrives later. The returned request gives the
        // caller the pending call as well as the LiveData.
        request.call.enqueue(new ApiCallback<>(request.liveData));
        return request;
    }


    public MutableLiveData<Resource<CluePlatformModel>> getCluePlatformLiveData() {
        return cluePlatformLiveData;
    }


    public ApiRequest<CluePlatformModel> fetchCluePlatform(String clueAreaId, int showCallbackWindow, String callSource, String cardType, String extraInfo, String disableWindow) {
        ApiRequest<CluePlatformModel> request = new ApiRequest<>();
        request.liveData = cluePlatformLiveData;
        // Like fetchAttention, this sends the saved car id first, and its result lands in the
        // shared cluePlatformLiveData.
        request.call = detailService.getCluePlatform(getSavedCarId(), clueAreaId, showCallbackWindow, callSource, cardType, extraInfo, disableWindow);
        request.call.enqueue(new ApiCallback<>(request.liveData));
        return request;
    }

    public ApiRequest<CommonModel> fetchCommon(String palkTypeId, String callType, String extendInfo) {
        ApiRequest<CommonModel> request = new ApiRequest<>();
        request.liveData = commonLiveData;
        // Unlike the other requests that use shared LiveData, this one sends no saved car id, only
        // its three arguments.
        request.call = detailService.getCommon(palkTypeId, callType, extendInfo);
        request.call.enqueue(new ApiCallback<>(request.liveData));

        return request;
    }


    public ApiRequest<CluePopWindowModel> fetchCluePopWindow(String clueAreaId) {
        ApiRequest<CluePopWindowModel> request = new ApiRequest<>();
        // A fresh LiveData on each call with no getter, so callers must observe request.liveData.
        request.liveData = new MutableLiveData<>();
        // Read from shared preferences under detail_activity_id at call time, so a value written
        // later affects only later requests.
        String mFromWhere = SharePreferenceManager.getInstance().getString("detail_activity_id", "");
        request.call = com.cylavik.nc.detail.network.DetailRepository.getCluePopWindow(getSavedCarId(), clueAreaId, mFromWhere);
        request.call.enqueue(new ApiCallback<>(request.liveData));
        return request;
    }

    public MutableLiveData<Resource<HeaderAllPicModel>> getHeaderPicLiveData() {
        return headerPicLiveData;
    }

    public ApiRequest<HeaderAllPicModel> fetchHeaderAllPic() {
        ApiRequest<HeaderAllPicModel> request = new ApiRequest<>();
        request.liveData = headerPicLiveData;
        request.call = com.cylavik.nc.detail.network.DetailRepository.getHeaderAllPic(getSavedCarId());
        request.call.enqueue(new ApiCallback<>(request.liveData));
        return request;
    }

    public MutableLiveData<Resource<Misc.BtnListBean>> getBtnListLiveData() {
        return btnListLiveData;
    }

    public ApiRequest<Misc.BtnListBean> fetchBtnList() {
        ApiRequest<Misc.BtnListBean> request = new ApiRequest<>();
        request.liveData = btnListLiveData;
        // Sent through bffService with no arguments; the result goes to the shared
        // btnListLiveData.
        request.call = bffService.getBtnList();
        request.call.enqueue(new ApiCallback(request.liveData));
        return request;
    }

    public ApiRequest<InstalmentPlanDetailModel> fetchInstalmentPlanDetail(String palkTypeId, String amount, String period, String amountType, String returnKind) {
        // As in fetchCluePopWindow, each call gets its own LiveData, reachable only through the
        // returned request.
        MutableLiveData<Resource<InstalmentPlanDetailModel>> liveData = new MutableLiveData<>();
        ApiRequest<InstalmentPlanDetailModel> request = new ApiRequest<>();
        Call<Model<InstalmentPlanDetailModel>> call = bffService.getInstalmentPlanDetail(palkTypeId, amount, period, amountType, returnKind);
        request.liveData = liveData;
        request.call = call;
        request.call.enqueue(new ApiCallback<>(liveData));
        return request;
    }
}
