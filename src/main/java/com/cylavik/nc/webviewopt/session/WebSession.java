/*
 * Loads one page's HTML ahead of the WebView, either from a local cache record or over the
 * network, and hands it to the WebView's request for that page as a stream. startLoad, changeUrl
 * and resume queue a background load: loadCacheEntry reads the record, then applyCacheOrFetch
 * either serves the cache or runs a NetFetcher, leaving the result in pendingStream. On the
 * WebView side, onRequestResource routes the main URL to fetchPendingResource, which blocks on the
 * monitor of state while loading. changeState wakes that waiter once the state passes loading.
 * Listener callbacks are always posted to the main thread.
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

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.webviewopt.WebOptContext;
import com.cylavik.nc.webviewopt.WebOptHost;
import com.cylavik.nc.webviewopt.resource.FallbackProvider;
import com.cylavik.nc.webviewopt.resource.ProviderConfig;
import com.cylavik.nc.webviewopt.cache.SessionResourceCache;
import com.cylavik.nc.webviewopt.db.WebOptDB;
import com.cylavik.nc.webviewopt.db.cache.CacheKey;
import com.cylavik.nc.webviewopt.db.cache.CacheRecord;
import com.cylavik.nc.webviewopt.util.WebOptLogger;
import com.cylavik.nc.webviewopt.util.WebOptUtils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 加载网页Session
 */
public abstract class WebSession implements  Handler.Callback {
    /**
     * Callbacks arrive on the main thread through mainHandler; this class always passes null as
     * extra.
     */
    public  interface StateListener {
        void onStateChanged(WebSession session, int oldState, int newState, Bundle extra);
    }

    /**
     * Bound to the main looper with this class as callback, so message 5 reaches handleMessage and
     * loads the page there.
     */
    protected final Handler mainHandler = new Handler(Looper.getMainLooper(), this);
    public RequestConfig config;
    public String sessionKey;
    public String url;
    public long lastAccessTime;
    /**
     * URL上的所有资源列表
     */
    private List<String> preloadUrls;

    /**
     * HTML版本缓存记录，可为空
     */
    private volatile CacheRecord cacheEntry;
    /**
     * 状态监听器
     */
    public List<StateListener> listeners = new ArrayList<>();


    // 96: 空闲, 97: 加载中, 98: 网络错误, 99: 结束, 89: 已销毁
    private volatile AtomicInteger state = new AtomicInteger(96);

    /**
     * 待发送的网页数据流
     */
    public InputStream pendingStream;
    /**
     * 网络客户端
     */
    public NetFetcher sessionClient;

    /**
     * Page-side client set through setSessionClient; changeUrl, resume and handleMessage
     * dereference it, so it must be set before they run.
     */
    public ClientCallback sessionClient2;


