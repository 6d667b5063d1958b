package org.apache.weex;

import org.apache.weex.common.WXException;
import org.apache.weex.common.WXModule;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Weex's engine entry (org.apache.weex, not served): no JavaScript engine, only the
 * table of native modules that pages call through WXBridgeManager.
 */
public class WXSDKEngine {

    private static final Map<String, Class<? extends WXModule>> modules = new HashMap<>();

    public static void registerModule(String name, Class<? extends WXModule> moduleClass, boolean global) throws WXException {
        if (name == null || moduleClass == null) {
            throw new WXException("module name or class is null");
        }
        modules.put(name, moduleClass);
    }

    public static void registerModule(String name, Class<? extends WXModule> moduleClass) throws WXException {
        registerModule(name, moduleClass, false);
    }

    public static Class<? extends WXModule> getModuleClass(String name) {
        return modules.get(name);
    }
}
