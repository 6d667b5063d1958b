/*
 * Answers a Flutter method-channel call with the app's MTI settings: business id, app id and
 * platform type from the Mti configure. When one exists, it also adds the non-empty pre-MTI from
 * the provider at route /service/currentPreMti. The values are packed into an MtiConfig and
 * returned to Flutter as a JSON string built by GsonUtils.
 */
package com.cylavik.nc.flutter.channel.method;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.flutter.channel.ChannelMethodHandler;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.mti.mti.MtiConfigure;

import common.core.router.provider.IPreMtiProvider;
import common.core.utils.GsonUtils;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.Serializable;

public class MtiMethod implements ChannelMethodHandler {

    /**
     * Replies to Flutter with a JSON string, not a map. When there is no mti configure the call fails
     * with an empty error code.
     */
    @Override
    public void handle(MethodCall call, MethodChannel.Result result, Activity activity) {
        MtiConfigure mtiInfo = Mti.getInstance().getConfigure();
        if (mtiInfo == null) {
            result.error("", "Mti获取异常", null);
        } else {
            MtiConfig config = new MtiConfig();
            config.businessId = mtiInfo.getBusinessId();
            config.appId = mtiInfo.getAppId();
            config.platformType = mtiInfo.getPlatformType();

            // ARouter resolves the provider by path. A null result is handled by skipping pMti.
            IPreMtiProvider preMtiProvider = (IPreMtiProvider) ARouter.getInstance().build("/service/currentPreMti").navigation();
            if (preMtiProvider != null) {
                String preMti = preMtiProvider.getPreMti2();
                // A null or empty pre-MTI leaves pMti null. With Gson's default settings, a null
                // field is left out of the JSON.
                if (!TextUtils.isEmpty(preMti)) {
                    config.pMti = preMti;
                }
            }

            result.success(GsonUtils.getInstance().toJson(config));
        }
    }

    /**
     * Each SerializedName equals its field name, so the JSON keys are businessId, appId,
     * platformType and pMti.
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
