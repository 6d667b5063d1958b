package com.cylavik.nc.core.data;

import common.core.event.LoginEvent;

/**
 * Data the modules hand each other before the login page opens: whether a login was asked for,
 * and the login event to answer once it is done (ArouterUtil clears it when it opens the page).
 */
public class ModuleData {

    public static boolean loggedIn;

    public static LoginEvent loginEvent;
}
