package com.cylavik.nc.flutter.channel.method;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.flutter.channel.MethodChannelHandler;
import com.cylavik.nc.mti.manager.MtiManager;
import com.cylavik.nc.mti.model.MtiInfo;

import common.core.router.provider.IPreMtiProvider;
import common.core.utils.JsonUtils;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.Serializable;

public class MtiMethod implements MethodChannelHandler {

    /**
     * Replies to Flutter with a JSON string, not a map. When there is no MtiInfo the call fails
     * with an empty error code.
     */
    @Override
    public void handleCall(MethodCall call, MethodChannel.Result result, Activity activity) {
        MtiInfo mtiInfo = MtiManager.getInstance().getMtiInfo();
        if (mtiInfo == null) {
            result.error("", "Mti获取异常", null);
        } else {
            MtiConfig config = new MtiConfig();
            config.businessId = mtiInfo.getBusinessId();
            config.appId = mtiInfo.getAppId();
            config.platformType = mtiInfo.getPlatformType();

            // ARouter yields null when no provider is registered at this path. pMti is then left
            // unset, as it is when the provider returns an empty value.
            IPreMtiProvider preMtiProvider = (IPreMtiProvider) ARouter.getInstance().build("/service/currentPreMti").navigation();
            if (preMtiProvider != null) {
                String preMti = preMtiProvider.getPreMti();
                if (!TextUtils.isEmpty(preMti)) {
                    config.pMti = preMti;
                }
            }

            result.success(JsonUtils.getInstance().toJson(config));
        }
    }

    /**
     * The SerializedName keys fix the JSON field names sent back over the channel.
     */
    class MtiConfig implements Serializable {

        @SerializedName("businessId")
        String businessId;

        @SerializedName("appId")
        String appId;

        @SerializedName("platformType")
        String platformType;

        @SerializedName("pMti")
        String pMti;
    }

}
