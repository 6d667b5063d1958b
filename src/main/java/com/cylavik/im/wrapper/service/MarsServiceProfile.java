package com.cylavik.im.wrapper.service;

/**
 * Where the long link connects and who it says it is.
 */
public interface MarsServiceProfile {
    int getClientId();

    String getServerHost();

    int[] getServerPorts();

    int getFlags();
}
