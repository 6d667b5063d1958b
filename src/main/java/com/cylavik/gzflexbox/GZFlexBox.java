/*
 * Process-wide entry point for rendering templates into Android views. init sets up the context, a
 * cached thread pool, native loading, image loading and a download engine. renderView and
 * updateView then fetch a template from the network, assets or a file path. On a pool thread the
 * stream is compiled into a TemplateNode and the JSON data is wrapped into a JEXL context.
 * Rendering is then posted to the main thread and the view goes to the RenderResultListener, while
 * errors go to ExceptionManager with code 8001 or 8002.
 */
package com.cylavik.gzflexbox;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.facebook.soloader.SoLoader;
import com.cylavik.gzflexbox.bridge.GZFlexApiBridge;
import com.cylavik.gzflexbox.bridge.GZFlexBaseApi;
import com.cylavik.gzflexbox.common.BaseTemplateInfo;
import com.cylavik.gzflexbox.common.BaseUtils;
import com.cylavik.gzflexbox.common.node.TemplateNode;
import com.cylavik.gzflexbox.compiler.Template;
import com.cylavik.gzflexbox.compiler.TemplateCompilerClient;
import com.cylavik.gzflexbox.download.net.DownloadCache;
import com.cylavik.gzflexbox.download.net.DownloadCallback;
import com.cylavik.gzflexbox.download.net.DownloadEngine;
import com.cylavik.gzflexbox.exception.ExceptionManager;
import com.cylavik.gzflexbox.exception.GZFlexBoxExceptionListener;
import com.cylavik.gzflexbox.exception.ProjectError;
import com.cylavik.gzflexbox.exception.ProjectException;
import com.cylavik.gzflexbox.log.DefaultLog;
import com.cylavik.gzflexbox.log.ILog;
import com.cylavik.gzflexbox.network.GZFlexBoxRequest;
import com.cylavik.gzflexbox.network.model.PreloadModel;
import com.cylavik.gzflexbox.render.TemplateRenderManager;
import com.cylavik.gzflexbox.render.litho.base.ToComponent;
import com.cylavik.gzflexbox.render.litho.utils.FrescoUtils;
import com.cylavik.gzflexbox.render.litho.utils.LithoBuildTool;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.jexl3.JexlContext;
import org.apache.commons.jexl3.MapContext;

import tech.cylavik.component.network.fastjson.BaseResponse;
import tech.cylavik.component.network.fastjson.ResponseCallback;

public class GZFlexBox {

    /**
     * Name of the single JEXL variable under which buildJexlContext stores the whole init map:
     * data, errorInfo, the optional listener and the bridge APIs.
     */
    public static final String INIT_CONTEXT = "gzflexbox_init_jexl_context_data";
    public static final String ERROR_INFO = "errorInfo";
    public static final String KEY_EXCEPTION_LISTENER = "exception_listener";
    /**
     * Key of the parsed JSON object in the init map, and of the raw data string in error info
     * maps.
     */
    public static final String PDP_DEFAULT = "data";

    public final static String TAG = "GZFlexBox::";
    public final static String SDK_NAME = "GZFlexBox";
    /**
     * Static and volatile, so every thread reads the value last written by init; init and
     * requiresInitialized both test it.
     */
    private static volatile boolean isInit = false;

    private boolean debuggable = false;
    private Context appContext;
    private String mAppId;
    private String mVersionId;

    private GZFlexApiBridge apiBridge;

    private GZFlexBoxExceptionListener exceptionListener;

    /**
     * Bound to the main looper, so runnables posted from pool threads run on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Only created in init, and execParseAndRender uses it with no null check, so any render needs
     * init to have run first.
     */
    private ExecutorService mExecutorService;
    /**
     * Also only created in init; preload and network template fetches both go through it.
     */
    private DownloadEngine downloadEngine;

    private boolean isOpenDebugSlogan = false;
    /**
     * Static, so a logger set through setLogger is used by every caller of this class.
     */
    public static ILog logger = new DefaultLog(TAG);

