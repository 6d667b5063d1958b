/*
 * Sets up the Weex engine once for the application: it creates an InitConfig with image, HTTP and
 * JS-exception adapters, initialises WXSDKEngine, then registers the app's native modules and
 * custom components; registerComponent lets other code add components later, logging instead of
 * throwing when registration fails.
 */
package com.cylavik.nc.weex;

import android.app.Application;

import com.cylavik.nc.weex.adapter.FrescoImageAdapter;
import com.cylavik.nc.weex.adapter.RetrofitAdapter;
import com.cylavik.nc.weex.adapter.WXJSExceptionAdapter;
import com.cylavik.nc.weex.component.BaseTextComponent;
import com.cylavik.nc.weex.component.FrescoImageCompoent;
import com.cylavik.nc.weex.module.CommonModule;
import com.cylavik.nc.weex.module.DialogModule;

import org.apache.weex.InitConfig;
import org.apache.weex.WXSDKEngine;
import org.apache.weex.common.WXException;
import org.apache.weex.ui.component.WXComponent;

import tech.cylavik.component.log.GLog;

public class WeexManager {

    public static void init(Application application) {
        InitConfig config = new InitConfig.Builder()
                .setImgAdapter(new FrescoImageAdapter())
                //内部实现目前详见RetrofitAdapter
                .setHttpAdapter(new RetrofitAdapter())
                .setJSExceptionAdapter(new WXJSExceptionAdapter())
                .build();
        WXSDKEngine.initialize(application, config);
        // All four registrations share one try, so an exception from one skips every registration
        // after it.
        try {
            //NativeAPI为Weex中模块统一命名规定部分不可变更
            WXSDKEngine.registerModule("NativeAPI", CommonModule.class, true);
            WXSDKEngine.registerModule("NativeDialog", DialogModule.class, true);
            WXSDKEngine.registerComponent("nctext", BaseTextComponent.class, true);
            WXSDKEngine.registerComponent("image", FrescoImageCompoent.class);
        } catch (WXException e) {
            e.printStackTrace();
        }
    }

    /**
     * Failures are logged at verbose level and not rethrown, so callers cannot tell whether the
     * component was registered.
     */
    public static <T extends WXComponent> void registerComponent(String type, Class<T> clz) {
        try {
            WXSDKEngine.registerComponent(type, clz);
        } catch (WXException e) {
            GLog.verbose("WeexManager", e.getMessage());
        }
    }
}
