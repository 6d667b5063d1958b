/*
 * Builds a single MineService lazily through its holder, and its constructor creates the
 * UserAccountApi client with the inherited createService; callers reach that client through
 * getInstance().getService().
 */
package com.cylavik.nc.mine.network;

import com.cylavik.nc.core.network.AppBaseRequest;

import common.core.base.LazySingleton;

public class MineService extends AppBaseRequest {


    private static final LazySingleton<MineService> instanceHolder = new LazySingleton<MineService>() {
        @Override
        protected MineService create() {
            return new MineService();
        }
    };

    private UserAccountApi service;

    /**
     * Private, so the holder's create method is the only place an instance is built.
     */
    private MineService() {
        service = createService(UserAccountApi.class);
    }

    public UserAccountApi getService() {
        return service;
    }

    public static MineService getInstance() {
        return instanceHolder.get();
    }
}
