/*
 * Loads a page's HTML for a WebView from a local cache or over the network on a background thread,
 * then hands it over when the WebView intercepts that page's request. startLoading, changeUrl and
 * reload queue loadSessionData on SessionThreadPool. loadSessionData reads the stored SessionBean,
 * uses saveTime and maxAge to decide whether the cache is fresh, and otherwise makes a
 * SessionServer request; either way it fills pendingStream and moves state out of loading.
 * interceptRequest runs on the WebView's request thread. For the main URL, createResourceStream
 * blocks on the state monitor until changeState wakes it; other URLs go to DownloadEngine. State
 * changes are posted to the main-thread handler and passed to every registered SessionCallBack.
 */
package com.cylavik.nc.webviewopt.session;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.webviewopt.EngineRuntime;
import com.cylavik.nc.webviewopt.WebOptEngine;
import com.cylavik.nc.webviewopt.cache.CacheUtils;
import com.cylavik.nc.webviewopt.db.WebOptDB;
import com.cylavik.nc.webviewopt.db.entity.SessionBean;
import com.cylavik.nc.webviewopt.db.entity.SessionResBean;
import com.cylavik.nc.webviewopt.download.DownloadCache;
import com.cylavik.nc.webviewopt.download.DownloadEngine;
import com.cylavik.nc.webviewopt.util.EngineLog;
import com.cylavik.nc.webviewopt.util.EngineUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * session逻辑类
 */
public abstract class WebOptSession implements Handler.Callback {
    /**
     * Bound to the main looper with this class as its callback, so posted state dispatches and
     * MSG_CLIENT_PROGRESS_CHANGED both run on the main thread.
     */
    protected final Handler handler;

    /**
     * session 唯一标识
     */
    public String sessionKey;

    /**
     * 当前页面地址
     */
    public String url;
    public SessionConfig config;
    public SessionServer server;
    public SessionClient client;
    /**
     * Written by addCallBack and reset, and iterated by dispatchStateChange on the main thread.
     */
    public List<SessionCallBack> callbacks = new ArrayList<>();

    public long lastUpdateTime;

    /**
     * 用来存储请求的html文件数据流
     */
    public InputStream pendingStream;
    /**
     * html数据缓存类
     */
    private volatile SessionBean sessionBean;

    /**
     * Created lazily in fillData on the first load. interceptRequest null-checks it because
     * subresource requests can arrive before any load has run; downloadPreloadResources is only
     * reached after fillData has created it.
     */
    private DownloadEngine downloadEngine;

    /**
     * 待缓存的地址
     */
    private List<String> preloadUrls;

    /**
     * 当前处理请求的线程
     * 1 Chromium文件线程
     * 2 其他线程
     */
    private static final String THREAD_CHROMIUM = "Chrome_FileThread";
    private static final int THREAD_ID_CHROMIUM = 1;
    private static final int THREAD_ID_OTHER = 2;
    /**
     * Holds which kind of thread is currently inside interceptRequest (THREAD_ID_CHROMIUM or
     * THREAD_ID_OTHER), and is reset to 0 when each request returns.
     */
    protected final AtomicInteger requestThread = new AtomicInteger(0);

    /**
     * 判断目前是否已经在加载resource
     */
    protected final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * 缓存是否仍在有效期内
     */
    private boolean cacheValid = false;

    /**
     * Set true by loadFromCache and false by fetchFromNet; createResourceStream uses it to pick
     * the default charset and stored headers instead of the live server's.
     */
    private final AtomicBoolean cacheReady = new AtomicBoolean(false);

    /**
     * session 状态
     */
    private static final int STATE_DESTROYED = 89;
    /**
     * Order matters: changeState wakes waiters whenever the value is above STATE_LOADING, so
     * LOAD_ERROR (98) and WAITING (99) both count as "load finished", while DESTROYED (89) does
     * not.
     */
    private static final int STATE_IDLE = 96;
    private static final int STATE_LOADING = 97;
    private static final int STATE_LOAD_ERROR = 98;
    private static final int STATE_WAITING = 99;

    /**
     * Upper bound in milliseconds on how long createResourceStream blocks for the HTML; after it
     * expires with no stream, the request falls through to the network.
     */
    private static final long WAIT_FOR_RESOURCE_STREAM = 30000L;
    /**
     * Default maxAge for a newly created SessionBean: 360000 ms, i.e. six minutes of cache
     * freshness.
     */
    private static final long DEFAULT_CACHE_VALID_TIME = 360000L;
    private static final int HTTP_NOT_MODIFIED = 304;

