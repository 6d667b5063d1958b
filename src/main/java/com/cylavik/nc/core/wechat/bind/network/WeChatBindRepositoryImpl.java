/*
 * Starts the WeChat binding requests asynchronously and routes each response into a LiveData that
 * this repository owns. Each request method puts the Retrofit Call and its target LiveData in a
 * LiveDataResult, enqueues the call with an ApiCallback that writes into that LiveData, and
 * returns the result. The same LiveData is reused by every call of the same kind, so repeated
 * requests publish into one stream. User-info and bind responses also go to an optional listener
 * after the LiveData update.
 */
package com.cylavik.nc.core.wechat.bind.network;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.user.model.LoginInfoModel;
import com.cylavik.nc.core.wechat.bind.model.BindingThirdPartAccountModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

public class WeChatBindRepositoryImpl extends WeChatBindRepository {

    private MutableLiveData<Resource<BindingThirdPartAccountModel>> accountsLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource<Object>> unbindLiveData = new MutableLiveData<>();
    /**
     * It has no getter, so loadUserInfo's response reaches callers only through the returned
     * LiveDataResult or the listener.
     */
    private MutableLiveData<Resource<LoginInfoModel>> userInfoLiveData = new MutableLiveData<>();
    private MutableLiveData<Resource<LoginInfoModel>> bindUserLiveData = new MutableLiveData<>();
    /**
     * Optional; when null, user-info and bind responses reach only their LiveData. The field is
     * read when the response arrives, so a listener set after the request starts still gets the
     * reply.
     */
    private WechatBindRequestListener requestListener;

    public MutableLiveData<Resource<BindingThirdPartAccountModel>> getAccountsLiveData() {
        return accountsLiveData;
    }

    public MutableLiveData<Resource<Object>> getUnbindLiveData() {
        return unbindLiveData;
    }

    public MutableLiveData<Resource<LoginInfoModel>> getBindUserLiveData() {
        return bindUserLiveData;
    }

    public LiveDataResult<BindingThirdPartAccountModel> queryAccounts(String unionId) {
        LiveDataResult<BindingThirdPartAccountModel> result = new LiveDataResult<>();
        // Hands back the shared accountsLiveData, so observers attached by earlier calls also
        // receive this response.
        result.liveData = accountsLiveData;
        result.call = service.queryAllBindInfo(unionId);
        result.call.enqueue(new ApiCallback<>(result.liveData));
        return result;
    }

    public LiveDataResult<Object> unbindPhone(String unionId, String token) {
        LiveDataResult<Object> result = new LiveDataResult<>();
        result.liveData = unbindLiveData;
        result.call = service.unbindUserPhone(unionId, token);
        result.call.enqueue(new ApiCallback<>(result.liveData));
        return result;
    }

    public LiveDataResult<LoginInfoModel> loadUserInfo(String authCode) {
        LiveDataResult<LoginInfoModel> result = new LiveDataResult<>();
        result.liveData = userInfoLiveData;
        // The account type string is fixed, so this repository always asks the service for that
        // one account type.
        result.call = service.getUserInfo(authCode, "APP_MAODOU");
        result.call.enqueue(new ApiCallback<LoginInfoModel>(result.liveData) {
            @Override
            public void backHandle(Resource<LoginInfoModel> data) {
                // super.backHandle runs first, so the LiveData already holds the data when the
                // listener is told.
                super.backHandle(data);
                if (requestListener != null) {
                    requestListener.onUserInfoLoaded(data);
                }
            }
        });
        return result;
    }

    public LiveDataResult<LoginInfoModel> bindUser(String wxCode, boolean isBindAction, String phone, String bindToken) {
        LiveDataResult<LoginInfoModel> result = new LiveDataResult<>();
        result.liveData = bindUserLiveData;
        // The boolean is sent as an integer: true becomes 1 and false becomes 0.
        result.call = service.bindUser(wxCode, isBindAction ? 1 : 0, phone, bindToken, "APP_MAODOU");
        result.call.enqueue(new ApiCallback<LoginInfoModel>(result.liveData) {
            @Override
            public void backHandle(Resource<LoginInfoModel> data) {
                super.backHandle(data);
                if (requestListener != null) {
                    requestListener.onBindResult(data);
                }
            }
        });
        return result;
    }

    public interface WechatBindRequestListener {
        void onBindResult(Resource<LoginInfoModel> data);

        void onUserInfoLoaded(Resource<LoginInfoModel> data);
    }

    public void setRequestListener(WechatBindRequestListener requestListener) {
        this.requestListener = requestListener;
    }
}
