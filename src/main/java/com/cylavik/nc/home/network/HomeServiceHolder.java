package com.cylavik.nc.home.network;

/**
 * @description HomeAgent Service Holder base
 */


public abstract class HomeServiceHolder {
    /**
     * Taken from HomeApi.getInstance() as each subclass instance is built.
     */
    protected HomeService service = HomeApi.getInstance().getService();
}
