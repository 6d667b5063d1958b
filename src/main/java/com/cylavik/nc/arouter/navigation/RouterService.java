package com.cylavik.nc.arouter.navigation;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;

import common.core.event.LoginEvent;

/**
 * The older pages' way to open the login page, a link or a named page of the open-api routes.
 */
public class RouterService {

    private static final RouterService INSTANCE = new RouterService();

    public static RouterService getInstance() {
        return INSTANCE;
    }

    /** Opens the login page; the page that asked keeps the event's flag to know its login. */
    public void login(LoginEvent event) {
        RouteNavigator.openLogin(true);
    }

    public void openUrl(String url) {
        OpenApiDispatcher.getInstance().open(url);
    }

    /** Opens the page of an open-api command name ("openWantcar"). */
    public void openPage(String name) {
        OpenApiDispatcher.getInstance().openPath(name);
    }
}
