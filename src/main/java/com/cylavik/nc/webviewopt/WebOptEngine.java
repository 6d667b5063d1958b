/*
 * Keeps one engine per process that hands out and pre-warms WebView optimization sessions, keyed
 * by a session key the runtime derives from each url. init must supply an EngineRuntime first;
 * until then preload does nothing and getSession returns null. preload takes the html entry of a
 * bean, may record it in preloadDataMap, and starts loading a session kept in the session map.
 * getSession then finds that session by key, marks its config as preloaded when the url matches a
 * recorded entry, and removes the found session from the map before returning it. preloadFromUrls
 * downloads JSON lists and passes each one to preload.
 */
package com.cylavik.nc.webviewopt;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.downloader.service.DownloadRepository;
import com.cylavik.nc.webviewopt.model.PreloadBean;
import com.cylavik.nc.webviewopt.model.PreloadDataBean;
import com.cylavik.nc.webviewopt.session.GeneralWebOptSession;
import com.cylavik.nc.webviewopt.session.SessionConfig;
import com.cylavik.nc.webviewopt.session.WebOptSession;
import com.cylavik.nc.webviewopt.util.EngineLog;
import com.cylavik.nc.webviewopt.util.EngineUtils;

import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * WebView优化引擎
 */

public class WebOptEngine {
    /**
     * Lazily created singleton; volatile so the double-checked lock in getInstance publishes a
     * fully constructed engine to other threads.
     */
    private static volatile WebOptEngine instance = null;
    /**
     * Null until init; isRuntimeReady tests only this field.
     */
    private EngineRuntime runtime;
    /**
     * A ConcurrentHashMap, so puts and removes from different threads don't corrupt it; each key
     * holds at most one session.
     */
    private Map<String, WebOptSession> sessions;
    /**
     * May stay null; getGlobalConfig then substitutes a default config.
     */
    private WebOptGlobalConfig globalConfig;
    /**
     * Html preload entries by url, added only by preload when runtime.canPreload accepts the url,
     * and never removed; getSession scans them to mark a config as preloaded.
     */
    private Map<String, PreloadDataBean> preloadDataMap = new HashMap<>();

    public static WebOptEngine getInstance(){
        if(instance == null) {
            synchronized (WebOptEngine.class) {
                // The second check inside the lock stops two threads that both passed the first
                // check from creating two engines.
                if (instance == null) {
                    instance = new WebOptEngine();
                }
            }
        }
        return instance;
    }

    private WebOptEngine(){
        sessions = new ConcurrentHashMap<>();
    }

    /**
     * 初始化Runtime和全局配置
     * @param globalConfig 全局配置
     * @param runtime 特殊配置
     */
    public void init(WebOptGlobalConfig globalConfig, EngineRuntime runtime){
        // Calling init again swaps the runtime and config for later calls but leaves existing
        // sessions in place.
        this.globalConfig = globalConfig;
        this.runtime = runtime;
    }

    /**
     * 设置全局配置
     * @param globalConfig 全局配置
     */
    public void setGlobalConfig(WebOptGlobalConfig globalConfig) {
        this.globalConfig = globalConfig;
    }

    public EngineRuntime getRuntime() {
        return runtime;
    }

    public WebOptGlobalConfig getGlobalConfig() {
        // The default is created once and kept, so every later caller sees the same values
        // (offline off, cache mode 2, weekly refresh, 14 days) until setGlobalConfig replaces it.
        if(globalConfig == null) {
            globalConfig = new WebOptGlobalConfig();
        }
        return globalConfig;
    }

