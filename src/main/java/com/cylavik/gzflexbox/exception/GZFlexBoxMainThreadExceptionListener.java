/*
 * Delivers error reports to onError on the Android main thread: postError calls it at once when
 * already on the main looper and otherwise posts it through a Handler bound to that looper.
 */
package com.cylavik.gzflexbox.exception;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;

/**
 * 主线程异常监听
 */
public abstract class GZFlexBoxMainThreadExceptionListener extends GZFlexBoxExceptionListener {
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void postError(final int type, final int code, final String message, final Map<String, String> msg) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            onError(type, code, message, msg);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onError(type, code, message, msg);
                }
            });
        }
    }
}
