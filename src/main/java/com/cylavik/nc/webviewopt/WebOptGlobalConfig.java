/*
 * Holds the engine-wide switches: getSession copies the refresh, age and cache-mode values into
 * each session config, and the offline flag is passed when session keys are derived. Values are
 * set only through Builder; unset fields keep the defaults below.
 */
package com.cylavik.nc.webviewopt;

/**
 * 优化引擎全局配置
 */
public class WebOptGlobalConfig {
    private boolean offlineEnabled = false;//是否支持离线包
    private int cacheMode = 2;//缓存模式
    private int refreshPeriod = 7;//缓存刷新周期
    private int maxAgeDays = 14;//缓存最长失效周期

    /**
     * @return 是否采用单一缓存模式
     */
    public boolean isCacheModeSingle() {
        // Only 1 counts as single mode; the default 2 and any other value give false.
        return cacheMode == 1;
    }

    /**
     * @return 是否慢刷，7天刷新一次
     */
    public boolean isWeeklyRefresh() {
        // True only for exactly 7, the default; e.g. 3 or 14 both give false.
        return refreshPeriod == 7;
    }

    /**
     * @return 最长缓存周期
     */
    public int getMaxAgeDays() {
        return maxAgeDays;
    }

    /**
     * @return 是否支持离线包
     */
    public boolean isOfflineEnabled() {
        return offlineEnabled;
    }

    public static class Builder {
        WebOptGlobalConfig config;

        public Builder() {
            config = new WebOptGlobalConfig();
        }

        /**
         * 设置缓存模式
         **/
        public Builder setCacheMode(int cacheMode) {
            config.cacheMode = cacheMode;
            return this;
        }

        /**
         * 设置刷新周期
         **/
        public Builder setRefreshPeriod(int refreshPeriod) {
            config.refreshPeriod = refreshPeriod;
            return this;
        }

        /**
         * 设置是否启用离线包功能
         **/
        public Builder setOfflineEnabled(boolean enable) {
            config.offlineEnabled = enable;
            return this;
        }

        /**
         * 设置最大有效期
         **/
        public Builder setMaxAgeDays(int maxAgeDays) {
            config.maxAgeDays = maxAgeDays;
            return this;
        }

        /**
         * Returns the builder's own instance rather than a copy, so setters called after build
         * still change the returned config.
         */
        public WebOptGlobalConfig build() {
            return config;
        }
    }
}
