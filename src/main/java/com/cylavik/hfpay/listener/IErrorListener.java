/*
 * Single callback that reports a failure as an Exception; all four listener interfaces here extend
 * it.
 */
package com.cylavik.hfpay.listener;

/**
 * 错误回调
 */

public interface IErrorListener {
    void onError(Exception e);
}
