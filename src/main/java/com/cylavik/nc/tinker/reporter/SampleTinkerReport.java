package com.cylavik.nc.tinker.reporter;

import com.cylavik.nc.tinker.Log.TinkerLogger;

/**
 * The load and crash events of patching, written to the tinker log under their key.
 */
public class SampleTinkerReport {
    private static final String TAG = "Tinker.SampleTinkerReport";

    private static void report(String key, String detail) {
        TinkerLogger.info(TAG, key + (detail == null ? "" : ": " + detail));
    }

    public static void reportPatchListenerReceiveFail(int errorCode) {
        report("patch_listener_receive_fail", String.valueOf(errorCode));
    }

    public static void reportLoadSuccess(long cost) {
        report("load_success", "cost " + cost);
    }

    public static void reportPatchRetryLoad() {
        report("patch_retry_load", null);
    }

    public static void reportLoadException(Throwable e, int errorCode) {
        report("load_exception", errorCode + " " + e);
    }

    public static void reportFileMd5Mismatch(int fileType) {
        report("file_md5_mismatch", String.valueOf(fileType));
    }

    public static void reportFileNotFound(int fileType) {
        report("file_not_found", String.valueOf(fileType));
    }

    public static void reportPackageCheckFail(int errorCode) {
        report("package_check_fail", String.valueOf(errorCode));
    }

    public static void reportPatchInfoCorrupted() {
        report("patch_info_corrupted", null);
    }

    public static void reportInterpret(int type, Throwable e) {
        report("interpret", type + " " + e);
    }

    public static void reportXposedCrash() {
        report("xposed_crash", null);
    }
}
