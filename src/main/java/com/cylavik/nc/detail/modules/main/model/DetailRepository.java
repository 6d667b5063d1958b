/*
 * Serves the car detail page's network data as LiveData. Most calls build a Retrofit call on a
 * service inherited from DetailRetrofitRepository, enqueue it with an ApiCallback that posts into
 * a LiveData, and return both in a LiveDataResult so the caller can observe the result or cancel
 * the call. Methods that use a shared field (commonLiveData, cluePlatformLiveData, clueLiveData
 * and others) post every response to that same object, so a later call's result replaces an
 * earlier one for all of its observers. loadCluePopWindow, loadGroupBuyCoupon and
 * loadInstalmentPlan create a fresh LiveData for each call. The main page load goes through a
 * DetailDataProvider that is created once for each repository.
 */
package com.cylavik.nc.detail.modules.main.model;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.JsonElement;
import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.ConfigRepository;
import com.cylavik.nc.core.network.model.CluePlatformModel;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.network.DetailApiClient;
import com.cylavik.nc.detail.network.DetailRetrofitRepository;
import com.cylavik.nc.detail.network.model.CluePopWindowModel;
import com.cylavik.nc.detail.network.model.DetailAttentionModel;
import com.cylavik.nc.detail.network.model.DetailGroupBuyCouponModel;
import com.cylavik.nc.detail.network.model.HeaderAllPicModel;
import com.cylavik.nc.detail.network.model.InstalmentPlanDetailModel;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.shizhefei.view.multitype.provider.FragmentData;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.model.CommonModel;
import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

import io.reactivex.disposables.Disposable;

import java.util.List;

import retrofit2.Call;

/**
 * 详情页 数据层
 *
 */
public class DetailRepository extends DetailRetrofitRepository {
    private int mode;

    private DetailDataProvider dataProvider;

    final MutableLiveData<Resource<DetailAttentionModel>> attentionLiveData = new MutableLiveData<>();
    // 平台线索数据
    final MutableLiveData<Resource<CluePlatformModel>> cluePlatformLiveData = new MutableLiveData<>();

    // 详情页 查看全图 使用LiveData
    final MutableLiveData<Resource<HeaderAllPicModel>> headerAllPicLiveData = new MutableLiveData<>();

    final MutableLiveData<Resource<CommonModel>> commonLiveData = new MutableLiveData<>();

    final MutableLiveData<Resource<Misc.BtnListBean>> btnListLiveData = new MutableLiveData<>();

    final MutableLiveData<Resource<DetailGroupBuyCouponModel>> groupBuyCouponLiveData = new MutableLiveData<>();

    final MutableLiveData<Resource<NetModuleData<Misc>>> netModuleLiveData = new MutableLiveData<>();

    final MutableLiveData<Resource<Object>> objectLiveData = new MutableLiveData<>();

    // 线索提交结果
    final MutableLiveData<Resource<CommonModel>> clueLiveData = new MutableLiveData<>();

    // 关闭降价通知结果
    final MutableLiveData<Resource<Object>> closeNoticeLiveData = new MutableLiveData<>();

    public DetailRepository() {
        dataProvider = new DetailDataProvider();
    }

