/*
 * Provides one shared UserService that extends AppBaseRequest and holds a Retrofit-built UserApi.
 * The LazySingleton creates it through create() the first time getInstance is called.
 * getUserService always returns that same API object.
 */
package com.cylavik.nc.set.network;

import com.cylavik.nc.core.network.AppBaseRequest;

import common.core.base.LazySingleton;

public class UserService extends AppBaseRequest {

    private static final LazySingleton<UserService> instanceHolder = new LazySingleton<UserService>() {

        @Override
        protected UserService create() {
            return new UserService();
        }
    };

    private UserApi userService;

    private UserService() {
        userService = createService(UserApi.class);
    }

    public static UserService getInstance() {
        return instanceHolder.get();
    }

    public UserApi getUserService() {
        return userService;
    }
}
