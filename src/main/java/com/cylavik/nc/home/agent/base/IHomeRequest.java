/*
 * Contract for a request holder that reports whether a request is in progress and accepts an
 * integer code.
 */
package com.cylavik.nc.home.agent.base;

public interface IHomeRequest<T> {
    //请求中
    boolean isRequesting();

    void applyCode(int code);
            }
