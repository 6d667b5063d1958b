/*
 * Builds and sends the activation request. It chooses which IMEI to send and an IMEI type flag,
 * calls coreApi.active with the OAID and other device identifiers, and routes the response through
 * ApiCallback into one LiveData. The listener hears only about responses with status 0. The
 * returned LiveDataResult holds both the call and that LiveData.
 */
package com.cylavik.nc.core.network.active;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.cylavik.nc.core.network.ApiCallback;
import com.cylavik.nc.core.network.RequestUtils;
import com.cylavik.nc.core.network.core.CoreRepository;
import com.cylavik.nc.core.network.model.ActiveModel;
import com.cylavik.nc.track.SystemImeiUtil;

import common.core.base.Common;
import com.torsavex.crm.tech.utils.android.DeviceIdUtil;
import common.core.config.Config;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;

import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * 激活相关
 */
public class ActiveRepository extends CoreRepository {

    /**
     * One LiveData is shared by every requestActive call on this repository, so observers see the
     * latest response from any of them.
     */
    private final MutableLiveData<Resource<ActiveModel>> resultLiveData = new MutableLiveData<>();

    public LiveDataResult<ActiveModel> requestActive(final ActiveResultListener resultListener) {
        LiveDataResult<ActiveModel> result = new LiveDataResult<>();
        final MutableLiveData<Resource<ActiveModel>> liveData = resultLiveData;
        result.liveData = liveData;
        String imei = SystemImeiUtil.getImei();
        String imeiType;
        // With no system IMEI, the request sends PhoneInfoHelper.IMEI with type "1"; otherwise it
        // sends the system IMEI with type "0".
        if (TextUtils.isEmpty(imei)) {
            imeiType = "1";
            imei = PhoneInfoHelper.IMEI;
        } else {
            imeiType = "0";
        }

        // Arguments are positional and must stay in the order of coreApi.active's parameters.
        result.call = coreApi.active(
                ActiveChannelHelper.oaid,
                imei,
                RequestUtils.getUserAgent(),
                DeviceIdUtil.get(Common.getInstance().getApplication()),
                PhoneInfoHelper.IMEI,
                "4",
                imeiType,
                Config.getInstance().getHuaweiTrackId());
        result.call.enqueue(new ApiCallback<ActiveModel>(liveData) {
            @Override
            public void backHandle(Resource<ActiveModel> resource) {
                // The superclass call runs before the listener check, so the LiveData is updated
                // for every response, including failures.
                super.backHandle(resource);
                // Responses whose status is not 0 reach only the LiveData and never the listener.
                if (resource != null
                        && resource.status == 0) {
                    if (resultListener != null) {
                        resultListener.onActiveResult(resource);
                    }
                }
            }
        });

        return result;
    }

    /**
     * 激活回调接口
     */
    public interface ActiveResultListener {
        void onActiveResult(final Resource<ActiveModel> resource);
    }
}