    /**
     * SingletonHolder is initialized on the first call, which builds the one shared instance.
     */
    public static GZFlexBox getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private GZFlexBox() {
    }

    /**
     * Stays null until configPreloadExtraParams gets a non-empty map, and getPreloadParams returns
     * it as is.
     */
    private Map<String, String> mPreloadExtras;

    public void init(Application application, String appId, String appVersionId) {
        // A null application is ignored with no error report, and isInit stays false.
        if (application == null) {
            return;
        }
        // Only the first successful call sets anything up; later calls with other appId or version
        // values change nothing.
        if (!isInit) {
            appContext = application.getApplicationContext();
            mAppId = appId;
            mVersionId = appVersionId;
            this.mExecutorService = Executors.newCachedThreadPool();
            // Native library loading and Fresco are set up here, before any render call can need
            // them.
            SoLoader.init(application.getApplicationContext(), false);
            FrescoUtils.initFresco(application);
            downloadEngine = new DownloadEngine(new DownloadCache.ResourceCache());
            logger.d(TAG, SDK_NAME + " init success!");
            // Set last, so isInit turns true only after every field above is ready.
            isInit = true;
        }
    }

    public void configPreloadExtraParams(Map<String, String> extraParams) {
        // Null or empty input keeps any earlier map. Otherwise the map is replaced by a fresh
        // copy, which drops keys from earlier calls.
        if (extraParams == null || extraParams.isEmpty()) {
            return;
        }
        this.mPreloadExtras = new HashMap<>();
        mPreloadExtras.putAll(extraParams);
    }

    public void setGlobalExceptionListener(GZFlexBoxExceptionListener exceptionListener) {
        this.exceptionListener = exceptionListener;
    }

    public GZFlexBoxExceptionListener getExceptionListener() {
        return exceptionListener;
    }

    public Context getAppContext() {
        // Reports error 8001 through ExceptionManager when init has not run yet.
        requiresInitialized();
        return appContext;
    }

    public String getAppId() {
        return mAppId;
    }

    public Map<String, String> getPreloadParams() {
        return mPreloadExtras;

    }

    public String getAppVersionId() {
        return mVersionId;
    }

    public boolean isInit() {
        return isInit;
    }

    public boolean isDebug() {
        return debuggable;
    }

    public boolean isOpenDebugSlogan() {
        return isOpenDebugSlogan;
    }

    public void openDebug() {
        debuggable = true;
    }

    public void configDebugSlogan(boolean b) {
        isOpenDebugSlogan = b;
    }

    public void openLog() {
        if (logger != null) {
            logger.showLog(true);
        }
    }

    public void setLogger(ILog log) {
        // A null argument is ignored, so this method can never clear the logger.
        if (log != null) {
            logger = log;
        }
    }

    public void setApiBridge(GZFlexApiBridge bridge) {
        this.apiBridge = bridge;
    }

    public void preload() {
        // Asks the server for a preload list and, on success with a non-empty list, hands that
        // list to the download engine as sub-resource tasks.
        requiresInitialized();
        GZFlexBoxRequest.getInstance().getPreload(new ResponseCallback<BaseResponse<PreloadModel>>() {
            @Override
            protected void onSuccess(BaseResponse<PreloadModel> bean) {
                if (bean != null && bean.data != null) {
                    PreloadModel model = bean.data;
                    if (!BaseUtils.listIsEmpty(model.preloadList)) {
                        downloadEngine.addSubResourcePreloadTask(model.preloadList);
                    }
                }
            }

            @Override
            protected void onFail(int code, String msg) {
                // A failed request is only logged at debug level with the server message; nothing
                // is retried.
                logger.d(TAG, "预加载失败\n" + msg);
            }
        });
    }

    /**
     * @param context    渲染使用的context
     * @param data       模板渲染数据
     * @param url        模板url
     * @param resultListener
     */
    public void renderView(Context context, String data, String url, RenderResultListener resultListener) {
        // Same as the five-argument form with no per-call exception listener.
        renderView(context, data, url, resultListener, null);
    }

