package com.cylavik.nc.tinker.crash;

import com.cylavik.nc.tinker.Log.TinkerLogger;
import com.cylavik.nc.tinker.reporter.SampleTinkerReport;
import com.cylavik.nc.tinker.util.TinkerManager;
import com.cylavik.nc.tinker.util.Utils;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper;

/**
 * Catches the app's crashes before the handler that was there: a crash that Xposed causes in a
 * patched app cleans the patch (it may be the patch that the hook breaks) and is reported; then the
 * crash goes on to the former handler.
 */
public class SampleUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Thread.UncaughtExceptionHandler formerHandler;

    public SampleUncaughtExceptionHandler() {
        formerHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        TinkerLogger.error("Tinker.UncaughtHandler", "uncaughtException: " + ex);
        ApplicationLike applicationLike = TinkerManager.getApplicationLike();
        if (applicationLike != null && Utils.isXposedException(ex)
                && TinkerApplicationHelper.isTinkerLoadSuccess(applicationLike)) {
            SampleTinkerReport.reportXposedCrash();
            TinkerApplicationHelper.cleanPatch(applicationLike);
        }
        if (formerHandler != null) {
            formerHandler.uncaughtException(thread, ex);
        }
    }
}
