/*
 * Collects the tracking configuration into a plain Map: business id, app id, platform type and,
 * when available, a previous mti. It fills an MtiConfig, serializes it with Gson, and parses the
 * JSON back into a Map with fastjson.
 */
package com.cylavik.nc.flutter.util;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.mti.mti.MtiConfigure;

import common.core.router.provider.IPreMtiProvider;
import common.core.utils.GsonUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import tech.cylavik.component.log.GLog;

public class MtiConfigUtils {

    public static Map getMtiConfig(){
        MtiConfigure mtiConfigure = Mti.getInstance().getConfigure();
        // Without a configure object the caller gets an empty map rather than null.
        if(mtiConfigure == null) {
            return new HashMap();
        }

        MtiConfig mtiConfig = new MtiConfig();
        mtiConfig.businessId = mtiConfigure.getBusinessId();
        mtiConfig.appId = mtiConfigure.getAppId();
        mtiConfig.platformType = mtiConfigure.getPlatformType();
        IPreMtiProvider mtiProvider = (IPreMtiProvider) ARouter.getInstance().build("/service/currentPreMti").navigation();
        if(mtiProvider != null){
            String pMti = mtiProvider.getPreMti2();
            // pMti stays unset when the router finds no provider or the provider returns a null or
            // empty string.
            if(!TextUtils.isEmpty(pMti)){
                mtiConfig.pMti = pMti;
            }
        }
        try{
            return JSON.parseObject(GsonUtil.getInstance().toJson(mtiConfig), Map.class);
        }catch (Exception e){
            GLog.v("MtiConfigUtils", e.getMessage());
        }
        return new HashMap();
    }

    static class MtiConfig implements Serializable {
        /**
         * The SerializedName values fix the JSON keys, and therefore the map keys, to these exact
         * names.
         */
        @SerializedName("businessId")
        String businessId;
        @SerializedName("platformType")
        String platformType;
        @SerializedName("appId")
        String appId;
        @SerializedName("pMti")
        String pMti;
    }
}
