/*
 * Gives subclasses the UserApi from the shared UserService singleton.
 */
package com.cylavik.nc.set.network;

public class UserApiProvider {

    protected UserApi userApi;

    public UserApiProvider() {
        userApi = UserService.getInstance().getUserService();
    }
}