    public void renderView(Context context, String data, String url, RenderResultListener resultListener, GZFlexBoxExceptionListener exceptionListener) {
        // Wraps the plain URL in a BaseTemplateInfo so every overload ends in the same path.
        BaseTemplateInfo baseTemplateInfo = new BaseTemplateInfo();
        baseTemplateInfo.url = url;
        renderView(context, data, baseTemplateInfo, resultListener, exceptionListener);
    }

    public void renderView(final Context context, final String data, final BaseTemplateInfo info, final RenderResultListener resultListener) {
        renderView(context, data, info, resultListener, null);
    }

    public void renderView(final Context context, final String data, final BaseTemplateInfo info, final RenderResultListener resultListener, GZFlexBoxExceptionListener exceptionListener) {
        requiresInitialized();
        // Missing context, data, info or URL makes the call return silently, so neither the result
        // listener nor ExceptionManager hears of it.
        if (context == null
                || TextUtils.isEmpty(data)
                || info == null
                || TextUtils.isEmpty(info.url)) {
            return;
        }

        // The stream may arrive later from a download, so parsing starts only when the callback
        // fires. Parent is null here, so a new view is created.
        getTemplateStream(context, info, new StreamCallBack() {
            @Override
            public void getTemplateStream(InputStream templateStream) {
                execParseAndRender(null, context, templateStream, data, info.url, resultListener, exceptionListener);
            }
        }, exceptionListener);
    }

    public void updateView(final View view, final String data, final BaseTemplateInfo info, final RenderResultListener resultListener) {
        updateView(view, data, info, resultListener, null);
    }

    public void updateView(final View view, final String data, String url, RenderResultListener resultListener) {
        updateView(view, data, url, resultListener, null);
    }

    public void updateView(final View view, final String data, String url, RenderResultListener resultListener, GZFlexBoxExceptionListener exceptionListener) {
        final BaseTemplateInfo baseTemplateInfo = new BaseTemplateInfo();
        baseTemplateInfo.url = url;
        updateView(view, data, baseTemplateInfo, resultListener, exceptionListener);
    }

    public void updateView(final View view, final String data, final BaseTemplateInfo info, final RenderResultListener resultListener, GZFlexBoxExceptionListener exceptionListener) {
        requiresInitialized();
        // Same silent early return as renderView, and a view without a context also counts as
        // missing.
        if (view == null
                || view.getContext() == null
                || info == null
                || TextUtils.isEmpty(info.url)
                || TextUtils.isEmpty(data)) {
            return;
        }

        // Passing the existing view as parent makes execParseAndRender call renderDataByParent
        // instead of creating a new root view.
        getTemplateStream(view.getContext(), info, new StreamCallBack() {
            @Override
            public void getTemplateStream(InputStream templateStream) {
                execParseAndRender(view, view.getContext(), templateStream, data, info.url, resultListener, exceptionListener);
            }
        }, exceptionListener);
    }

    public void registerCustomProps(String propsName) {
        TemplateRenderManager.getInstance().registerCustomProp(propsName);
    }

