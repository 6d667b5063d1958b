/*
 * Submits lead and store-appointment forms through ClueService, taken from the shared ClueRequest.
 * submitClueAsync hands the result to the caller's Retrofit callback. The other methods each
 * create a fresh LiveData, enqueue the call with ApiCallback and return both in a LiveDataResult.
 * Those LiveData methods also blank any phone number that contains an asterisk.
 */
package com.cylavik.nc.core.network;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.model.CluePlatformModel;
import com.cylavik.nc.core.util.Utils;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.Model;
import common.core.utils.GsonUtil;

import java.util.Map;

import retrofit2.Callback;

public class ClueRepository {
    protected ClueService clueService;
    {
        // Every repository instance takes its service from the one shared ClueRequest.
        ClueRequest request = ClueRequest.getDefaultTimeout();
        clueService = request.getClueService();
    }

    /**
     * 提交线索
     *
     * @param phone        手机号
     * @param cluePlatform 表单来源
     * @param callback     回调
     */
    public void submitClueAsync(String phone, String cluePlatform, final Callback<Model<CluePlatformModel>> callback) {
        // This sends an empty carId and storeId and a null customerProfile, and the phone goes out
        // as given, without the asterisk check.
        clueService.submitStoreAppoint("", phone, cluePlatform, "", null).enqueue(callback);
    }

    /**
     * 提交线索
     *
     * @param carId               车ID
     * @param phone               手机号，含*时不提交
     * @param cluePlatform        表单来源
     * @param storeId             门店ID
     * @param customerProfileJson customerProfile 字段内容
     */
    public LiveDataResult<CluePlatformModel> submitClueWithExtra(String carId, String productIdSecret, String phone, String cluePlatform, String storeId, String customerProfileJson) {
        LiveDataResult<CluePlatformModel> result = new LiveDataResult<>();
        // A masked number such as 138****1234 is replaced with an empty string so the mask is not
        // submitted.
        if (!TextUtils.isEmpty(phone) && phone.contains("*")) {
            phone = "";
        }
        MutableLiveData<Resource<CluePlatformModel>> liveData = new MutableLiveData<>();
        result.liveData = liveData;
        // extra is always sent empty here. customerProfileJson is null when the map variant got an
        // empty map, and Retrofit leaves null fields out of the form.
        result.call = clueService.submitStoreAppointWithProduct(carId, productIdSecret, phone, cluePlatform, storeId, "", customerProfileJson);
        result.call.enqueue(new ApiCallback<>(liveData));
        return result;
    }

    /**
     * 提交线索
     *
     * @param carId              车ID
     * @param phone              手机号，含*时不提交
     * @param cluePlatform       表单来源
     * @param storeId            门店ID
     * @param customerProfileMap 经GsonUtil序列化后作为 customerProfile 提交
     */
    public LiveDataResult<CluePlatformModel> submitClueWithMap(String carId, String productIdSecret, String phone, String cluePlatform, String storeId, Map<String, String> customerProfileMap) {
        return submitClueWithExtra(carId,productIdSecret,phone,cluePlatform,storeId,encodeExtras(customerProfileMap));
    }

    private String encodeExtras(Map<String, String> map) {
        // When the map counts as empty, the result is null and no profile is posted; otherwise the
        // map becomes a JSON object, for example {"a":"1"}.
        if (Utils.isMapEmpty(map)){
            return null;
        }
        return GsonUtil.getInstance().toJson(map);
    }


    /**
     * Note the argument order: the service call takes extra before cluePlatform, unlike this
     * method's parameters.
     */
    public LiveDataResult<CluePlatformModel> submitStoreAppoint(String phone, String chekuanId, String cluePlatform, String extra) {
        LiveDataResult<CluePlatformModel> result = new LiveDataResult<>();
        if (!TextUtils.isEmpty(phone) && phone.contains("*")) {
            phone = "";
        }
        MutableLiveData<Resource<CluePlatformModel>> liveData = new MutableLiveData<>();
        result.liveData = liveData;
        result.call = clueService.submitClue(phone, chekuanId, extra, cluePlatform);
        result.call.enqueue(new ApiCallback<>(liveData));
        return result;
    }
}