    /**
     * 保存sessionKey
     * @param sessionKey 用户sessionKey
     * @return 是否有新的sessionKey
     */
    public boolean saveIfNew(String sessionKey){
        // Keys are kept as one preference string in which each key is followed by a comma, e.g.
        // "a,b,"; the reduced key is appended only when no stored piece equals it, so true means
        // the string grew.
        String newSessionKey = EngineUtils.getHostAndPath(sessionKey);
        if(TextUtils.isEmpty(newSessionKey)){
            return false;
        }

        String oldSessionKey = SharePreferenceManager.getInstance().getStringOrDefault("", "");
        // First save: the stored string is empty, so the result is just the key plus a comma.
        if(TextUtils.isEmpty(oldSessionKey)) {
            SharePreferenceManager.getInstance().putString3("", oldSessionKey + newSessionKey + ",");
            return true;
        } else {
            String[] oldSessionKeys = oldSessionKey.split(",");
            if(oldSessionKeys == null || oldSessionKeys.length == 0) {
                SharePreferenceManager.getInstance().putString3("", oldSessionKey + newSessionKey + ",");
                return true;
            }

            // Exact match per piece; stored "a,b," splits to [a, b], so key "b" returns false and
            // key "c" stores "a,b,c,".
            for(int i = 0; i < oldSessionKeys.length; i++) {
                if(newSessionKey.equals(oldSessionKeys[i])) {
                    return false;
                }
            }

            SharePreferenceManager.getInstance().putString3("", oldSessionKey + newSessionKey + ",");
            return true;
        }
    }

    /**
     * 预加载
     * @param preloadBean 内容
     */
    public void preload(PreloadBean preloadBean) {
        if (!isRuntimeReady()) {
            return;
        }

        PreloadDataBean htmlBean = null;
        List<String> urls = new ArrayList<>();

        if(preloadBean != null && !Utils.isListEmpty(preloadBean.datas)) {
            // Only the last entry of type "html" is kept as the page; every other entry's url
            // becomes a sub-resource for that page's session.
            for(int i = 0; i < preloadBean.datas.size(); i++) {
                PreloadDataBean data = preloadBean.datas.get(i);
                switch (data.type) {
                    case "html":
                        htmlBean = data;
                        break;
                    default:
                        urls.add(data.url);
                }
            }
        }

        // The page is recorded for getSession only when the runtime allows it, but the session
        // below is still created and started when canPreload refuses.
        if(htmlBean != null && runtime.canPreload(htmlBean.url)) {
            preloadDataMap.put(htmlBean.url, htmlBean);
        }

        // Without an html entry the collected sub-resource urls are dropped.
        if(htmlBean == null) {
            return;
        }

        String sessionKey = runtime.getSessionKey(htmlBean.url, getGlobalConfig().isOfflineEnabled());
        if(TextUtils.isEmpty(sessionKey)) {
            return;
        }

        // An unexpired session for the key is reused and left in the map (flag false), taking the
        // new preload config and url but not the new sub-resource urls; otherwise a new one is
        // created and stored for getSession to find.
        WebOptSession session = findSession(htmlBean.url, sessionKey, EngineUtils.buildSessionConfig(true, htmlBean.onlySubRes), false);
        if(session == null) {
            session = createSession(sessionKey, htmlBean.url, urls, EngineUtils.buildSessionConfig(true, htmlBean.onlySubRes));
        }

        // Runs on every preload call, for both reused and new sessions.
        session.startLoading();
    }

    /**
     * 预加载多个
     * @param preloadBeans 内容列表
     */
    public void preloadAll(List<PreloadBean> preloadBeans){
        if(Utils.isListEmpty(preloadBeans)) {
            return;
        }

        // Each bean is handled on its own; a bean with no html entry or an empty session key adds
        // nothing.
        for(int i = 0; i < preloadBeans.size(); i++) {
            PreloadBean preloadBean = preloadBeans.get(i);
            preload(preloadBean);
        }
    }

    /**
     * 根据url列表加载
     * @param preloadUrls url列表
     */
    public void preloadFromUrls(List<String> preloadUrls){
        if(Utils.isListEmpty(preloadUrls)) {
            return;
        }

        for(int i = 0; i < preloadUrls.size(); i++) {
            String url = preloadUrls.get(i);
            // Each url is fetched separately and its body must be a JSON array of PreloadDataBean
            // objects; parse failures and download errors are only logged, so one bad url doesn't
            // stop the others.
            DownloadRepository.getInstance().downloadString("json", url, new DownloadRepository.OnStringDownloadListener() {
                @Override
                public void onSuccess(String msg) {
                    try {
                        PreloadBean preloadBean = new PreloadBean();
                        preloadBean.datas = GsonUtil.getInstance().fromJsonType(msg, new TypeToken<List<PreloadDataBean>>() {}.getType());
                        preload(preloadBean);
                    } catch (Exception e) {
                        EngineLog.logVerbose(e.getMessage());
                    }
                }

                @Override
                public void onError(String msg) {
                    EngineLog.logVerbose(msg);
                }
            });
        }
    }

