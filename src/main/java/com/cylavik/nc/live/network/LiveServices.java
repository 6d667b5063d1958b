/*
 * Gives subclasses the same LiveApi interface, bound through both the live client and the coupon
 * client.
 */
package com.cylavik.nc.live.network;

/**
 * Description 基类
 */
public class LiveServices {

    protected final LiveApi liveApi = LiveApiClient.getInstance().getApi();
    protected final LiveApi couponApi = CouponApiClient.getInstance().getApi();
}
