/*
 * Static checks that each forward to ConfigManager.isDowngraded, so every area-specific method
 * returns the same global answer.
 */
package com.cylavik.nc.core.f;

public final class ConfigFacade {

    public static final boolean isDowngraded() {
        return ConfigManager.isDowngraded();
    }

    /**
     * Home, detail, search, order and cart share one flag; a per-area rule needs changing only
     * that method.
     */
    public static final boolean isDowngradeForHome() {
        return ConfigManager.isDowngraded();
    }

    public static final boolean isDowngradeForDetail() {
        return ConfigManager.isDowngraded();
    }

    public static final boolean isDowngradeForSearch() {
        return ConfigManager.isDowngraded();
    }

    public static final boolean isDowngradeForOrder() {
        return ConfigManager.isDowngraded();
    }

    public static final boolean isDowngradeForCart() {
        return ConfigManager.isDowngraded();
    }

}