    /**
     * Stores the values only; state starts idle and nothing loads until startLoad, changeUrl or
     * resume.
     */
    public WebSession(String sessionKey, String url, List<String> preloadUrls, RequestConfig config){
        this.config=config;
        this.sessionKey=sessionKey;
        this.url=url;
        this.preloadUrls=preloadUrls;
    }
    /**
     * 添加状态监听器
     */
    public void addListener(StateListener listener) {
        // Null listeners and ones already present by equals are ignored, so each listener is
        // called once per change.
        if (listener == null) return;
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private void clearListeners() {
        listeners.clear();
    }

    /**
     * Returns to idle and drops the stream and listeners, but keeps cacheEntry, sessionClient,
     * cacheReady and resourceRequested as they were.
     */
    public void reset() {
        state.set(96);
        pendingStream = null;
        clearListeners();
    }

    public void startLoad() {
        if (!canLoad()) {
            return;
        }
        // Enters loading before the task runs so a page request made right after waits for it.
        state.compareAndSet(96, 97);
        TaskExecutor.execute(() ->   loadAsync());
    }




    private void loadAsync() {
        loadCacheEntry();
    }

    /**
     * Accepts only a URL with the same host and path, ignoring scheme, query and fragment;
     * otherwise nothing changes and false is returned.
     */
    public boolean changeUrl(String url) {
        if (!isUrlMatch(url)) {
            return false;
        }
        resourceRequested.set(false);
        this.url = url;
        // A finished or failed session goes back to idle and enters loading here, so the page
        // request waits for the reload.
        state.compareAndSet(99, 96);
        state.compareAndSet(98, 96);
        // Moves to loading only if canLoad passes; with the engine disabled canLoad instead moves
        // idle to finished.
        if (state.get() == 96 && canLoad()) {
            state.compareAndSet(96, 97);
        }
        TaskExecutor.execute(()->reloadIfValid());
        // From a background thread, message 5 is posted and handleMessage reads this.url when it
        // runs, which is already the new URL.
        if(Looper.getMainLooper() == Looper.myLooper()){
            sessionClient2.loadUrl(this.url,new Bundle());
        }else{
            Message message = mainHandler.obtainMessage(5);
            mainHandler.sendMessage(message);
        }
        return true;
    }

    /**
     * Checks canLoad again on the worker thread before loading the record.
     */
    private void reloadIfValid() {
        if (!canLoad()) {
            return;
        }
        loadCacheEntry();
    }


    /**
     * The checks run in order: a disabled engine also ends an idle session; either effect mode
     * needs a preload URL; a non-preload session needs a page client. Example: effectMode 11 with
     * isPreloadUrl false returns false and leaves the state alone.
     */
    private boolean canLoad() {
        if (!config.enable) {
            changeState(96, 99);
            WebOptLogger.verbose("webOptEngine is close");
            return false;
        }
        if (config.effectUrlMode&&!config.isPreloadUrl) {
            WebOptLogger.verbose("webOptEngine is efferUrlModel,the url is not preloadUrl");
            return false;
        }
        if (config.effectMode==11&&!config.isPreloadUrl) {
            WebOptLogger.verbose("webOptEngine is effer mode is net only url,the url is not preloadUrl");
            return false;
        }
        if(!config.preload&&sessionClient2==null){
            WebOptLogger.verbose("the sessionClient is null and it's not preload");
            return false;
        }
        return true;
    }


    /**
     * fallbackProvider is created only in applyCacheOrFetch, so a non-empty list must not reach
     * here before that has run.
     */
    public void prefetchPreloadUrls() {
        if (!CommonUtils.isEmpty(preloadUrls)) {
            fallbackProvider.preload(preloadUrls);
        }
    }

    private FallbackProvider fallbackProvider;

    /**
     * The client is also registered as a listener, so it must implement StateListener or the cast
     * throws.
     */
    public void setSessionClient(ClientCallback baseEventHandling) {
        this.sessionClient2=baseEventHandling;
        addListener((StateListener) baseEventHandling);
    }
    @Override
    public boolean handleMessage(Message msg) {
        // Other message codes are consumed without action.
        if (msg.what == 5) {
            sessionClient2.loadUrl(url,new Bundle());
        }
        return true;

    }



    /**
     * Restarts loading only from idle, but always asks the client to load the current URL on the
     * main thread.
     */
    public void resume() {
        if(96 == state.get()) {
            startLoad();
        }

        if(Looper.getMainLooper() == Looper.myLooper()){
            sessionClient2.loadUrl(this.url,new Bundle());
        }else{
            Message message = mainHandler.obtainMessage(5);
            mainHandler.sendMessage(message);
        }


    }

    /**
     * 正在请求的资源
     */
    protected final AtomicBoolean resourceRequested = new AtomicBoolean(false);

    /**
     * Applies the same config gates as canLoad except the client check; when gated, a request for
     * this page marks the session finished and no response is returned.
     */
    public Object onRequestResource(String url) {
        if (!config.enable||(config.effectUrlMode&&!config.isPreloadUrl)
                ||(config.effectMode==11&&!config.isPreloadUrl)) {
            if(isUrlMatch(url)) {
                changeState(state.get(), 99);
            }
            return null;
        }

        Object webResourceResponse = null;
        String currentThreadName = Thread.currentThread().getName();
        // threadState records whether the request arrived on the WebView's file thread (1) or
        // another thread (2), and is reset to 0 before returning.
        if ("Chrome_FileThread".equals(currentThreadName)) {
            threadState.set(1);
        } else {
            threadState.set(2);
            WebOptLogger.info("onClientRequestResource called in " + currentThreadName + ".");
        }

        // Only the page itself gets the prepared stream; subresources go to the fallback provider
        // once it exists.
        if (isUrlMatch(url)) {
            webResourceResponse = fetchPendingResource(url);

        } else {
            if (fallbackProvider != null) {
                webResourceResponse = fallbackProvider.getResource(url, this);
            }
        }

        threadState.set(0);
        return webResourceResponse;
    }


    /**
     * Drops any unconsumed stream; with updateHtml the fetcher's body is written to the cache and
     * record.
     */
    public void onResponse(NetFetcher netFetcher, boolean updateHtml) {
        if (isDestroyed()) {
            return;
        }
        //清空上一次请求
        if (this.pendingStream != null) {
            this.pendingStream = null;
        }
        if (updateHtml) {
            saveDataFromNet(true);
        }

    }

    /**
     * 当前的线程状态，0无，1filethread 2非filethread
     */
    protected final AtomicInteger threadState = new AtomicInteger(0);

    /**
     * Blocks up to 30 seconds while loading, then takes pendingStream once under streamLock and
     * clears it, so a second request for the page gets null. Cached data uses the default charset
     * and stored headers; network data uses the charset and headers of the live response.
     */
    protected Object fetchPendingResource(String url) {
        if (!isUrlMatch(url)) {
            notifyStateAsync(state.get(), 99);
            return null;
        }
        WebOptLogger.verbose("session(" + sessionKey + ")  onClientRequestResource:url = " + url);

        resourceRequested.set(true);

        long startTime = System.currentTimeMillis();
        if (state.get() == 97) {
            synchronized (state) {
                try {
                    Log.v("*****","准备进入wait"+Thread.currentThread().getName());
                    // Rechecked under the same lock that changeState notifies under, so a finish
                    // between the first check and taking the lock is not waited on.
                    if (state.get() == 97) {
                        Log.v("*****","进入wait"+Thread.currentThread().getName());
                        WebOptLogger.info("session(" + sessionKey + ") now wait for pendingWebResourceStream!");
                        // On timeout the code goes on with whatever pendingStream holds, possibly
                        // null.
                        state.wait(30 * 1000);
                    }
                } catch (Throwable e) {
                    WebOptLogger.error("session(" + sessionKey + ") wait for pendingWebResourceStream failed" + e.getMessage());
                }
            }
        }else {
            WebOptLogger.error("session(" + sessionKey + ") is not in running state: " + state);
        }
        boolean havePendingStream = pendingStream != null;
        WebOptLogger.info("session(" + sessionKey + ") have pending pendingStream? -> " + havePendingStream + ", cost " + (System.currentTimeMillis() - startTime) + "ms.");
        synchronized (streamLock) {
            if (pendingStream != null) {
                Object webResourceResponse;
                if (!isDestroyed()) {
                    String mimetype = WebOptUtils.guessMimeType(url);
                    Log.v("*****","准备创建数据"+Thread.currentThread().getName());
                    webResourceResponse = WebOptContext.getInstance().getHost().createWebResourceResponse(mimetype, cacheReady.get() ? WebOptUtils.DEFAULT_CHARSET : getContentType(), pendingStream, cacheReady.get() ? getCacheHeaders() : getRequestHeaders());
                } else {
                    WebOptLogger.error("session(" + sessionKey + ") onClientRequestResource error: session is destroyed!");
                    webResourceResponse = null;
                }
                pendingStream = null;
                // Only tells listeners the session finished; the stored state itself is not
                // changed here.
                notifyStateAsync(state.get(), 99);
                return webResourceResponse;
            } else {
                return null;
            }
        }
    }

    public boolean isUrlMatch(String url1) {
        try {
            Uri url1Uri = Uri.parse(this.url);
            Uri url2Uri = Uri.parse(url1);

            String url1Host = url1Uri.getHost();
            String url1Path = url1Uri.getPath();

            String host2 = url2Uri.getHost();
            String path2 = url2Uri.getPath();

            //保证后面带"/"

            String fullUrl1 = url1Host + url1Path;
            String fullUrl2 = host2 + path2;

            if (!fullUrl1.endsWith("/")) {
                fullUrl1 = fullUrl1 + "/";
            }

            if (!fullUrl2.endsWith("/")) {
                fullUrl2 = fullUrl2 + "/";
            }

            return url1Host.equalsIgnoreCase(host2) && fullUrl1.equalsIgnoreCase(fullUrl2);
        } catch (Throwable e) {
            WebOptLogger.error("isMatchCurrentUrl error:" + e.getMessage());
        }
        return false;
    }
    /**
     * Serializes callers of fetchPendingResource so only one of them builds a response from the
     * stream.
     */
    private final Object streamLock = new Object();
    /**
     * True when the record's age was below its size field, the limit applyCacheOrFetch uses in
     * milliseconds.
     */
    private boolean cacheValid = false;
    /**
     * True when pendingStream came from the cache, which picks the charset and headers in
     * fetchPendingResource.
     */
    private final AtomicBoolean cacheReady = new AtomicBoolean(false);

    /**
     * Synchronized so queued background loads run one at a time. A missing record is replaced by
     * one keyed by sessionKey with a 360000 ms (six minute) age limit in size.
     */
    private synchronized void loadCacheEntry() {
        changeState(96, 97);
        cacheEntry = WebOptDB.getInstance().getSessionDao().querySession(sessionKey);
        if (cacheEntry == null) {
            cacheEntry = new CacheRecord();
            cacheEntry.url = sessionKey;
            cacheEntry.mimeType = url;
            cacheEntry.size = 360000L;

        }
        applyCacheOrFetch();
    }

    /**
     * Returns the charset parsed from the network response's Content-Type, not the full type.
     */
    protected String getContentType() {
        Map<String, String> headers = getRequestHeaders();
        return getContentTypeFromHeaders(headers);
    }

    /**
     * The map key must be lowercase "content-type"; a null map, missing key or empty value gives
     * the default charset.
     */
    public String getContentTypeFromHeaders(Map<String, String> headers) {
        String charset = WebOptUtils.DEFAULT_CHARSET;
        String charsetKey = "Content-Type".toLowerCase();
        if (headers != null && headers.containsKey(charsetKey)) {
            String charsetValue = headers.get(charsetKey);
            if (!TextUtils.isEmpty(charsetValue)) {
                charset = WebOptUtils.parseCharset(charsetValue);
            }
        }
        return charset;
    }

    public boolean isCacheValid() {
        return cacheValid;
    }
    /**
     * These are the filtered headers of the last network response, or null before any fetch.
     */
    protected HashMap<String, String> getRequestHeaders() {
        if (sessionClient != null) {
            Map<String, List<String>> headers = sessionClient.getResponseHeaders();
            return WebOptUtils.filterHeaders(headers);
        } else {
            return null;
        }
    }

    /**
     * Reads the headers saved next to the cached HTML under the record's url.
     */
    protected HashMap<String, String> getCacheHeaders() {
        return SessionResourceCache.getSessionHeaders(cacheEntry.url);
    }




    /**
     * Age is now minus lastModified; below size the cache is used with no request. Example: saved
     * 100000 ms ago with size 360000, so the cache serves and state goes 97 to 99. Otherwise a
     * request runs: -2 finishes without data, any other non-zero result is a network error, 304
     * reuses the cache, and any other code reads the body.
     */
    private void applyCacheOrFetch() {
        boolean willCheckLastModifiedTime = false;
        cacheValid = false;

        if (cacheEntry != null) {
            long  sectionTime = System.currentTimeMillis() - cacheEntry.lastModified;
            WebOptLogger.verbose("the sectionTime is"+sectionTime);
            willCheckLastModifiedTime = sectionTime < cacheEntry.size;
            cacheValid = willCheckLastModifiedTime;
            willCheckLastModifiedTime = !willCheckLastModifiedTime;
        } else {
            willCheckLastModifiedTime = true;
        }

        // Created lazily here because both branches below call prefetchPreloadUrls, which uses it.
        if (fallbackProvider == null) {
            fallbackProvider = new FallbackProvider(ProviderConfig.getInstance());
        }

        if (!willCheckLastModifiedTime) {
            WebOptLogger.verbose("the data from cache and do not check update");
            useCachedData();
            changeState(97, 99);
            return;
        }

        // A new fetcher per load replaces the previous one, carrying the etag, Cookie and
        // User-Agent built below.
        sessionClient = new NetFetcher(this,buildRequestIntent(), cacheEntry);
        int result = sessionClient.connect();
        int code = sessionClient.getResponseCode();
        if (result == -2) {
            changeState(97, 99);
            return;
        }

        if (result != 0) {
            changeState(97, 98);
            return;
        }
        if (code == 304) {
            if (cacheEntry != null) {
                // Refreshing lastModified on 304 restarts the age window, so the next load within
                // size skips the network.
                cacheEntry.lastModified = System.currentTimeMillis();
                WebOptDB.getInstance().getSessionDao().insertSession(cacheEntry);
            }
            useCachedData();
            changeState(97, 99);
        } else {
            try {
                fetchFromNet();
                changeState(97, 99);
            } catch (Exception e) {
                e.printStackTrace();
                WebOptLogger.verbose("fillDataFromNet error " + e.getMessage());
                changeState(97, 98);
            }
        }
    }

    /**
     * The subresource list stored for this session replaces preloadUrls; CacheKey.hash holds each
     * resource URL, as saveDataFromNet stores it. Empty cached HTML leaves no stream, so the page
     * request gets null.
     */
    private void useCachedData() {
        String html = SessionResourceCache.getSessionHtml(cacheEntry.url);
        List<CacheKey> relativeUrls = WebOptDB.getInstance().getSessionResDao().queryResources(sessionKey);
        if (!CommonUtils.isEmpty(relativeUrls)) {
            preloadUrls = new ArrayList<>();
            for (int index = 0; index < relativeUrls.size(); index++) {
                CacheKey cacheRes = relativeUrls.get(index);
                preloadUrls.add(cacheRes.hash);
            }
        }

        prefetchPreloadUrls();
        cacheReady.set(true);
        if (!TextUtils.isEmpty(html)) {
            pendingStream = new ByteArrayInputStream(html.getBytes());
            WebOptLogger.verbose("cache resource is ready");
        } else {
            pendingStream = null;
        }
    }


    /**
     * Cookies are applied on a new thread. In preload mode the body is saved to the cache and
     * pendingStream is left as it was; otherwise the live response stream becomes pendingStream,
     * given resourceRequested.
     */
    private void fetchFromNet() throws Exception {
        cacheReady.set(false);
        setCookiesFromHeaders(sessionClient.getResponseHeaders(), true);
        prefetchPreloadUrls();
        if (config.preload) {
            saveDataFromNet(false);
        } else {
            pendingStream = sessionClient.getResponseStream(resourceRequested);
        }
    }

    /**
     * Skipped for effect modes 12 and 11, and for 13 unless this is a preload URL. Example: mode
     * 13 with isPreloadUrl true saves.
     */
    private void saveDataFromNet(boolean isAsync) {
        if (config.effectMode!=12&&config.effectMode!=11&&(config.effectMode!=13||config.isPreloadUrl)) {
            WebOptLogger.verbose("save html data from net");

            String html = sessionClient.getResponseData(isAsync);

            if (html != null) {
                Map<String, List<String>> headers = sessionClient.getResponseHeaders();

                SessionResourceCache.saveSession(sessionKey, html, WebOptUtils.filterHeaders(headers));

                // Only the first etag value is kept, or an empty string when absent; the lookup
                // uses the lowercase key.
                cacheEntry.etag = CommonUtils.isEmpty(headers.get("etag")) ? "" : headers.get("etag").get(0);
                cacheEntry.lastModified = System.currentTimeMillis();

                WebOptDB.getInstance().getSessionDao().insertSession(cacheEntry);
            }
            // Saves each preload URL against sessionKey so a later cache hit in useCachedData can
            // prefetch the same resources.
            if (!CommonUtils.isEmpty(preloadUrls)) {
                List<CacheKey> relativeUrls = new ArrayList<>();
                for (int index = 0; index < preloadUrls.size(); index++) {
                    CacheKey cacheRes = new CacheKey();
                    cacheRes.url = sessionKey;
                    cacheRes.hash = preloadUrls.get(index);
                    relativeUrls.add(cacheRes);
                }
                WebOptDB.getInstance().getSessionResDao().insertResources(relativeUrls);
            }
        }
    }

    public boolean isDestroyed() {
        return 89 == state.get();
    }

    /**
     * The User-Agent is empty when no page client is set; the cookie is read for the current URL.
     */
    private Intent buildRequestIntent() {
        Intent intent = new Intent();
        WebOptLogger.verbose(String.format("Session (%s) send request, etag=(%s),", sessionKey, cacheEntry.etag));
        intent.putExtra("etag", cacheEntry.etag);

        WebOptHost impl = WebOptContext.getInstance().getHost();

        // 获取当前url对应的Cookie值
        intent.putExtra("Cookie", impl.getCookie(url));

        //"User-Agent"和host无关
        ClientCallback client = sessionClient2;
        intent.putExtra("User-Agent", client != null ? impl.getUserAgent(client.getUserAgentSource()) : "");

        return intent;
    }

    /**
     * The swap happens only from oldState, yet listeners hear of any target except 99 even if the
     * swap failed. Whenever the state ends up above loading, one waiter in fetchPendingResource is
     * woken.
     */
    private boolean changeState(int oldState, int newState) {
        WebOptLogger.verbose("the state is change,old state is"+oldState+" newstate is"+newState);
        boolean changed = state.compareAndSet(oldState, newState);
        //不需要通知
        if(newState != 99) {
            notifyStateAsync(oldState, newState);
        }
        if(state.get() > 97) {
            synchronized (state) {
                state.notify();
            }
        }
        return changed;
    }

    /**
     * Listeners are called on the main thread in registration order.
     */
    private void notifyStateAsync(int oldState, int newState) {
        mainHandler.post(()-> notifyStateChanged(oldState, newState));
    }

    private void notifyStateChanged(int oldState, int newState) {
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).onStateChanged(this, oldState, newState, null);
        }
    }


    /**
     * 设置Cookie
     *
     * @param headers 响应头
     */
    protected boolean setCookiesFromHeaders(Map<String, List<String>> headers, boolean isAsync) {
        // Reads the lowercase "set-cookie" key; no headers or no cookies give false. The async
        // path returns true as soon as the work is scheduled.
        if (headers != null) {
            List<String> c = headers.get("Set-Cookie".toLowerCase());
            if (c == null || c.size() == 0) {
                return false;
            }
            if (!isAsync) {
                return WebOptContext.getInstance().getHost().setCookie(url, c);
            } else {
                WebOptLogger.info("setCookiesFromHeaders asynchronous in new thread.");
                final List<String> finalC = c;
                WebOptContext.getInstance().getHost().runInNewThread(() -> setCookiesAsync(finalC));
                return true;
            }
        }
        return false;
    }

    /**
     * Uses this.url when the thread runs, so a changeUrl in between sends the cookies to the new
     * URL.
     */
    private void setCookiesAsync(List<String> c) {
        WebOptContext.getInstance().getHost().setCookie(url, c);
    }
}
