/*
 * Fills a fragment bundle for a weex module. It looks up the native module named by the weex
 * model's degradation key. When one is found, that module's order and data go into the bundle;
 * otherwise the order already in the bundle is kept and the extra data is null. Null arguments or
 * a failure leave the bundle untouched or partly filled, with only a log entry.
 */
package com.cylavik.nc.dynamicmodule.base;

import android.os.Bundle;
import android.text.TextUtils;

import com.cylavik.nc.dynamicmodule.network.model.NetModuleData;
import com.cylavik.nc.dynamicmodule.network.model.WeexModel;

import java.io.Serializable;
import java.util.Map;

import tech.cylavik.component.log.GLog;

/**
 * weex module降级相关
 */

public class WeexDataGenerationFactory {

    public static void generateWeexData(Bundle bundle, WeexModel weexModel, Map<String, NetModuleData.ModuleData> moduleDataMap) {
        if (bundle == null || weexModel == null || moduleDataMap == null) {
            return;
        }
        try {
            int order;
            // For example, degradation key "car" with a map entry of order 5 sets "order" to 5 and
            // passes that ModuleData as "weex_extra".
            NetModuleData.ModuleData moduleData = moduleDataMap.get(weexModel.getDegradationKey());
            if (moduleData != null) {
                order = moduleData.getOrder();
            } else {
                moduleData = null;
                order = bundle.getInt("order");
            }
            new ModelWeexDataProcessor(order).process(bundle, weexModel, moduleData);
        } catch (Exception e) {
            GLog.v("WeexDataGenerationFactory", e.getMessage());
        }
    }

    private static interface WeexDataProcessor {
        void process(Bundle bundle, WeexModel weexModel, Serializable data);
    }

    private static class ModelWeexDataProcessor implements WeexDataProcessor {

        private int order;

        public ModelWeexDataProcessor(int order) {
            this.order = order;
        }

        @Override
        public void process(Bundle bundle, WeexModel weexModel, Serializable data) {
            // A null or empty network url marks the page as local.
            bundle.putBoolean("isLocal", TextUtils.isEmpty(weexModel.getWeexNetUrl()));
            bundle.putString("weex_url", weexModel.getWeexNetUrl());
            bundle.putString("weex_id", weexModel.getWeekLayoutId());
            bundle.putString("title", "");
            bundle.putString("h5_url", "");
            bundle.putSerializable("weex_extra", data);
            bundle.putString("upgradation_key", "native_degradation");
            bundle.putString("hide_title", "true");
            bundle.putInt("order", order);
            bundle.putString("moduleKey", weexModel.getDegradationKey());
            bundle.putString("", weexModel.getDegradationKey());
            bundle.putBoolean("is_weex", true);
            bundle.putBoolean("request_weex_render_data", true);
            bundle.putBoolean("need_loading_and_refresh", false);
            // getAsJsonObject throws if the weex element is not a JSON object. generateWeexData
            // then logs it, after the keys above have already been written.
            if (weexModel.getWeex() != null) {
                bundle.putString("weex_render_data", weexModel.getWeex().getAsJsonObject().toString());
            }
        }
    }

}
