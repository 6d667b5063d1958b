/*
 * Forwards tracks, report maps and log entries from this process to the main process over the
 * IAppProcessInterface binder. Each public method checks its input, then registers a callback with
 * AidlServiceConnector that makes the binder call. That callback runs right away when the service
 * is bound, otherwise on connection. RemoteException is logged and swallowed, so the caller never
 * sees a failed call.
 */
package com.cylavik.nc.tinker.report;

import android.content.Context;
import android.os.RemoteException;
import android.text.TextUtils;

import com.cylavik.nc.tinker.IAppProcessInterface;
import com.cylavik.nc.tinker.aidl.AidlServiceConnector;
import com.cylavik.nc.tinker.aidl.TinkerLogInfo;
import com.cylavik.nc.tinker.aidl.TinkerTrackInfo;
import com.cylavik.nc.tinker.Log.TinkerLogger;

import java.util.HashMap;

public class TinkerMessageSender {

    /**
     * Calls made before the connection share a single pending slot in the connector, so only the
     * last of them is delivered once it connects.
     */
    public static void sendTrack(Context context, TinkerTrackInfo info) {
        if (context != null && info != null) {
            AidlServiceConnector.getInstance(context).setCallback(
                    service -> sendTrackToMain(info, service));
        }
    }

    private static void sendTrackToMain(TinkerTrackInfo info, IAppProcessInterface iService) {
        if (iService != null) {
            try {
                iService.asyncTinkerTrack(info);
            } catch (RemoteException e) {
                TinkerLogger.error("TinkerProcessSender", "sendTrackMessageToMainProcess failure, error: " + e.getMessage());
            }
        }
    }

    public static void sendReport(Context context, HashMap<String, String> reportMap) {
        // Null arguments and an empty map are dropped before the connector is touched.
        if (context != null && reportMap != null && reportMap.size() > 0) {
            AidlServiceConnector.getInstance(context).setCallback(
                    service -> sendReportToMain(reportMap, service));
        }
    }

    private static void sendReportToMain(HashMap reportMap, IAppProcessInterface iService) {
        if (iService != null) {
            try {
                iService.asyncTinkerReport(reportMap);
            } catch (RemoteException e) {
                TinkerLogger.error("TinkerProcessSender", "sendReportMessageToMainProcess failure, error: " + e.getMessage());
            }
        }
    }

    public static final void sendLog(final Context context, final TinkerLogInfo info) {
        // Entries with a missing tag or message, or with enabled set to false, are dropped here
        // before the binder is touched.
        if (context != null
                && info != null
                && !TextUtils.isEmpty(info.tag)
                && !TextUtils.isEmpty(info.msg)
                && info.enabled) {
            AidlServiceConnector.getInstance(context).setCallback(
                    service -> sendLogToMain(info, service));
        }
    }

    private static void sendLogToMain(TinkerLogInfo info, IAppProcessInterface iService) {
        if (iService != null) {
            try {
                iService.log(info);
            } catch (RemoteException e) {
                TinkerLogger.error("TinkerProcessSender", "sendLogMessageToMainProcess failure, error: " + e.getMessage());
            }
        }
    }
}
