package com.cylavik.apm.util;

import android.os.Environment;

public class FileUtils {
    private FileUtils() {
    }

    /**
     * The external storage's path, or "" when it is not mounted.
     */
    public static String getSDPath() {
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return "";
        }
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
