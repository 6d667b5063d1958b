/*
 * Registers the detail page's custom Weex components under the tag names that templates use, plus
 * the NativeDetailAPI module backed by DetailDialogModule. A template that uses these names can
 * only resolve them after these calls.
 */
package com.cylavik.nc.detail.weex;

import com.cylavik.nc.detail.weex.component.FinanceStageItemComponent;
import com.cylavik.nc.detail.weex.component.FullPriceHeaderComponent;
import com.cylavik.nc.detail.weex.component.FullPriceItemComponent;
import com.cylavik.nc.detail.weex.component.FullPriceItemMixComponent;
import com.cylavik.nc.detail.weex.module.DetailDialogModule;
import com.cylavik.nc.weex.WeexManager;

import org.apache.weex.WXSDKEngine;
import org.apache.weex.common.WXException;

/**
 * @description 详情页注册weex的module和component
 */
public class DetailWXComponentHelper {

    public static void registerComponents() {
        WeexManager.registerComponent("fullPriceView", FullPriceItemComponent.class);
        WeexManager.registerComponent("fullPriceHeader", FullPriceHeaderComponent.class);
        WeexManager.registerComponent("stageItem", FinanceStageItemComponent.class);
        WeexManager.registerComponent("fullPriceItem", FullPriceItemMixComponent.class);
    }

    public static void registerModules() {
        try {
            // The third argument registers the module as global. A registration failure is only
            // printed, and the module stays unavailable.
            WXSDKEngine.registerModule("NativeDetailAPI", DetailDialogModule.class, true);
        } catch (WXException e) {
            e.printStackTrace();
        }
    }
}
