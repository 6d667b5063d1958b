/*
 * Static registration of the detail page's Weex extensions: four native component classes are
 * bound through WeexManager to the DSL tag names that templates use, and DetailDialogModule is
 * exposed to scripts as the NativeDetailAPI module, so templates can only resolve these names once
 * both methods have run.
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

public class WeexRegistry {

    /**
     * detail页面自定义DSL Component的注册器
     */
    public static void registerComponents() {
        WeexManager.registerComponent("fullPriceView", FullPriceItemComponent.class);
        WeexManager.registerComponent("fullPriceHeader", FullPriceHeaderComponent.class);
        WeexManager.registerComponent("stageItem", FinanceStageItemComponent.class);
        WeexManager.registerComponent("fullPriceItem", FullPriceItemMixComponent.class);
    }


    /**
     * detail页面自定义DSL Module的组件注册
     */
    public static void registerModules() {
        // A WXException from module registration is only printed, so callers are not told the
        // registration failed.
        try {
            WXSDKEngine.registerModule("NativeDetailAPI", DetailDialogModule.class, true);
        } catch (WXException e) {
            e.printStackTrace();
        }
    }

}
