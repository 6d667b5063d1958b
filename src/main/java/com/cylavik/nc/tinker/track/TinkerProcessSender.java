/*
 * Forwards track records, report maps and log entries from the current process to the main process
 * over the AIDL interface. Each public send method first checks its input, then registers a
 * callback with AppProcessAidlManager. When that callback receives an IAppProcessInterface, the
 * matching private method makes the remote call. A null interface means nothing is sent, and a
 * RemoteException is only logged, so callers get no result or error back.
 */
package com.cylavik.nc.tinker.track;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.cylavik.nc.tinker.IAppProcessInterface;
import com.cylavik.nc.tinker.Log.TinkerLogger;
import com.cylavik.nc.tinker.aidl.AppProcessAidlManager;
import com.cylavik.nc.tinker.aidl.TinkerLogInfo;
import com.cylavik.nc.tinker.aidl.TinkerTrackInfo;

import java.util.HashMap;

/**
 * 负责将主进程和非主进程之间的消息控制
 */

public class TinkerProcessSender {
    /**
     * 发射数据到主进程存储和上报
     *
     * @param context    上下文
     * @param trackInfo 需要发送的统计数据
     */
    public static void sendTrackInfo(final Context context, final TinkerTrackInfo trackInfo) {
        if (context == null || trackInfo == null) {
            return;
        }
        // The lambda captures the trackInfo reference, so it sends whatever the object holds when
        // the callback runs.
        AppProcessAidlManager.getInstance(context).registerCallback(
                appProcess -> sendTrackInfoToMainProcess(trackInfo, appProcess));
    }

    private static void sendTrackInfoToMainProcess(TinkerTrackInfo trackInfo, IAppProcessInterface appProcess) {
        if (appProcess == null) {
            return;
        }
        try {
            appProcess.asyncTinkerTrack(trackInfo);
        } catch (RemoteException e) {
            // The record is dropped after this log line; nothing retries the call or keeps the
            // record.
            TinkerLogger.error("TinkerProcessSender", "sendTrackMessageToMainProcess failure, error: " + e.getMessage());
        }
    }

    /**
     * 发送上报请求到主进程
     *
     * @param context   上下文
     * @param reportMap 需要发送的统计数据
     */
    public static void sendReport(final Context context, final HashMap<String, String> reportMap) {
        // An empty map is treated like null: no callback is registered and no report reaches the
        // main process.
        if (context == null || reportMap == null || reportMap.size() <= 0) {
            return;
        }
        AppProcessAidlManager.getInstance(context).registerCallback(
                appProcess -> sendReportToMainProcess(reportMap, appProcess));
    }

    private static void sendReportToMainProcess(HashMap reportMap, IAppProcessInterface appProcess) {
        if (appProcess != null) {
            try {
                appProcess.asyncTinkerReport(reportMap);
            } catch (RemoteException e) {
                TinkerLogger.error("TinkerProcessSender", "sendReportMessageToMainProcess failure, error: " + e.getMessage());
            }
        }
    }


    /**
     * 发射日志到主进程存储和上报
     *
     * @param context    上下文
     * @param logInfo 需要发送的日志数据
     */
    public static final void sendLog(final Context context, final TinkerLogInfo logInfo) {
        // Entries with no tag, no message, or enabled set to false are dropped here, before any
        // connection to the main process is requested.
        if (context == null|| logInfo==null|| TextUtils.isEmpty(logInfo.tag)||TextUtils.isEmpty( logInfo.msg) ||!logInfo.enabled) {
            return;
        }
        AppProcessAidlManager.getInstance(context).registerCallback(
                appProcess -> sendLogToMainProcess(logInfo, appProcess));
    }

    private static void sendLogToMainProcess(TinkerLogInfo logInfo, IAppProcessInterface appProcess) {
        if (appProcess == null) {
            return;
        }
        try {
            appProcess.log(logInfo);
        } catch (RemoteException e) {
            TinkerLogger.error("TinkerProcessSender", "sendLogMessageToMainProcess failure, error: " + e.getMessage());
        }
    }

}