    private void execParseAndRender(final View parent, final Context context, final InputStream templateStream, final String data, final String templatePath,
                                    final RenderResultListener resultListener, final GZFlexBoxExceptionListener exceptionListener) {
        // Template compiling and JSON parsing run on a pool thread, off the UI thread.
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    TemplateNode templateNode = buildTemplateNode(templatePath, templateStream, exceptionListener);
                    JexlContext jexlContext = buildJexlContext(context, data, templatePath, exceptionListener);
                    // Only the view work is posted to the main thread. Exceptions thrown inside
                    // this lambda happen later, so the surrounding try does not catch them.
                    mHandler.post(() -> {
                        View view = parent == null ? TemplateRenderManager.getInstance().renderData(context, templateNode, jexlContext)
                                : TemplateRenderManager.getInstance().renderDataByParent(parent, templateNode, jexlContext);
                        if (resultListener != null) {
                            resultListener.renderResult(view);
                        }
                    });
                } catch (Exception ex) {
                    // A ProjectException of type 8001 is rethrown out of run on the pool thread.
                    // Any other ProjectException ends the task with no report and no callback.
                    if (ex instanceof ProjectException) {
                        ProjectException projectException = (ProjectException) ex;
                        if (projectException.type != 8001) {
                            return;
                        } else {
                            throw projectException;
                        }
                    }
                    // Other failures, such as fastjson rejecting malformed data in
                    // buildJexlContext, are posted as 8002 with the data and template path.
                    Map<String, String> errorInfo = new HashMap();
                    errorInfo.put(PDP_DEFAULT, data);
                    errorInfo.put("templatePath", templatePath);
                    ExceptionManager.postError(8002, ProjectError.E_OTHER_ERROR, ex, errorInfo, exceptionListener);
                }
            }
        });
    }

    public View generateEmptyParentView(Context context) {
        return TemplateRenderManager.getInstance().generateRenderParent(context);
    }

    /**
     * Picks a source by URL. A URL starting with http goes through the download engine; anything
     * else is tried first as an asset path, then as a file path.
     */
    private void getTemplateStream(final Context context, final BaseTemplateInfo info, final StreamCallBack callBack, GZFlexBoxExceptionListener exceptionListener) {
        Map<String, String> errorInfo = new HashMap<>();
        // Built once up front, so every error branch below reports the same template info.
        errorInfo.put("templateInfo", info.toString());
        if (isNetworkPath(info.url)) {
            // A download result comes either as bytes, wrapped in a ByteArrayInputStream, or as an
            // open local stream, and both go to the same callback.
            downloadEngine.download(info, new DownloadCallback.SimpleDownloadCallback() {
                @Override
                public void onSuccess(byte[] data, BaseTemplateInfo baseTemplateInfo) {
                    if (callBack != null) {
                        callBack.getTemplateStream(new ByteArrayInputStream(data));
                    }
                }

                @Override
                public void onSuccessLocal(InputStream data, BaseTemplateInfo baseTemplateInfo) {
                    callBack.getTemplateStream(data);
                }

                @Override
                public void onError(int errorCode) {
                    // A download error posts 8002 with a generic network message. The download
                    // error code is not passed on, and the render listener is not called.
                    ExceptionManager.postError(8002, ProjectError.E_NETWORK_ERROR, new Throwable("networkerror"), errorInfo, exceptionListener);
                }
            });
        } else {
            InputStream templateStream;
            try {
                // Example: url templates/card.json is opened from the app assets first, and if
                // that throws it is retried as a file system path.
                templateStream = context.getAssets().open(info.url);
                if (callBack != null) {
                    callBack.getTemplateStream(templateStream);
                }
            } catch (Exception e) {
                try {
                    templateStream = new FileInputStream(info.url);
                    if (callBack != null) {
                        callBack.getTemplateStream(templateStream);
                    }
                } catch (FileNotFoundException ex) {
                    ex.printStackTrace();
                    // When neither source opens, the asset exception e is the one reported, along
                    // with the template info.
                    ExceptionManager.postError(8002, ProjectError.E_OTHER_ERROR, e, errorInfo, exceptionListener);
                }
            }
        }
    }

    /**
     * Returns the compiled node on success. A ProjectException of type 8001 is rethrown, and every
     * other failure ends in null.
     */
    private TemplateNode buildTemplateNode(String templatePath, InputStream templateStream, GZFlexBoxExceptionListener exceptionListener) {
        Map<String, String> errorInfo = new HashMap<>();
        errorInfo.put("templatePath", templatePath);
        try {
            Template baseTemplate = new Template(templatePath, templateStream);
            TemplateNode templateNode = TemplateCompilerClient.getInstance().compilerTemplate(baseTemplate);
            logger.d(TAG, "templateNode -> " + templateNode.type);
            return templateNode;
        } catch (Exception ex) {
            if (ex instanceof ProjectException) {
                ProjectException projectException = (ProjectException) ex;
                if (projectException.type != 8001) {
                    return null;
                } else {
                    throw projectException;
                }
            }
            // Non-project errors are posted as 8002 with an empty info map, then the method falls
            // through to return null.
            ExceptionManager.postError(8002, ProjectError.E_OTHER_ERROR, ex, new HashMap(), exceptionListener);
        } finally {
            // The stream is closed here whether compiling succeeds or fails, so no caller may read
            // it afterwards.
            if (templateStream != null) {
                try {
                    templateStream.close();
                } catch (IOException e) {
                    ExceptionManager.postError(8002, ProjectError.E_OTHER_ERROR, e, errorInfo, exceptionListener);
                }
            }
        }
        return null;
    }

    private JexlContext buildJexlContext(Context context, String data, String templatePath,
                                         GZFlexBoxExceptionListener exceptionListener) {
        // JSON.parseObject throws on malformed data, and execParseAndRender then reports 8002.
        JSONObject pdp = JSON.parseObject(data);
        // Example: data {"a":1} with path t.json yields data mapped to the object {a:1}, and
        // errorInfo mapped to the raw string plus templatePath t.json.
        Map<String, Object> initContext = new HashMap<>();
        initContext.put(PDP_DEFAULT, pdp);
        Map<String, String> errorInfo = new HashMap<>();
        errorInfo.put(PDP_DEFAULT, data);
        errorInfo.put("templatePath", templatePath);
        initContext.put(ERROR_INFO, errorInfo);
        // The listener key is present only when a listener was given, so templates may find it
        // absent.
        if (exceptionListener != null) {
            initContext.put(KEY_EXCEPTION_LISTENER, exceptionListener);
        }
        if (apiBridge != null) {
            ArrayList<GZFlexBaseApi> listApi = apiBridge.getBridgeListApi();
            if (!BaseUtils.listIsEmpty(listApi)) {
                // Bridge APIs share the map with the fixed keys. An API key equal to data or
                // errorInfo, or a repeated key, overwrites the earlier value.
                for (GZFlexBaseApi api : listApi) {
                    initContext.put(api.getApiKey(), api.getApiObject());
                    logger.d(TAG, "add api -> apiKey: " + api.getApiKey() + ", apiObject: " + api.getApiObject());
                }
            }
        }
        JexlContext jexlContext = new MapContext();
        // Templates reach every entry through this one variable, not as separate top-level JEXL
        // names.
        jexlContext.set(INIT_CONTEXT, initContext);
        return jexlContext;
    }

    public void registerComponent(String key, Class<? extends ToComponent> componentClass) {
        // The init check runs before the Litho component class is registered under the key.
        requiresInitialized();
        LithoBuildTool.registerComponent(key, componentClass);
    }

    /**
     * SDK初始化监控
     */
    private void requiresInitialized() {
        // Posts error 8001 with E_NOT_INIT when init has not completed; what the caller sees next
        // is up to ExceptionManager.
        if (!isInit) {
            ExceptionManager.postError(8001, ProjectError.E_NOT_INIT);
        }
    }

    private boolean isNetworkPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return path.startsWith("http") || path.startsWith("https");
    }

    /**
     * Gets the opened template stream, which the compile step in buildTemplateNode closes.
     */
    private interface StreamCallBack {
        void getTemplateStream(InputStream templateStream);
    }

    /**
     * Holder whose static field is set during class initialization, so getInstance always returns
     * the same GZFlexBox.
     */
    private static class SingletonHolder {
        private static final GZFlexBox INSTANCE = new GZFlexBox();
    }

    /**
     * Called on the main thread with the view returned by TemplateRenderManager.
     */
    public interface RenderResultListener {
        void renderResult(View view);
    }

}
