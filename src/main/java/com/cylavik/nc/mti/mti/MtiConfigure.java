package com.cylavik.nc.mti.mti;

/**
 * Class description:mti配置
 */
public interface MtiConfigure {
    /**
     * These three values fill the first mti segments; empty ones become "-".
     */
    String getAppName();

    String getAppVersion();

    String getChannel();

    /**
     * The ids that the Flutter pages put in their own mti; a configure that gives none sends them
     * empty.
     */
    default String getBusinessId() {
        return "";
    }

    default String getAppId() {
        return "";
    }

    default String getPlatformType() {
        return "";
    }
}
