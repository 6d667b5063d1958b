package org.apache.weex;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.apache.weex.bridge.WXBridgeManager;
import org.apache.weex.common.WXModule;
import org.apache.weex.common.WXRenderStrategy;
import org.apache.weex.ui.component.NestedContainer;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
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

    /** Fetches the template from the url off the main thread, then renders it on the main thread. */
    public void renderByUrl(final String pageName, final String url, final Map<String, Object> options, final String jsonInitData, final WXRenderStrategy flag) {
        new Thread(() -> {
            String body = "";
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = connection.getInputStream()) {
                    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                    body = connection.getResponseCode() == 200 ? out.toString("UTF-8") : "";
                }
            } catch (Exception e) {
                body = "";
            }
            final String fetched = body;
            mainHandler.post(() -> render(pageName, fetched, options, jsonInitData, flag));
        }, "weex-render-by-url").start();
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
