package org.apache.weex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.apache.weex.adapter.IWXHttpAdapter;
import org.apache.weex.bridge.WXBridgeManager;
import org.apache.weex.common.WXModule;
import org.apache.weex.common.WXRenderStrategy;
import org.apache.weex.common.WXRequest;
import org.apache.weex.common.WXResponse;
import org.apache.weex.ui.component.NestedContainer;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for Weex's page instance (org.apache.weex, not served). There is no JavaScript engine
 * or renderer: rendering a template gives the page an empty root view and reports success; an
 * empty template, or a url that gives none, is reported as an exception. Native modules are reached
 * through WXBridgeManager with this instance's id.
 */
public class WXSDKInstance {

    public interface NestedInstanceInterceptor {
        void onCreateNestInstance(WXSDKInstance instance, NestedContainer container);
    }

    public static class WXPerformance {
        private final Map<String, Double> measureMap = new HashMap<>();

        public Map<String, Double> getMeasureMap() {
            return measureMap;
        }
    }

    private static final AtomicInteger ids = new AtomicInteger();

    private final Context context;
    private final String instanceId;
    private final WXPerformance performance = new WXPerformance();
    private final Map<String, WXModule> modules = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private IWXRenderListener renderListener;
    private FrameLayout containerView;
    private String template;
    private boolean destroyed;

    public WXSDKInstance(Context context) {
        this.context = context;
        this.instanceId = String.valueOf(ids.incrementAndGet());
        WXBridgeManager.getInstance().register(this);
    }

    public void registerRenderListener(IWXRenderListener listener) {
        this.renderListener = listener;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public Context getContext() {
        return context;
    }

    public View getContainerView() {
        return containerView;
    }

    /** The template last rendered. */
    public String getTemplate() {
        return template;
    }

    public WXPerformance getWXPerformance() {
        return performance;
    }

    public void render(String pageName, String template, Map<String, Object> options, String jsonInitData, WXRenderStrategy flag) {
        if (destroyed) {
            return;
        }
        if (template == null || template.trim().isEmpty()) {
            if (renderListener != null) {
                renderListener.onException(this, "wx_create_instance_error", "template is empty");
            }
            return;
        }
        this.template = template;
        containerView = new FrameLayout(context);
        long start = System.currentTimeMillis();
        if (renderListener != null) {
            renderListener.onViewCreated(this, containerView);
        }
        performance.measureMap.put("renderTime", (double) (System.currentTimeMillis() - start));
        if (renderListener != null) {
            renderListener.onRenderSuccess(this, containerView.getWidth(), containerView.getHeight());
        }
    }

    /**
     * Fetches the template from the url through the HTTP adapter that the app registered (the
     * plain one without), then renders it on the main thread.
     */
    public void renderByUrl(final String pageName, final String url, final Map<String, Object> options, final String jsonInitData, final WXRenderStrategy flag) {
        WXRequest request = new WXRequest();
        request.url = url;
        request.method = "GET";
        WXSDKManager.getInstance().getIWXHttpAdapter().sendRequest(request, new IWXHttpAdapter.OnHttpListener() {
            @Override
            public void onHttpStart() {
            }

            @Override
            public void onHttpFinish(WXResponse response) {
                final String fetched = "200".equals(response.statusCode) && response.originalData != null
                        ? new String(response.originalData, StandardCharsets.UTF_8) : "";
                mainHandler.post(() -> render(pageName, fetched, options, jsonInitData, flag));
            }
        });
    }

    /** The module of that name for this page, made on first use; null for an unknown name. */
    public WXModule getModule(String name) {
        WXModule module = modules.get(name);
        if (module == null) {
            Class<? extends WXModule> moduleClass = WXSDKEngine.getModuleClass(name);
            if (moduleClass == null) {
                return null;
            }
            try {
                module = moduleClass.newInstance();
            } catch (Exception e) {
                return null;
            }
            module.mWXSDKInstance = this;
            modules.put(name, module);
        }
        return module;
    }

    public void onActivityStart() {
    }

    public void onActivityResume() {
    }

    public void onActivityPause() {
    }

    public void onActivityStop() {
    }

    public void onActivityDestroy() {
        destroy();
    }

    public void destroy() {
        destroyed = true;
        modules.clear();
        renderListener = null;
        WXBridgeManager.getInstance().unregister(this);
    }
}
