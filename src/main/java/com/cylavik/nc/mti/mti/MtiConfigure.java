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
}
