/*
 * Lazily reads the skin configuration through SkinCache and hands out sections of its theme
 * details, each accessor returning null when skins are off or a section is absent. A single
 * process-wide instance reads the on/off flag once at construction and caches the loaded config,
 * reloading it only when SkinCache reports a different app start time. Every accessor first calls
 * getConfig so it works on the current cached config.
 */
package com.cylavik.nc.skin.attr;

import com.cylavik.nc.skin.theme.SkinConfig;
import com.cylavik.nc.skin.util.SkinCache;

public class SkinConfigProvider {
    private SkinConfig config;
    private long lastLoadTime;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile SkinConfigProvider instance;
    /**
     * 是否启用皮肤功能
     */
    private boolean enabled;

    private SkinConfigProvider() {
        // Read only here, so changes to the flag after the singleton exists are not seen.
        enabled = SkinCache.isSkinActive();
    }

    public static SkinConfigProvider getInstance() {
        if (instance == null) {
            synchronized (SkinConfigProvider.class) {
                if (instance == null) {
                    instance = new SkinConfigProvider();
                }
            }
        }

        return instance;
    }

    public SkinConfig getConfig() {
        // With skins off the cached config is also cleared, so every section accessor sees null.
        if (!enabled) {
            config = null;
            return config;
        }
        long appStartTime = SkinCache.getAppStartTime();
        // The app start time acts as a cache key: the same value returns the cached config, a new
        // one triggers a reload.
        if (appStartTime != lastLoadTime) {
            // 首次加载或时间戳变化时重新读取配置
            lastLoadTime = appStartTime;
            config = SkinCache.loadSkinConfig(SkinConfig.class);
        }
        return config;
    }

    /**
     * @return TabsConfig or null
     */
    public SkinConfig.TabsConfig getColors() {
        getConfig();
        if (config == null || config.themeDetails == null) {
            return null;
        }

        return config.themeDetails.tabs;
    }

    /**
     * @param position 索引
     * @return TabItem or null
     */
    public SkinConfig.TabsConfig.TabItem getColorAt(int position) {
        getConfig();
        if (getColors() == null || getColors().items == null) {
            return null;
        }

        // Positions at or past the list size give null, e.g. position 3 with three items.
        if (position < getColors().items.size()) {
            return getColors().items.get(position);
        }

        return null;
    }

    /**
     * @return QuickFilterConfig or null
     */
    public SkinConfig.QuickFilterConfig getDimens() {
        getConfig();
        if (config == null || config.themeDetails == null) {
            return null;
        }

        return config.themeDetails.quickFilter;
    }

    /**
     * @return KingKongConfig or null
     */
    public SkinConfig.KingKongConfig getDrawables() {
        getConfig();
        if (config == null || config.themeDetails == null) {
            return null;
        }

        return config.themeDetails.kingKong;
    }

    /**
     * @param position 索引
     * @return KingKongItem or null
     */
    public SkinConfig.KingKongConfig.KingKongItem getDrawableAt(int position) {
        getConfig();
        // Reuses getDrawables for the null checks on config and theme details.
        SkinConfig.KingKongConfig drawables = getDrawables();
        if (drawables == null || drawables.items == null) {
            return null;
        }

        if (position < drawables.items.size()) {
            return drawables.items.get(position);
        }

        return null;
    }

    /**
     * @return HighlightConfig or null
     */
    public SkinConfig.HighlightConfig getTexts() {
        getConfig();
        if (config == null || config.themeDetails == null) {
            return null;
        }

        return config.themeDetails.highlight;
    }

    /**
     * @return NavConfig or null
     */
    public SkinConfig.NavConfig getMeta() {
        getConfig();
        if (config == null || config.themeDetails == null) {
            return null;
        }

        return config.themeDetails.nav;
    }
}
