package com.torsavex.awesome.utils.android;

import android.os.Build;

public final class CPUUtil {

    private CPUUtil() {
    }

    /**
     * The device's preferred ABI, e.g. "arm64-v8a".
     */
    public static String getABI() {
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : Build.CPU_ABI;
    }
}