    /**
     * 根据sessionkey获取session
     * @param url url
     * @param key 用户key
     * @param sessionConfig 配置
     * @param createIfNull 为true时从缓存中移除该session
     * @return 找到的session，未找到或已过期时为null
     */
    private WebOptSession findSession(String url, String key, SessionConfig sessionConfig, boolean createIfNull) {
        // A missing key or config returns null without touching the map.
        if(TextUtils.isEmpty(key) || sessionConfig == null) {
            return null;
        }
        WebOptSession session = sessions.get(key);
        if(session == null) {
            return null;
        }

        // With the flag true a found session leaves the map before the expiry check; getSession
        // passes true, preload passes false.
        if(createIfNull == true) {
            sessions.remove(key);
        }

        // An expireTime of -1 disables expiry; otherwise, e.g. expireTime 60000 with
        // lastUpdateTime 90000 ms ago, the session is reset, dropped and null returned so the
        // caller creates a new one.
        if(sessionConfig.expireTime != -1 && (System.currentTimeMillis() - session.lastUpdateTime) > sessionConfig.expireTime) { //session过期
            session.reset();
            sessions.remove(key);
            return null;
        }

        // A reused session takes the caller's config and url, so a session stored for one url can
        // serve another url that maps to the same key.
        session.config = sessionConfig;
        session.url = url;

        return session;
    }

    /**
     * 创建session
     * @param key 用户key
     * @param url url
     * @param subResUrls 子资源列表
     * @param sessionConfig 配置
     * @return WebOptSession
     */
    private WebOptSession createSession(String key, String url, List<String> subResUrls, SessionConfig sessionConfig) {
        // Replaces any session already stored under the key.
        WebOptSession session = GeneralWebOptSession.create(key, url, subResUrls, sessionConfig);
        sessions.put(key, session);
        return session;
    }

    /**
     * 外部主动获取session
     * @param url url
     * @param sessionConfig 配置，为null时使用默认配置
     * @return session，runtime未初始化或sessionKey为空时为null
     */
    public WebOptSession getSession(String url, SessionConfig sessionConfig) {
        if (!isRuntimeReady()) {
            return null;
        }

        String sessionKey = runtime.getSessionKey(url, getGlobalConfig().isOfflineEnabled());
        if(TextUtils.isEmpty(sessionKey)) {
            return null;
        }

        if(sessionConfig == null) {
            // Used when the caller passes no config; the two flags match what preload passes as
            // false.
            sessionConfig = EngineUtils.buildSessionConfig(false, false);
        }

        // 同步全局配置
        sessionConfig.weeklyRefresh = getGlobalConfig().isWeeklyRefresh();
        // These overwrite fields of the caller's config object in place, so global settings always
        // win over values the caller set.
        sessionConfig.maxAgeDays = getGlobalConfig().getMaxAgeDays();
        sessionConfig.cacheModeSingle = getGlobalConfig().isCacheModeSingle();

        // Reset first so a reused config object keeps no stale flag. A url matches when it
        // contains a recorded html url, e.g. that url with a query string added; the first match
        // in HashMap order supplies onlySubRes.
        sessionConfig.preloaded = false;
        for (Map.Entry<String, PreloadDataBean> entry : preloadDataMap.entrySet()) {
            PreloadDataBean bean = entry.getValue();
            if(bean != null && url.contains(bean.url)) {
                sessionConfig.preloaded = true;
                sessionConfig.onlySubRes = bean.onlySubRes;
                break;
            }
        }

        // A found session is removed from the map; otherwise a new one with no sub-resource urls
        // is created and stored, so the next call for the same key finds that one.
        WebOptSession session = findSession(url, sessionKey, sessionConfig, true);
        if(session == null) {
            session = createSession(sessionKey, url, null, sessionConfig);
        }

        return session;
    }

    /**
     * 检查是否准备好了
     * @return boolean
     */
    private boolean isRuntimeReady() {
        return runtime != null;
    }
}
