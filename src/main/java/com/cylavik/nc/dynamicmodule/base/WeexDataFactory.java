/*
 * Fills a Bundle with the arguments a Weex fragment reads: the Weex URL and layout id, the render
 * data as JSON, display flags, and the native module to degrade to. fillWeexBundle looks up that
 * fallback module in the degradation map by the model's degradation key. It takes the order from
 * the module when one is found, or keeps the order already in the bundle. It then passes
 * everything to a WeexBundleWriter, which does the actual writing.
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
 * 如果包含weex，需要生产weex Fragment可以识别的Bundle
 * 根据weex原先的数据，获得 FragmentData中的Bundle，以及需要降级的ModuleData
 */
public class WeexDataFactory {
    private static class WeexBundleWriter implements BundleWriter {
        private int order;

        public WeexBundleWriter(int order) {
            this.order = order;
        }

        @Override
        public void writeBundle(Bundle bundle, WeexModel weexModel, Serializable degradation) {
            // A null or empty network URL marks the Weex page as local.
            bundle.putBoolean("isLocal", TextUtils.isEmpty(weexModel.getWeexNetUrl()));
            bundle.putString("weex_url", weexModel.getWeexNetUrl());
            bundle.putString("weex_id", weexModel.getWeekLayoutId());
            bundle.putString("title", "");
            bundle.putString("h5_url", "");
            // The matched fallback ModuleData, or null when no module in the map has this
            // degradation key.
            bundle.putSerializable("weex_extra", degradation);
            bundle.putString("upgradation_key", "native_degradation");
            bundle.putString("hide_title", "true");
            bundle.putInt("order", order);
            bundle.putString("moduleKey", weexModel.getDegradationKey());
            bundle.putString("", weexModel.getDegradationKey());

            bundle.putBoolean("request_weex_render_data", true);
            bundle.putBoolean("need_loading_and_refresh", false);

            //设置weex render
            if (weexModel.getWeex() != null)
                bundle.putString("weex_render_data", weexModel.getWeex().getAsJsonObject().toString());
        }
    }

    private interface BundleWriter {
        void writeBundle(Bundle bundle, WeexModel weexModel, Serializable degradation);
    }

    public static void fillWeexBundle(Bundle bundle,
                                      WeexModel weexModel, Map<String, NetModuleData.ModuleData> degradationMap) {
        // Any null argument leaves the bundle untouched.
        if (bundle == null || weexModel == null || degradationMap == null) {
            return;
        }
        try {
            int order;
            NetModuleData.ModuleData moduleData = degradationMap.get(weexModel.getDegradationKey());

            if (moduleData != null) {
                order = moduleData.getOrder();
            } else {
                // Without a match, the bundle's existing order is written back unchanged. If no
                // order was set, getInt returns 0, so the order becomes 0.
                order = bundle.getInt("order");
            }

            new WeexBundleWriter(order).writeBundle(bundle, weexModel, moduleData);
        } catch (Exception e) {
            GLog.v("WeexDataGenerationFactory", e.getMessage());
        }
    }
}
