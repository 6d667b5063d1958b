package com.igexin.sdk;

/**
 * Stand-in for the Getui push SDK (not served by any registry); push is not rebuilt here.
 */
public interface IUserLoggerInterface {
    void log(String s);
}
