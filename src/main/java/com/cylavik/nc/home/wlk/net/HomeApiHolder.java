/*
 * Gives subclasses the shared WLKApi, taken from the WLKNetService singleton when each instance is
 * built.
 */
package com.cylavik.nc.home.wlk.net;

/**
 * 首页统一的api和api仓库
 *
 */
public class HomeApiHolder {

    WLKApi api = WLKNetService.getInstance().getApi();
}
