/*
 * Marks a TinkerTrackInfo with the stage tag and stage status for one pipeline event. It then
 * sends the object to the main process through TinkerMessageSender and stores it with
 * PatchPreferences under patchVersion. A null info makes every method a no-op. Because sending can
 * wait for the service connection, the main process gets the object as it stands when the
 * connection arrives, not as it was when the method was called.
 */
package com.cylavik.nc.tinker.report;

import android.content.Context;

import com.cylavik.nc.tinker.aidl.TinkerTrackInfo;
import com.cylavik.nc.tinker.util.PatchPreferences;

public class TinkerEventReporter {

    public static void reportSuccess(Context context, TinkerTrackInfo info) {
        if (info != null) {
            info.patchRequestStatus = 0;
            info.resultType = 1;
            TinkerMessageSender.sendTrack(context, info);
            PatchPreferences.saveTrackInfo(context, info.patchVersion, info);
        }
    }

    public static void reportDownloadFailure(Context context, TinkerTrackInfo info) {
        if (info != null) {
            info.resultType = 2;
            info.patchDownloadStatus = 0;
            TinkerMessageSender.sendTrack(context, info);
            PatchPreferences.saveTrackInfo(context, info.patchVersion, info);
        }
    }

    public static void reportDownloadSuccess(Context context, TinkerTrackInfo info) {
        if (info != null) {
            info.resultType = 2;
            info.patchDownloadStatus = 1;
            TinkerMessageSender.sendTrack(context, info);
            PatchPreferences.saveTrackInfo(context, info.patchVersion, info);
        }
    }

    public static void reportComposeFailure(Context context, TinkerTrackInfo info) {
        if (info != null) {
            info.resultType = 4;
            info.patchComposeStatus = 0;
            TinkerMessageSender.sendTrack(context, info);
            PatchPreferences.saveTrackInfo(context, info.patchVersion, info);
        }
    }

    public static void reportComposeSuccess(Context context, TinkerTrackInfo info) {
        if (info != null) {
            info.resultType = 4;
            info.patchComposeStatus = 1;
            TinkerMessageSender.sendTrack(context, info);
            PatchPreferences.saveTrackInfo(context, info.patchVersion, info);
        }
    }

    /**
     * The status comes from the code: loadCode 0 gives patchLoadStatus 0, and any other value,
     * such as -3, gives 1. The raw code is kept in patchLoadCode. Unlike the other methods, this
     * one saves before sending.
     */
    public static void reportLoadResult(Context context, TinkerTrackInfo info, int loadCode) {
        if (info != null) {
            info.resultType = 3;
            info.patchLoadStatus = loadCode == 0 ? 0 : 1;
            info.patchLoadCode = loadCode;
            PatchPreferences.saveTrackInfo(context, info.patchVersion, info);
            TinkerMessageSender.sendTrack(context, info);
        }
    }
}
