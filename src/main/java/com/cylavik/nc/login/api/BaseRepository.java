/*
 * Gives every repository subclass the LoginService proxy, fetched from the LoginClient singleton
 * when the subclass is constructed.
 */
package com.cylavik.nc.login.api;

public class BaseRepository {
    public LoginService service;

    public BaseRepository() {
        service = LoginClient.getInstance().getService();
    }
}
