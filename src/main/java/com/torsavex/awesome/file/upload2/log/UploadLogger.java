/*
 * Gives any implementing class a getUploadLogger that looks up the manager's current logger on
 * every call.
 */
package com.torsavex.awesome.file.upload2.log;

/**
 * 上传内部日志（默认来源于 UploadLoggerManager）
 *
 */
public interface UploadLogger {
    default IUploadLogger getUploadLogger() {
        return UploadLoggerManager.getInstance().getUploadLogger();
    }
}