    /**
     * Also used as the monitor for state.wait in createResourceStream and state.notifyAll in
     * changeState.
     */
    private volatile AtomicInteger state = new AtomicInteger(STATE_IDLE);
    /**
     * Guards consuming pendingStream, so only one concurrent request for the main URL can take the
     * stream.
     */
    private final Object stateLock = new Object();
    // 构造函数
    public WebOptSession(String sessionKey, String url, List<String> preloadUrls, SessionConfig config) {
        handler = new Handler(Looper.getMainLooper(), this);
        this.config = config;
        this.sessionKey = sessionKey;
        this.url = url;
        this.preloadUrls = preloadUrls;

    }

    /**
     * Ignores null and callbacks already present by equals, so calling setClient twice with the
     * same client registers it once.
     */
    public void addCallBack(SessionCallBack callBack) {
        if (callBack != null && !callbacks.contains(callBack)) {
            callbacks.add(callBack);
        }
    }

    private void clearCallBacks() {
        callbacks.clear();
    }

    /**
     * Returns to idle and drops the pending stream and every callback, including the client; the
     * client field itself is left set.
     */
    public void reset() {
        state.set(STATE_IDLE);
        pendingStream = null;
        clearCallBacks();
    }

    public void startLoading() {
        if(!canLoad()) {
            return;
        }
        // Enters loading before the task runs so a page request made right after waits for it.
        state.compareAndSet(STATE_IDLE, STATE_LOADING);
        // The compareAndSet only succeeds from idle; from any other state loadSessionData still
        // runs and performs its own transition.
        SessionThreadPool.execute(() -> loadSessionAsync());
    }

    /**
     * 异步请求 网络/缓存
     */
    private void loadSessionAsync() {
        //先加载至缓存文件 onRequestResource优先直接读取缓存
        loadSessionData();
    }

    /**
     * Accepts only a URL with the same host and path as the current one. It stores the new URL
     * (which may differ in query), clears the loading flag, reloads data in the background, then
     * asks the client to load either directly or via the main-thread handler. Returns true once
     * accepted.
     */
    public boolean changeUrl(String url) {
        if (!matchesCurrentUrl(url)) {
            return false;
        }
        this.loading.set(false);
        this.url = url;

        SessionThreadPool.execute(() -> loadSessionIfAllowed());
        // 设置url
        if(Looper.getMainLooper() == Looper.myLooper()) {
            if (client != null) {
                client.loadUrl(this.url, new Bundle());
            }
        } else {
            // handleMessage turns this message into client.loadUrl on the main thread, so callers
            // on worker threads never touch the client directly.
            Message msg = handler.obtainMessage(MSG_CLIENT_PROGRESS_CHANGED);
            handler.sendMessage(msg);
        }
        return true;
    }

    private void loadSessionIfAllowed() {
        if(!canLoad()) {
            return;
        }
        loadSessionData();
    }

    private boolean canLoad() {
        if (!config.enable) {
            // Side effect when disabled: idle moves to waiting; changeState posts nothing for
            // waiting, but since 99 > STATE_LOADING it still wakes any thread blocked in
            // createResourceStream.
            changeState(STATE_IDLE, STATE_WAITING);
            EngineLog.logVerbose("webOptEngine is close");
            return false;
        }
        if (config.preloadUrlOnly && !config.isPreloadUrl){
            EngineLog.logVerbose("webOptEngine is efferUrlModel,the url is not preloadUrl");
            return false;
        }
        // A cacheModel of 11 refuses non-preload URLs in the same way preloadUrlOnly does.
        if (config.cacheModel==11 && !config.isPreloadUrl){
            EngineLog.logVerbose("webOptEngine is effer mode is net only url,the url is not preloadUrl");
            return false;
        }
        // A session that is not a preload needs a client to load for, since the result is only
        // consumed through the WebView.
        if (!config.isPreload&&client == null) {
            EngineLog.logVerbose("the sessionClient is null and it's not preload");
            return false;
        }
        return true;
    }

    public void downloadPreloadResources() {
        if (!Utils.isListEmpty(preloadUrls)) {
            downloadEngine.download(preloadUrls);
        }
    }

    /**
     * The client also becomes a state callback, so it receives onStateChanged for this session.
     */
    public void setClient(SessionClient client) {
        this.client = client;
        addCallBack(client);
    }


