package org.apache.weex;

import android.app.Application;

import org.apache.weex.common.WXException;
import org.apache.weex.common.WXModule;
import org.apache.weex.ui.component.WXComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Weex's engine entry (org.apache.weex, not served): no JavaScript engine, only the
 * table of native modules that pages call through WXBridgeManager, and of the components.
 */
public class WXSDKEngine {

    private static final Map<String, Class<? extends WXModule>> modules = new HashMap<>();
    private static final Map<String, Class<? extends WXComponent>> components = new HashMap<>();

    public static void registerModule(String name, Class<? extends WXModule> moduleClass, boolean global) throws WXException {
        if (name == null || moduleClass == null) {
            throw new WXException("module name or class is null");
        }
        modules.put(name, moduleClass);
    }

    public static void registerModule(String name, Class<? extends WXModule> moduleClass) throws WXException {
        registerModule(name, moduleClass, false);
    }

    /** Starts the engine: there is no JS engine to start, only the application and settings to keep. */
    public static void initialize(Application application, InitConfig config) {
        WXEnvironment.application = application;
        WXSDKManager.getInstance().setInitConfig(config);
    }

    public static boolean registerComponent(String type, Class<? extends WXComponent> componentClass, boolean appendTree) throws WXException {
        if (type == null || componentClass == null) {
            throw new WXException("component type or class is null");
        }
        components.put(type, componentClass);
        return true;
    }

    public static boolean registerComponent(String type, Class<? extends WXComponent> componentClass) throws WXException {
        return registerComponent(type, componentClass, false);
    }

    public static Class<? extends WXModule> getModuleClass(String name) {
        return modules.get(name);
    }
}