    /**
     * Connects the three observers to LiveData objects that exist only for this load and hands
     * them to DetailDataProvider, which posts the page modules and the misc data. first to fourth
     * pass through unchanged. The returned Disposable is the provider's, so disposing it is how a
     * caller stops the load.
     */
    public Disposable loadDetail(LifecycleOwner owner, String first, String second, String third, String fourth,
                                 Observer<Resource<List<FragmentData>>> fragmentObserver,
                                 Observer<Resource<Misc>> miscObserver,
                                 Observer<Resource<Misc>> extraMiscObserver) {
        MutableLiveData<Resource<List<FragmentData>>> fragmentLiveData = new MutableLiveData<>();
        MutableLiveData<Resource<Misc>> miscLiveData = new MutableLiveData<>();
        MutableLiveData<Resource<Misc>> extraMiscLiveData = new MutableLiveData<>();
        // Each list post carries only its own response's modules, so every one must reach the page,
        // also while it is stopped (an inactive owner would get only the latest): observed until
        // owner is destroyed.
        fragmentLiveData.observeForever(fragmentObserver);
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                fragmentLiveData.removeObserver(fragmentObserver);
            }
        });
        // misc and extra misc are bound to owner, so a stopped page gets only their latest value
        // when it resumes, and both observers are removed automatically when owner is destroyed.
        miscLiveData.observe(owner, miscObserver);
        extraMiscLiveData.observe(owner, extraMiscObserver);
        return dataProvider.loadDetailData(first, second, third, fourth, fragmentLiveData, miscLiveData, extraMiscLiveData);
    }

    public MutableLiveData<Resource<DetailGroupBuyCouponModel>> getGroupBuyCouponLiveData() {
        return groupBuyCouponLiveData;
    }

    public MutableLiveData<Resource<CommonModel>> getCommonLiveData() {
        return commonLiveData;
    }

    public MutableLiveData<Resource<NetModuleData<Misc>>> getNetModuleLiveData() {
        return netModuleLiveData;
    }

    public int getMode() {
        return mode;
    }

    public MutableLiveData<Resource<Object>> getObjectLiveData() {
        return objectLiveData;
    }

    /**
     * Loads the foot bar module with the same five arguments on either endpoint: an A/B result of
     * exactly 1 selects the integrated endpoint, and any other value selects the plain one.
     */
    public LiveDataResult<NetModuleData<Misc>> requestModuleByCodeAndEnv(int env, String carId,
                                                                         String cityCode, String platform, String productSecretId) {
        LiveDataResult<NetModuleData<Misc>> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = netModuleLiveData;
        Call call;
        if (ConfigRepository.getDetailPriceAbResult() == 1) {
            call = detailKongApiService.getFootbarIntegration(env, carId, cityCode, platform, productSecretId);
        } else {
            call = detailKongApiService.getFootbar(env, carId, cityCode, platform, productSecretId);
        }
        liveDataResult.call = call;
        // The callback posts to the same netModuleLiveData that the result holds, so observers of
        // getNetModuleLiveData also see this response.
        call.enqueue(new ApiCallback<>(netModuleLiveData));
        return liveDataResult;
    }

    /**
     * The switch of the push prompt that follows an attention on the detail page: 0 turns it off.
     * It is kept under "detail_push_switch" and is on until a value says otherwise.
     */
    public int getPushSwitch() {
        return SharePreferenceManager.getInstance().getInt("detail_push_switch", 1);
    }

    public MutableLiveData<Resource<CluePlatformModel>> getCluePlatformLiveData() {
        return cluePlatformLiveData;
    }

    /**
     * Submits a store appointment for the car id and product id held by the base class. The three
     * source values sit in the slots where submitClue passes phone, platform and store. The result
     * goes to cluePlatformLiveData, which fetchCluePlatform also posts to, so observers cannot
     * tell which call produced a value.
     */
    public LiveDataResult<CluePlatformModel> loadCluePlatform(String sourceFrom,
                                                              String sourceName, String operateFrom) {
        String detailCarId = getDetailCarId();
        String detailProductSecretId = getDetailProductSecretId();
        LiveDataResult<CluePlatformModel> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = cluePlatformLiveData;
        Call call = clueService.submitStoreAppointWithProduct(detailCarId, detailProductSecretId, sourceFrom, sourceName, operateFrom, "", null);
        liveDataResult.call = call;
        call.enqueue(new ApiCallback<>(cluePlatformLiveData));
        return liveDataResult;
    }

    public MutableLiveData<Resource<CommonModel>> getClueResult() {
        return clueLiveData;
    }

    /**
     * getClueResult under the name that the V3 header uses.
     */
    public MutableLiveData<Resource<CommonModel>> getAddClueResult() {
        return clueLiveData;
    }

    /**
     * Sends the phone number as a clue of the detail page's car on the clue platform, with the
     * store; the answer (a CluePlatformModel and its link) goes to getClueResult().
     */
    public LiveDataResult<CluePlatformModel> submitClue(String phone, String cluePlatform, String storeId) {
        LiveDataResult<CluePlatformModel> liveDataResult = new LiveDataResult<>();
        // The raw cast lets this call share clueLiveData, which is declared for CommonModel, while
        // the returned result is typed for CluePlatformModel. Observers of getClueResult and
        // getAddClueResult receive this response.
        liveDataResult.liveData = (MutableLiveData) clueLiveData;
        Call call = clueService.submitStoreAppointWithProduct(getDetailCarId(), getDetailProductSecretId(), phone, cluePlatform, storeId, "", null);
        liveDataResult.call = call;
        call.enqueue(new ApiCallback<>(liveDataResult.liveData));
        return liveDataResult;
    }

    public MutableLiveData<Resource<Object>> getCloseNoticeResult() {
        return closeNoticeLiveData;
    }

    /**
     * Sets the cut-price notice of the car to subscribeStatus; the result goes to
     * getCloseNoticeResult().
     */
    public LiveDataResult<Object> closeNotice(String carId, String productIdSecret, int subscribeStatus) {
        LiveDataResult<Object> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = closeNoticeLiveData;
        // Uses the mall service rather than the detail service; each call replaces the previous
        // value of closeNoticeLiveData.
        Call call = mallKongApiService.updateCutPriceNotice(carId, productIdSecret, subscribeStatus);
        liveDataResult.call = call;
        call.enqueue(new ApiCallback<>(closeNoticeLiveData));
        return liveDataResult;
    }

    public LiveDataResult<CommonModel> loadWeChatInfo(String carId, String productSecretId, String platform) {
        LiveDataResult<CommonModel> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = commonLiveData;
        // The result is read through getCommonLiveData, which exposes this same commonLiveData.
        Call call = weChatService.getWeChatInfo(carId, productSecretId, platform);
        liveDataResult.call = call;
        call.enqueue(new ApiCallback<>(commonLiveData));
        return liveDataResult;
    }

    /**
     * Generic request: url, reqData and type go unchanged to the mall service. Every such request
     * posts into the one objectLiveData, so overlapping calls compete for its last value.
     */
    public LiveDataResult<Object> loadObjectData(String url, String reqData, int type) {
        LiveDataResult<Object> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = objectLiveData;
        Call call = mallKongApiService.requestData(url, reqData, type);
        liveDataResult.call = call;
        call.enqueue(new ApiCallback<>(objectLiveData));
        return liveDataResult;
    }

    public LiveDataResult<CluePopWindowModel> loadCluePopWindow() {
        LiveDataResult<CluePopWindowModel> liveDataResult = new LiveDataResult<>();
        // A new LiveData is made for each call and nothing else holds it, so the caller must
        // observe the returned liveData.
        MutableLiveData<Resource<CluePopWindowModel>> liveData = new MutableLiveData<>();
        liveDataResult.liveData = liveData;
        Call call = detailKongApiService.getRedPacketClub();
        liveDataResult.call = call;
        call.enqueue(new ApiCallback<>(liveData));
        return liveDataResult;
    }

    public MutableLiveData<Resource<Misc.BtnListBean>> getBtnListLiveData() {
        return btnListLiveData;
    }

    /**
     * Books a consult for the car of the detail page: the phone, city, model, platform and store
     * go to the detail service's appointment; the result lands in cluePlatformLiveData.
     */
    public LiveDataResult<CluePlatformModel> fetchCluePlatform(String phone, int cityId, String chekuanId,
                                                               String platform, String storeId, String appointTime) {
        LiveDataResult<CluePlatformModel> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = cluePlatformLiveData;
        // Unlike the other methods, this one takes its service from the DetailApiClient singleton
        // rather than from an inherited field; only the car id comes from the base class.
        Call call = DetailApiClient.getInstance().getService().bookAppointment(getDetailCarId(), phone, cityId,
                chekuanId, platform, storeId, appointTime);
        liveDataResult.call = call;
        call.enqueue(new ApiCallback<>(cluePlatformLiveData));
        return liveDataResult;
    }

    public MutableLiveData<Resource<HeaderAllPicModel>> getHeaderAllPicLiveData() {
        return headerAllPicLiveData;
    }

    public LiveDataResult<HeaderAllPicModel> loadHeaderAllPic() {
        LiveDataResult<HeaderAllPicModel> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = headerAllPicLiveData;
        // Requests every image for the car id currently held by the base class.
        Call call = detailKongApiService.getAllImages(getDetailCarId());
        liveDataResult.call = call;
        call.enqueue(new ApiCallback<>(headerAllPicLiveData));
        return liveDataResult;
    }

    public LiveDataResult<Misc.BtnListBean> loadBtnList() {
        LiveDataResult<Misc.BtnListBean> liveDataResult = new LiveDataResult<>();
        liveDataResult.liveData = btnListLiveData;
        Call call = detailKongApiService.getSeeCarEntrance();
        liveDataResult.call = call;
        call.enqueue(new ApiCallback<>(btnListLiveData));
        return liveDataResult;
    }

    /**
     * Requests the group-buy module for the clue name, mobile and car, and converts the answer.
     * The raw module response goes to a LiveData made for this call, which is also the one
     * returned; the parsed coupon goes to groupBuyCouponLiveData.
     */
    public LiveDataResult<NetModuleData<Misc>> loadGroupBuyCoupon(LifecycleOwner owner,
                                                                  String clueMobile, String clueName, String carId) {
        LiveDataResult<NetModuleData<Misc>> liveDataResult = new LiveDataResult<>();
        MutableLiveData<Resource<NetModuleData<Misc>>> liveData = new MutableLiveData<>();
        liveDataResult.liveData = liveData;
        Call call = detailKongApiService.getGrouponModule(clueName, clueMobile, carId);
        liveDataResult.call = call;
        // The observer is bound to owner, so the conversion runs only while owner is active and
        // stops when owner is destroyed. A response that arrives while owner is stopped is
        // converted when it resumes.
        liveData.observe(owner, new Observer<Resource<NetModuleData<Misc>>>() {
            @Override
            public void onChanged(Resource<NetModuleData<Misc>> t) {
                handleResource(t);
            }

            private void handleResource(Resource<NetModuleData<Misc>> t) {
                // Only status 0 with data and at least one module counts, and only module 0 is
                // read: Gson parses its JSON value into the coupon model. Any other Resource
                // (null, another status, no data or an empty module list) posts an error with an
                // empty message.
                if (t != null && t.status == 0 && t.data != null
                        && !Utils.isListEmpty(t.data.getModules())) {
                    try {
                        JsonElement helper = t.data.getModules().get(0).getValue();
                        DetailGroupBuyCouponModel model =
                                GsonUtil.getInstance().fromJsonOrNull(helper, DetailGroupBuyCouponModel.class);
                        groupBuyCouponLiveData.postValue(Resource.success(model));
                    } catch (Exception e) {
                        // A parse failure posts an error that carries the exception's message and
                        // no data.
                        groupBuyCouponLiveData.postValue(Resource.error(e.getMessage(), null));
                    }
                } else {
                    groupBuyCouponLiveData.postValue(Resource.error("", null));
                }
            }
        });
        call.enqueue(new ApiCallback<>(liveData));
        return liveDataResult;
    }

    public LiveDataResult<InstalmentPlanDetailModel> loadInstalmentPlan(String carId,
                                                                        String name,
                                                                        String mobile,
                                                                        String limitId,
                                                                        String learnMoreUrl,
                                                                        String downPayment) {
        LiveDataResult<InstalmentPlanDetailModel> liveDataResult = new LiveDataResult<>();
        MutableLiveData<Resource<InstalmentPlanDetailModel>> liveData = new MutableLiveData<>();
        // The six values go unchanged to the finance stages endpoint. Because the LiveData is made
        // for this call, only observers of the returned one see the result.
        Call call = detailKongApiService.getFinanceStagesDetail(carId, name, mobile, limitId, learnMoreUrl, downPayment);
        liveDataResult.liveData = liveData;
        liveDataResult.call = call;
        call.enqueue(new ApiCallback<>(liveData));
        return liveDataResult;
    }
}