    public interface SessionCallBack {
        /**
         * 状态返回
         *
         * @param session   当前session
         * @param oldState  原始状态
         * @param newState  新状态
         * @param bundle    可能有的参数 保留传递
         */
        void onStateChanged(WebOptSession session, int oldState, int newState, Bundle bundle);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_CLIENT_PROGRESS_CHANGED:
                if (client != null) {
                    client.loadUrl(url, new Bundle());
                }
                break;
        }
        return true;
    }

    public void reload() {
        // Only an idle session starts a new load; one already loading or finished is reused, but
        // the client is asked to load the URL in every case.
        if(STATE_IDLE == state.get()) {
            startLoading();
        }
        if(Looper.getMainLooper() == Looper.myLooper()) {
            if (client != null) {
                client.loadUrl(url, new Bundle());
            }
        } else {
            Message msg = handler.obtainMessage(MSG_CLIENT_PROGRESS_CHANGED);
            handler.sendMessage(msg);
        }
    }


    public Object interceptRequest(String url) {
        // Same gating as canLoad, minus the client check. Returning null lets the WebView load the
        // request itself; for the main URL the state is set to waiting so nothing keeps blocking
        // on it.
        if (!config.enable||(config.preloadUrlOnly&&!config.isPreloadUrl)
                ||(config.cacheModel==11&&!config.isPreloadUrl)) {
            if (matchesCurrentUrl(url)) {
                changeState(state.get(), STATE_WAITING);
            }
            return null;
        }
        // With onlySubRes, the main page always comes from the network and only subresources are
        // served by this session.
        if(matchesCurrentUrl(url) && config.onlySubRes) {
            changeState(state.get(), STATE_WAITING);
            EngineLog.logVerbose("this url " + url + " is onlySubRes");
            return null;
        }
        String currentThreadName = Thread.currentThread().getName();
        if (THREAD_CHROMIUM.equals(currentThreadName)) {
            requestThread.set(THREAD_ID_CHROMIUM);
        } else {
            requestThread.set(THREAD_ID_OTHER);
            EngineLog.logInfo("onClientRequestResource called in " + currentThreadName + ".");
        }
        Object result = null;
        // The main URL blocks in createResourceStream for the session's HTML; every other URL is
        // delegated to the download engine, yielding null if no load has created it yet.
        if (matchesCurrentUrl(url)) {
            // 请求 html数据
            result = createResourceStream(url);
        } else {
            if (downloadEngine != null) {
                result = downloadEngine.requestResource(url, this);
            }
        }
        requestThread.set(0);
        return result;
    }

    private static final int MSG_CLIENT_PROGRESS_CHANGED = 5;

    /**
     * 服务器返回网络数据信息   保存为缓存cache
     * @param server
     * @param fromCache
     */
    public void onServerResponse(SessionServer server, boolean fromCache) {
        if (isDestroyed()) {
            return;
        }
        if (pendingStream != null) {
            pendingStream = null;
        }
        if(fromCache){
            saveHtmlData(true);
        }
    }

    /**
     * @param url 当前的url
     * @return
     */
    protected Object createResourceStream(String url) {
        if (!matchesCurrentUrl(url)) {
            postStateChange(state.get(), STATE_WAITING);
            return null;
        }
        EngineLog.logVerbose("session(" + sessionKey + ")  onClientRequestResource:url = " + url);

        // This same AtomicBoolean is handed to server.getResponseStream in fetchFromNet.
        loading.set(true);
        //1 由于之前需要请求了网络，请求数据耗时，这里堵塞等待请求成功
        long waitBegin = System.currentTimeMillis();

        // State is checked outside the lock and again inside it; because changeState calls
        // notifyAll while holding the same monitor, a load that finishes between the two checks
        // cannot leave this thread waiting the full 30 s.
        if (state.get() == STATE_LOADING) {
            synchronized (state) {
                try {
                    Log.v("*****", "准备进入wait" + Thread.currentThread().getName());
                    if (state.get() == STATE_LOADING) {
                        Log.v("*****", "进入wait" + Thread.currentThread().getName());
                        EngineLog.logInfo("session(" + sessionKey + ") now wait for pendingWebResourceStream!");
                        state.wait(WAIT_FOR_RESOURCE_STREAM);
                    }
                } catch (Exception e) {
                    EngineLog.logError("session(" + sessionKey + ") wait for pendingWebResourceStream failed" + e.getMessage());
                }
            }
        } else {
            EngineLog.logError("session(" + sessionKey + ") is not in running state: " + state);
        }

        long waitTime = System.currentTimeMillis() - waitBegin;

        EngineLog.logInfo("session(" + sessionKey + ") have pending pendingStream? -> " + (pendingStream != null) + ", cost " + waitTime + "ms.");

        // The stream is wrapped at most once: it is nulled right after use, so a second request
        // for the same URL finds no stream and returns null.
        synchronized (stateLock) {
            if (pendingStream != null) {
                Object response;
                if (!isDestroyed()) {
                    String mimeType = EngineUtils.guessMimeType(url);

                    // 2 将缓存或者网络的pendingStream转换为webview所需要的数据类型
                    Log.v("*****", "准备创建数据" + Thread.currentThread().getName());
                    // Cached HTML uses the default charset and stored resource headers; network
                    // HTML derives its charset from the server's Content-Type and passes the
                    // server's filtered headers.
                    response = WebOptEngine.getInstance().getRuntime().createWebResourceResponse(
                            mimeType,
                            cacheReady.get() ? EngineUtils.DEFAULT_CHARSET : getCharset(),
                            pendingStream,
                            cacheReady.get() ? getCacheHeaders() : getRequestHeaders()
                    );
                } else {
                    EngineLog.logError("session(" + sessionKey + ") onClientRequestResource error: session is destroyed!");
                    response = null;
                }
                pendingStream = null;
                // Uses postStateChange directly rather than changeState, so callbacks are told
                // about the move to waiting even though changeState would not post it.
                postStateChange(state.get(), STATE_WAITING);
                return response;
            }
        }

        return null;
    }

    public boolean matchesCurrentUrl(String url) {
        try {
            //这里我们需要检测是否与原始URL的地址一致
            //这里需要注意传递的地址可能会携带参数，但是host和path需要保证相同
            Uri originUri = Uri.parse(this.url);
            Uri targetUri = Uri.parse(url);
            String originStr = originUri.getHost() + originUri.getPath();
            String targetStr = targetUri.getHost() + targetUri.getPath();
            if (originUri.getHost().equalsIgnoreCase(targetUri.getHost())) {
                if (!originStr.endsWith("/")) {
                    originStr = originStr + "/";
                }
                if (!targetStr.endsWith("/")) {
                    targetStr = targetStr + "/";
                }
                if (originStr.equalsIgnoreCase(targetStr)) {
                    return true;
                }
            }
        } catch (Throwable e) {
            EngineLog.logError("isMatchCurrentUrl error:" + e.getMessage());
        }
        return false;
    }

    //判断是否从网络取数据
    private synchronized void loadSessionData() {
        // Synchronized so loads from startLoading and changeUrl run one at a time; the expected
        // old state is waiting or idle, whichever the session is in.
        changeState(state.get() == STATE_WAITING ? STATE_WAITING : STATE_IDLE, STATE_LOADING);
        //保证sessionBean不为空
        sessionBean = WebOptDB.getDatabase().getSessionDao().findBySessionId(sessionKey);
        if (sessionBean == null) {
            sessionBean = new SessionBean();
            sessionBean.sessionId = sessionKey;
            sessionBean.url = url;
            sessionBean.maxAge = DEFAULT_CACHE_VALID_TIME;
        }
        fillData();
    }

    protected String getCharset() {
        return resolveCharset(getRequestHeaders());
    }

    /**
     * Looks only for the lowercase key "content-type" (as produced by filterHeaders). A missing
     * map, missing key or empty value keeps the default charset.
     */
    public String resolveCharset(Map<String, String> headers) {
        String charset = EngineUtils.DEFAULT_CHARSET;
        final String contentType = "Content-Type".toLowerCase();

        if (headers != null && headers.containsKey(contentType)) {
            String temp = headers.get(contentType);
            if (!TextUtils.isEmpty(temp)) {
                charset = EngineUtils.parseCharset(temp);
            }
        }
        return charset;
    }

    public boolean isCacheValid() {
        return cacheValid;
    }

    protected HashMap<String, String> getRequestHeaders() {
        // Null before the first network request; getCharset then falls back to the default
        // charset.
        if (server != null) {
            // 将服务端返回的header信息转换为webview可以使用的格式
            return EngineUtils.filterHeaders(server.getResponseHeaders());
        }
        return null;
    }

    protected HashMap<String, String> getCacheHeaders() {
        return CacheUtils.getResourceHeaders(sessionBean.sessionId);
    }

    private void fillData() {
        // 检查时长是否合规
        boolean checkUpdate = false;
        // Freshness test: with saveTime 100 s ago, 100000 < 360000, so the cache is used without
        // contacting the server; any age at or above maxAge triggers a request.
        cacheValid = false;
        if (sessionBean != null) {
            long sectionTime = System.currentTimeMillis() - sessionBean.saveTime;
            EngineLog.logVerbose("the sectionTime is" + sectionTime);
            if (sectionTime < sessionBean.maxAge) {
                checkUpdate = false;
                cacheValid = true;
            } else {
                checkUpdate = true;
            }
        } else {
            checkUpdate = true;
        }

        if (downloadEngine == null) {
            downloadEngine = new DownloadEngine(DownloadCache.getInstance());
        }
        if (!checkUpdate) {
            //缓存有效 不检测更新
            EngineLog.logVerbose("the data from cache and do not check update");
            // Serves from cache and then moves loading to waiting, which wakes a thread blocked in
            // createResourceStream.
            loadFromCache();
            changeState(STATE_LOADING, STATE_WAITING);
            return;
        }

        // The request carries the stored etag, the cookie and the user agent from
        // buildRequestIntent; the server reports its outcome through getResultCode and
        // getStatusCode.
        server = new SessionServer(this, buildRequestIntent(), sessionBean);
        // 检查session是否需要加载
        int responseCode = server.getResultCode();
        int statusCode = server.getStatusCode();
        // A result code of -2 ends the load as waiting without error, and any other non-zero code
        // as a load error; both wake waiters with no stream, so the WebView falls back to its own
        // request.
        if (responseCode == -2) {
            changeState(STATE_LOADING, STATE_WAITING);
            return;
        } else if (responseCode != 0) {
            changeState(STATE_LOADING, STATE_LOAD_ERROR);
            return;
        }
        // 网络修改时间判断
        if (statusCode == HTTP_NOT_MODIFIED) {
            if (sessionBean != null) {
                sessionBean.saveTime = System.currentTimeMillis();
                WebOptDB.getDatabase().getSessionDao().insert(sessionBean);
            }
            loadFromCache();
            changeState(STATE_LOADING, STATE_WAITING);
        } else {
            try {
                // Any exception from fetching ends in load error, which also wakes waiters.
                fetchFromNet();
                changeState(STATE_LOADING, STATE_WAITING);
            } catch (Exception e) {
                e.printStackTrace();
                EngineLog.logVerbose("fillDataFromNet error " + e.getMessage());
                changeState(STATE_LOADING, STATE_LOAD_ERROR);
            }
        }
    }

    /**
     * 从缓存读取html数据与预加载资源列表
     */
    private void loadFromCache() {
        // 从离线缓存中获取数据
        String data = CacheUtils.getSessionHtml(sessionBean.sessionId);
        // 从离线记录中获取缓存的预加载资源
        List<SessionResBean> preResList = WebOptDB.getDatabase().getSessionResDao().findBySessionId(sessionKey);
        if (!Utils.isListEmpty(preResList)) {
            preloadUrls = new ArrayList<>();
            for (int i = 0; i < preResList.size(); i++) {
                SessionResBean bean = preResList.get(i);
                preloadUrls.add(bean.resId);
            }
        }
        downloadPreloadResources();

        cacheReady.set(true);
        if (!TextUtils.isEmpty(data)) {
            // String.getBytes() uses the platform default charset, which is UTF-8 on Android.
            pendingStream = new ByteArrayInputStream(data.getBytes());
            EngineLog.logVerbose("cache resource is ready");
        } else {
            pendingStream = null;
        }
    }

    /**
     * Cookies are applied on a worker thread and preload resources start downloading. A preload
     * session writes the HTML to disk and leaves pendingStream empty; otherwise the live response
     * stream is kept for the WebView.
     */
    private void fetchFromNet() throws Exception {
        cacheReady.set(false);
        // 设置 cookies
        setCookies(server.getResponseHeaders(), true);
        //预加载资源的数据
        downloadPreloadResources();

        if (config.isPreload) {
            saveHtmlData(false);
        } else {
            pendingStream = server.getResponseStream(loading);
        }
    }


    private void saveHtmlData(boolean onServerResponse) {
        // Nothing is persisted when cacheModel is 12 or 11, or when it is 13 and the URL is not a
        // preload URL.
        if (config.cacheModel == 12 ||
                config.cacheModel == 11
                || (config.cacheModel == 13 && !config.isPreloadUrl)) {
            return;
        }
        EngineLog.logVerbose("save html data from net");
        //落盘到缓存目录
        String responseContent = server.readResponseData(onServerResponse);
        if (responseContent != null) {
            // 调用sessionServer的数据接口
            Map<String, List<String>> headers = server.getResponseHeaders();
            CacheUtils.saveSessionResource(sessionKey, responseContent, EngineUtils.filterHeaders(headers));

            // 更新本地缓存时间和ETag
            sessionBean.etag = Utils.isListEmpty(headers.get("etag")) ? "" : headers.get("etag").get(0);
            sessionBean.saveTime = System.currentTimeMillis();
            WebOptDB.getDatabase().getSessionDao().insert(sessionBean);
        }

        // Stores the session-to-resource association so a later loadFromCache can rebuild
        // preloadUrls.
        if (!Utils.isListEmpty(preloadUrls)) {
            List<SessionResBean> resources = new ArrayList<>();
            for (int i = 0; i < preloadUrls.size(); i++) {
                SessionResBean resourcesBean = new SessionResBean();
                resourcesBean.sessionId = sessionKey;
                resourcesBean.resId = preloadUrls.get(i);
                resources.add(resourcesBean);
            }
            WebOptDB.getDatabase().getSessionResDao().insertAll(resources);
        }
    }


    public boolean isDestroyed() {
        return STATE_DESTROYED == state.get();
    }


    private Intent buildRequestIntent() {
        Intent intent = new Intent();
        //网页加速引擎的etag值
        EngineLog.logVerbose(String.format("Session (%s) send request, etag=(%s),", sessionKey, sessionBean.etag));
        intent.putExtra("etag", sessionBean.etag);
        //构造网页加速引擎 自带的和原来一致的cookie
        EngineRuntime engineRuntime = WebOptEngine.getInstance().getRuntime();
        intent.putExtra("Cookie", engineRuntime.getCookie(url));
        //已有的user-agent
        intent.putExtra("User-Agent", client != null ? engineRuntime.buildUserAgent(client.getUserAgent()) : "");
        return intent;
    }

    /**
     * The dispatch and the wake-up happen even when the compareAndSet fails; only the return value
     * reports the swap. Waking depends on the state after the swap: for example, a failed swap
     * that leaves the state at 97 (loading) wakes no one.
     */
    private boolean changeState(int oldState, int newState) {
        EngineLog.logVerbose("the state is change,old state is" + oldState + " newstate is" + newState);
        boolean result = state.compareAndSet(oldState, newState);
        if (newState != STATE_WAITING) {
            postStateChange(oldState, newState);
        }
        if (state.get() > STATE_LOADING) {
            synchronized (state) {
                state.notifyAll();
            }
        }
        return result;
    }


    /**
     * 在主线程分发状态变更
     */
    private void postStateChange(int oldState, int newState) {
        // Posting keeps every callback on the main thread and in the order the changes were made.
        handler.post(() -> dispatchStateChange(oldState, newState));
    }

    private void dispatchStateChange(int oldState, int newState) {
        for (int i = 0; i < callbacks.size(); i++) {
            callbacks.get(i).onStateChanged(this, oldState, newState, null);
        }
    }


    /**
     * 设置cookie
     */
    protected boolean setCookies(Map<String, List<String>> headers, boolean onWorkThread) {
        // Looks only for the lowercase "set-cookie" key. It returns false when no cookies are
        // present, and true as soon as a worker-thread write is scheduled, before that write has
        // run.
        if (headers != null) {
            List<String> cookies = headers.get("Set-Cookie".toLowerCase());
            if (!Utils.isListEmpty(cookies)) {
                if (!onWorkThread) {
                    return WebOptEngine.getInstance().getRuntime().setCookies(url, cookies);
                } else {
                    EngineLog.logInfo("setCookiesFromHeaders asynchronous in new thread.");
                    WebOptEngine.getInstance().getRuntime().runOnWorkerThread(() -> saveCookies(cookies));
                    return true;
                }
            }
        }
        return false;
    }

    private void saveCookies(List<String> cookies) {
        WebOptEngine.getInstance().getRuntime().setCookies(url, cookies);

    }

}
