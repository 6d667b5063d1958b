/*
 * Stamps a TinkerTrackInfo with the result type and code for one patch event. It then sends the
 * record to the main process through TinkerProcessSender and stores it in TinkerPatchPreferences
 * under its trackKey. Each method changes the caller's object in place and returns early on null.
 * Nothing is stored if trackKey is empty, because the preference write skips empty keys.
 */
package com.cylavik.nc.tinker.track;

import android.content.Context;

import com.cylavik.nc.tinker.aidl.TinkerTrackInfo;
import com.cylavik.nc.tinker.util.TinkerPatchPreferences;

public class TinkerTrackUtils {

    public static void reportPatchApplied(Context context, TinkerTrackInfo trackInfo) {
        if (null == trackInfo) {
            return;
        }
        trackInfo.applyResultCode = 0;
        trackInfo.resultType = 1;
        TinkerProcessSender.sendTrackInfo(context, trackInfo);
        TinkerPatchPreferences.putTrackInfo(context, trackInfo.trackKey, trackInfo);
    }


    public static void reportPatchFailed(Context context, TinkerTrackInfo trackInfo) {
        if (null == trackInfo) {
            return;
        }
        // This method and reportPatchFailedWithCode differ only in patchResultCode, 0 here and 1
        // there. Both use resultType 2, which TinkerMonitorTrack reads as patchResultCode.
        trackInfo.resultType = 2;
        trackInfo.patchResultCode = 0;
        TinkerProcessSender.sendTrackInfo(context, trackInfo);
        TinkerPatchPreferences.putTrackInfo(context, trackInfo.trackKey, trackInfo);
    }

    public static void reportPatchFailedWithCode(Context context, TinkerTrackInfo trackInfo) {
        if (null == trackInfo) {
            return;
        }
        trackInfo.resultType = 2;
        trackInfo.patchResultCode = 1;
        TinkerProcessSender.sendTrackInfo(context, trackInfo);
        TinkerPatchPreferences.putTrackInfo(context, trackInfo.trackKey, trackInfo);
    }

    public static void reportPatchDownloaded(Context context, TinkerTrackInfo trackInfo) {
        if (null == trackInfo) {
            return;
        }
        trackInfo.resultType = 4;
        trackInfo.downloadResultCode = 0;
        TinkerProcessSender.sendTrackInfo(context, trackInfo);
        TinkerPatchPreferences.putTrackInfo(context, trackInfo.trackKey, trackInfo);
    }

    public static void reportPatchDownloadFailed(Context context, TinkerTrackInfo trackInfo) {
        if (null == trackInfo) {
            return;
        }
        trackInfo.resultType = 4;
        trackInfo.downloadResultCode = 1;
        TinkerProcessSender.sendTrackInfo(context, trackInfo);
        TinkerPatchPreferences.putTrackInfo(context, trackInfo.trackKey, trackInfo);
    }

    public static void reportLoadResult(Context context, TinkerTrackInfo trackInfo, int loadCode) {
        if (null == trackInfo) {
            return;
        }
        trackInfo.resultType = 3;
        // loadResultCode reduces the raw code to zero or one, while loadCode keeps the raw value.
        // For example, loadCode -3 gives loadResultCode 1 and loadCode -3, and loadCode 0 gives 0
        // and 0.
        trackInfo.loadResultCode = loadCode == 0 ? 0 : 1;
        trackInfo.loadCode = loadCode;
        // Unlike the other report methods, this one stores the record before sending it.
        TinkerPatchPreferences.putTrackInfo(context, trackInfo.trackKey, trackInfo);
        TinkerProcessSender.sendTrackInfo(context, trackInfo);
    }
}
