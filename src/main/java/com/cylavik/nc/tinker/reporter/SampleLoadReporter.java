/*
 * Extends Tinker's default load reporter so each load event is also sent to SampleTinkerReport
 * after the base handling runs. onLoadResult does more. In the main process it looks up tracking
 * info stored under the current patch MD5 and reports the load code. It logs and reports a
 * successful load. It also schedules a one-time idle check that asks UpgradePatchRetry whether a
 * retry load happened and reports it.
 */
package com.cylavik.nc.tinker.reporter;

import android.content.Context;
import android.os.Looper;
import android.os.MessageQueue;

import com.cylavik.nc.tinker.Log.TinkerLogger;
import com.cylavik.nc.tinker.aidl.TinkerTrackInfo;
import com.cylavik.nc.tinker.track.TinkerTrackUtils;
import com.cylavik.nc.tinker.util.TinkerPatchPreferences;
import com.cylavik.nc.tinker.util.Utils;
import com.tencent.tinker.lib.reporter.DefaultLoadReporter;
import com.tencent.tinker.lib.util.UpgradePatchRetry;
import com.tencent.tinker.loader.shareutil.ShareConstants;

import java.io.File;

public class SampleLoadReporter extends DefaultLoadReporter {

    public SampleLoadReporter(Context context) {
        super(context);
    }

    @Override
    public void onLoadPatchListenerReceiveFail(File patchFile, int errorCode) {
        super.onLoadPatchListenerReceiveFail(patchFile, errorCode);

        SampleTinkerReport.reportPatchListenerReceiveFail(errorCode);
    }

    @Override
    public void onLoadResult(File patchDir, int loadCode, long cost) {
        super.onLoadResult(patchDir, loadCode, cost);

        // Tracking is limited to the main process; other processes skip the lookup and the
        // tracking report.
        if (Utils.isMainProcess(context)) {
            String patchMd5 = TinkerPatchPreferences.getPatchMd5(context);
            TinkerTrackInfo trackInfo = TinkerPatchPreferences.getTrackInfo(context, patchMd5);
            // Nothing is tracked or logged when no info exists for that MD5 or the info lacks a
            // patch version.
            if (trackInfo != null && trackInfo.patchVersion != null) {
                TinkerTrackUtils.reportLoadResult(context, trackInfo, loadCode);
                TinkerLogger.debug("Tinker.SampleLoadReporter", "-----Load Patch Result----" +
                        "onLoadResult, patchDirectory : " + (patchDir == null ? "" : patchDir.getAbsolutePath()) + ", loadCode : " + loadCode + ", cost : " + cost
                        + ", TrackInfo : " + trackInfo.toString());
            }
        }

        // Success is reported with the load cost whichever process called; other load codes get no
        // extra report here.
        if (loadCode == ShareConstants.ERROR_LOAD_OK) {
            TinkerLogger.debug("Tinker.SampleLoadReporter", "load patch OK!");
            SampleTinkerReport.reportLoadSuccess(cost);
        }

        Looper.getMainLooper();
        // Looper.myQueue() is the calling thread's queue, so the handler runs when that thread
        // next has no pending messages, after the load callback returns.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                UpgradePatchRetry retry = UpgradePatchRetry.getInstance(context);
                if (retry.onPatchRetryLoad()) {
                    SampleTinkerReport.reportPatchRetryLoad();
                }
                // Returning false removes the handler after one run, so the retry check happens
                // once per load result.
                return false;
            }
        });


    }

    @Override
    public void onLoadException(Throwable e, int errorCode) {
        super.onLoadException(e, errorCode);

        SampleTinkerReport.reportLoadException(e, errorCode);
    }

    @Override
    public void onLoadFileMd5Mismatch(File file, int fileType) {
        super.onLoadFileMd5Mismatch(file, fileType);

        SampleTinkerReport.reportFileMd5Mismatch(fileType);
    }

    @Override
    public void onLoadFileNotFound(File file, int fileType, boolean isDirectory) {
        super.onLoadFileNotFound(file, fileType, isDirectory);

        SampleTinkerReport.reportFileNotFound(fileType);
    }

    @Override
    public void onLoadPackageCheckFail(File patchFile, int errorCode) {
        super.onLoadPackageCheckFail(patchFile, errorCode);

        SampleTinkerReport.reportPackageCheckFail(errorCode);
    }

    @Override
    public void onLoadPatchInfoCorrupted(String oldVersion, String newVersion, File patchInfoFile) {
        super.onLoadPatchInfoCorrupted(oldVersion, newVersion, patchInfoFile);

        SampleTinkerReport.reportPatchInfoCorrupted();
    }

    @Override
    public void onLoadInterpret(int type, Throwable e) {
        super.onLoadInterpret(type, e);

        SampleTinkerReport.reportInterpret(type, e);
    }

    @Override
    public void onLoadPatchVersionChanged(String oldVersion, String newVersion, File patchDirectoryFile, String currentPatchName) {
        // Only delegates to the base class; version changes are not sent to SampleTinkerReport.
        super.onLoadPatchVersionChanged(oldVersion, newVersion, patchDirectoryFile, currentPatchName);
    }
}
