package com.cylavik.im.dealersdk.remote.download.protocal;

/**
 * Stops a running download.
 */
public interface Controller {
    void stop();

    boolean isStoped();
}
