package com.mobile.base;

/**
 * The server environment that the app's components talk to.
 */
public enum Environment {
    TEST,
    SIM,
    ONLINE
}
