package com.cylavik.nc.webviewopt.session;

/**
 * Settings of one session. WebOptEngine.getSession copies the global settings into it.
 */
public class SessionConfig {
    public boolean enable = true;
    /**
     * True for a session started by WebOptEngine.preload (no web view waits for it).
     */
    public boolean isPreload;
    /**
     * Only sub-resources go through the engine; the page itself is loaded by the web view.
     */
    public boolean onlySubRes;
    public boolean preloadUrlOnly;
    public boolean isPreloadUrl;
    public boolean preloaded;
    public int cacheModel;
    public boolean isHit;
    /**
     * -1: a session kept by the engine never expires.
     */
    public long expireTime = -1;
    public boolean weeklyRefresh;
    public int maxAgeDays;
    public boolean cacheModeSingle;

    public static class Builder {
        private final SessionConfig config = new SessionConfig();

        public Builder setPreload(boolean preload) {
            config.isPreload = preload;
            return this;
        }

        public Builder setOnlySubRes(boolean onlySubRes) {
            config.onlySubRes = onlySubRes;
            return this;
        }

        public SessionConfig build() {
            return config;
        }
    }
}
