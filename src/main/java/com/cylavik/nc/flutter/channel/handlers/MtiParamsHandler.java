/*
 * Gathers the Mti configure's ids, plus the pre-Mti value when a provider supplies one, and
 * returns them to Dart as a JSON object string.
 */
package com.cylavik.nc.flutter.channel.handlers;

import com.alibaba.android.arouter.launcher.ARouter;

import android.app.Activity;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.flutter.channel.ChannelMethodHandler;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.mti.mti.MtiConfigure;

import common.core.router.provider.IPreMtiProvider;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.Serializable;

public class MtiParamsHandler implements ChannelMethodHandler {

    @Override
    public void handle(MethodCall methodCall, MethodChannel.Result result, Activity page) {
        MtiConfigure baseInfo = Mti.getInstance().getConfigure();
        // Without a configure, the call ends in an error with an empty code.
        if (baseInfo == null) {
            result.error("", "Mti获取异常", null);
            return;
        }
        MtiInfo info = new MtiInfo();
        info.businessId = baseInfo.getBusinessId();
        info.appId = baseInfo.getAppId();
        info.platformType = baseInfo.getPlatformType();
        // The provider is looked up through ARouter by path. When nothing is found there, or it
        // returns an empty string, preMti stays null.
        IPreMtiProvider preMtiProvider = (IPreMtiProvider) ARouter.getInstance()
                .build("/service/currentPreMti").navigation();
        if (preMtiProvider != null) {
            String preMti = preMtiProvider.getPreMti2();
            if (!TextUtils.isEmpty(preMti)) {
                info.preMti = preMti;
            }
        }
        result.success(common.core.utils.GsonUtils.getInstance().toJson(info));
    }

    /**
     * Gson writes the fields under their SerializedName keys, so the JSON uses pMti for preMti
     * while the other keys match the field names.
     */
    class MtiInfo implements Serializable {
        @SerializedName("businessId")
        String businessId;
        @SerializedName("platformType")
        String platformType;
        @SerializedName("appId")
        String appId;
        @SerializedName("pMti")
        String preMti;
    }
}
