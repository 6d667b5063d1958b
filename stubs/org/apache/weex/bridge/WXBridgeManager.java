package org.apache.weex.bridge;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.util.TypeUtils;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.annotation.JSMethod;
import org.apache.weex.common.WXModule;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for Weex's bridge (org.apache.weex, not served): calls a native module's @JSMethod
 * method for a live page, by module and method name, with the given arguments.
 */
public class WXBridgeManager {

    private static final WXBridgeManager instance = new WXBridgeManager();

    private final Map<String, WXSDKInstance> instances = new ConcurrentHashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static WXBridgeManager getInstance() {
        return instance;
    }

    public void register(WXSDKInstance sdkInstance) {
        instances.put(sdkInstance.getInstanceId(), sdkInstance);
    }

    public void unregister(WXSDKInstance sdkInstance) {
        instances.remove(sdkInstance.getInstanceId());
    }

    /** Marks a component for layout again; no renderer lays out here. */
    public void markDirty(String instanceId, String ref, boolean dirty) {
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Returns what the method returned, or null when the page, module or method is unknown or the
     * call failed.
     */
    public Object callModuleMethod(String instanceId, String moduleStr, String methodStr, JSONArray args) {
        WXSDKInstance sdkInstance = instanceId == null ? null : instances.get(instanceId);
        if (sdkInstance == null) {
            return null;
        }
        WXModule module = sdkInstance.getModule(moduleStr);
        if (module == null) {
            return null;
        }
        int argCount = args == null ? 0 : args.size();
        for (Method method : module.getClass().getMethods()) {
            JSMethod mark = method.getAnnotation(JSMethod.class);
            if (mark == null) {
                continue;
            }
            String name = "_".equals(mark.alias()) ? method.getName() : mark.alias();
            Class<?>[] types = method.getParameterTypes();
            if (!name.equals(methodStr) || types.length != argCount) {
                continue;
            }
            try {
                Object[] values = new Object[argCount];
                for (int i = 0; i < argCount; i++) {
                    Object arg = args.get(i);
                    values[i] = types[i].isInstance(arg) ? arg : TypeUtils.castToJavaBean(arg, types[i]);
                }
                return method.invoke(module, values);
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
