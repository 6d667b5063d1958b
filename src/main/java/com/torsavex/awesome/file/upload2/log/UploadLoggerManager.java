/*
 * Holds the process-wide IUploadLogger for upload code. It starts with a default logger that
 * writes to Android's Log under a fixed tag, and callers can swap it at any time through
 * setLogger.
 */
package com.torsavex.awesome.file.upload2.log;

import android.util.Log;

/**
 * 上传内部日志管理类
 *
 */
public class UploadLoggerManager {
    private static volatile UploadLoggerManager sInstance;

    private UploadLoggerManager() {
    }

    /**
     * Double-checked locking: because the field is volatile, an instance built inside the lock is
     * fully visible to threads that skip the lock.
     */
    public static UploadLoggerManager getInstance() {
        if (sInstance == null) {
            synchronized (UploadLoggerManager.class) {
                if (sInstance == null) {
                    sInstance = new UploadLoggerManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 默认log，避免没有注入Logger时，造成抛出空异常
     */
    private static final IUploadLogger mDefaultLogger = new IUploadLogger() {
        private static final String TAG = "tech-upload";

        @Override
        public void i(String info) {
            Log.i(TAG, info);
        }

        @Override
        public void e(String info) {
            Log.e(TAG, info);
        }
    };

    /**
     * IUploadLogger 实现
     */
    private volatile IUploadLogger mUploadLogger = mDefaultLogger;

    /**
     * This is synchronized on the same monitor as the locked block in getUploadLogger, and because
     * the field is volatile, readers see the new logger without taking the lock.
     */
    public synchronized void setLogger(IUploadLogger logger) {
        // 传入 null 时，getUploadLogger 会回退到默认 logger
        if (logger != null) {
            this.mUploadLogger = logger;
        } else {
            this.mUploadLogger = mDefaultLogger;
        }
    }

    /**
     * Returns the current logger, substituting the default if the field is null, so callers can
     * log without null checks.
     */
    public IUploadLogger getUploadLogger() {
        if (this.mUploadLogger == null) {
            synchronized (this) {
                if (this.mUploadLogger == null) {
                    this.mUploadLogger = mDefaultLogger;
                }
            }
        }
        return this.mUploadLogger;
    }
}
