/*
 * Gives subclasses the WuxianApiService held by the WuxianApiRequest singleton.
 */
package com.cylavik.nc.core.network.wuxian;

/**
 * 无线呼叫相关的repository
 */
public class WuxianRepository {
    protected WuxianApiService service;

    public WuxianRepository(){
        service = WuxianApiRequest.getInstance().getService();
    }
}
