/*
 * Serializable holder for the app, product and device identifiers of a patch request; each setter
 * returns the same instance so the values can be chained in one expression.
 */
package com.cylavik.nc.tinker.config;

import java.io.Serializable;

/**
 * config for tinker patch request
 */
public final class TinkerConfig implements Serializable{

    private String appId;
    private String productId;
    private String deviceId;

    public String getAppId() {
        return appId;
    }

    /**
     * Returns this rather than a copy, so calls like new TinkerConfig().setAppId(a).setDeviceId(d)
     * act on one object.
     */
    public TinkerConfig setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getProductId() {
        return productId;
    }

    public TinkerConfig setProductId(String productId) {
        this.productId = productId;
        return this;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public TinkerConfig setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }
}
