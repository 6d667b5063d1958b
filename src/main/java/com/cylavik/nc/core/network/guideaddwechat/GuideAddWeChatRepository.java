/*
 * Loads the add-WeChat guide popup data from the Kong core API and can cache the last successful
 * result per key in shared preferences. fetchWeChatInfo reports into one LiveData shared by the
 * repository. observeWeChatInfo gives each call its own LiveData and caches its successful result,
 * and getCachedWeChatInfo reads that cache back.
 */
package com.cylavik.nc.core.network.guideaddwechat;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.core.CoreKongApiRequest;
import com.cylavik.nc.core.network.core.CoreKongApiService;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.Model;
import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

import retrofit2.Call;

import tech.cylavik.component.log.GLog;

public class GuideAddWeChatRepository {

    public MutableLiveData<Resource<GuideAddWeChatModel>> liveData = new MutableLiveData<>();
    private CoreKongApiService apiService;

    public GuideAddWeChatRepository() {
        apiService = CoreKongApiRequest.getDefaultTimeout().getService();
    }

    public LiveDataResult<GuideAddWeChatModel> fetchWeChatInfo(String sppurl) {
        LiveDataResult<GuideAddWeChatModel> result = new LiveDataResult<>();
        result.liveData = this.liveData;

        Call<Model<GuideAddWeChatModel>> call = apiService.getWechatInstructionDialog(sppurl);
        call.enqueue(new ApiCallback<>(liveData));
        return result;
    }

    public LiveDataResult<GuideAddWeChatModel> observeWeChatInfo(LifecycleOwner owner, final String sppurl) {
        LiveDataResult<GuideAddWeChatModel> result = new LiveDataResult<>();
        // A fresh LiveData per call, so the caching for one sppurl never sees another call's
        // result.
        MutableLiveData<Resource<GuideAddWeChatModel>> liveData = new MutableLiveData<>();
        result.liveData = liveData;

        // Observing through the owner ties caching to its lifecycle: values are delivered only
        // while the owner is active, and the observer is removed when the owner is destroyed.
        liveData.observe(owner, resource -> cacheWeChatInfo(sppurl, resource));

        Call<Model<GuideAddWeChatModel>> call = apiService.getWechatInstructionDialog(sppurl);
        call.enqueue(new ApiCallback<>(liveData));

        return result;
    }

    private static void cacheWeChatInfo(String sppurl, Resource<GuideAddWeChatModel> resource) {
        // Only a successful resource with data is stored, as JSON under the prefix plus sppurl. A
        // failure leaves any older cached copy in place.
        if (resource != null && resource.isSuccessful() && resource.data != null) {
            String data = GsonUtil.getInstance().toJson(resource.data);
            SharePreferenceManager.getInstance().putString3("guide_add_we_chat_cache" + sppurl, data);
        }
    }

    public GuideAddWeChatModel getCachedWeChatInfo(String sourceType) {
        // The key is the prefix plus sourceType, so a hit needs the same string that was passed as
        // sppurl when caching. Any parse exception is logged and yields null.
        String cacheData = SharePreferenceManager.getInstance().getStringOrDefault("guide_add_we_chat_cache" + sourceType, "");
        try {
            return GsonUtil.getInstance().fromJson(cacheData, GuideAddWeChatModel.class);
        } catch (Exception e) {
            GLog.verbose("GuideAddWeChatRepositor", e.getMessage());
            return null;
        }
    }

    public boolean isZeroType(String sourceType) {
        return "0".equals(sourceType);
    }
}
