/*
 * Loads the WeChat dialog and the WeChat guide popup over the inherited service, and publishes
 * each response into a LiveData field kept by this repository. Each load method builds a
 * LiveDataResult, points it at the matching field, enqueues the Retrofit call with an ApiCallback
 * bound to that field, and returns the result so the caller also holds the Call. The fields are
 * reused across calls, so an observer taken from a getter sees the responses of every later load.
 */
package com.cylavik.nc.core.network.wechat;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.wechat.model.WeChatDialogModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.network.model.CommonModel;

public class WeChatBiRepository extends WeChatRepository {

    private MutableLiveData<Resource<CommonModel>> clueLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource<WeChatDialogModel>> dialogLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource<WeChatDialogModel.WeChatDialogPopupWindowBean>> popupLiveData = new MutableLiveData<>();

    public MutableLiveData<Resource<WeChatDialogModel>> getDialogLiveData() {
        return dialogLiveData;
    }

    public MutableLiveData<Resource<WeChatDialogModel.WeChatDialogPopupWindowBean>> getPopupLiveData() {
        return popupLiveData;
    }

    /**
     * 获取微信弹窗信息
     *
     */
    public LiveDataResult<WeChatDialogModel> loadWeChatDialog(String topBarId, String title, String phone, String chekuanId, String cluePlatform) {
        LiveDataResult<WeChatDialogModel> result = new LiveDataResult<>();
        // Reusing the field rather than creating a new LiveData means repeated loads all post into
        // the one object that observers already hold.
        result.liveData = dialogLiveData;
        // topBarId is sent as the expertId query parameter of getWeChatDialog.
        result.call = service.getWeChatDialog(topBarId, title, phone, chekuanId, cluePlatform);
        result.call.enqueue(new ApiCallback<>(result.liveData));
        return result;
    }

    public LiveDataResult<WeChatDialogModel.WeChatDialogPopupWindowBean> loadPopupWindow(String weChatCode) {
        LiveDataResult<WeChatDialogModel.WeChatDialogPopupWindowBean> result = new LiveDataResult<>();
        result.liveData = popupLiveData;
        result.call = service.getWeChatGuideInfo(weChatCode);
        result.call.enqueue(new ApiCallback<>(result.liveData));
        return result;
    }


}
