/*
 * Single callback that reports a lost connection together with an Exception.
 */
package com.cylavik.hfpay.listener;

/**
 * 连接丢失
 */

public interface IConnectionLostListener {
    void onConnectionLost(Exception e);
}
