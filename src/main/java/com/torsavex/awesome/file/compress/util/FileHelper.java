package com.torsavex.awesome.file.compress.util;

import android.content.Context;

import java.io.File;

/**
 * Places of the compressed files: a folder under the app's cache directory.
 */
public final class FileHelper {

    private FileHelper() {
    }

    public static File ensureCompressDirCreated(Context context, String dirName) {
        File dir = new File(context.getCacheDir(), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Extension without the dot, e.g. "a/b.jpg" gives "jpg"; "" when there is none.
     */
    public static String getExtensionNameByPath(String path) {
        int dot = path.lastIndexOf('.');
        return dot < 0 || dot < path.lastIndexOf(File.separatorChar) ? "" : path.substring(dot + 1);
    }

    /**
     * A new file in the folder, named after the source, e.g. ".../compress/1700000000000_v.mp4".
     */
    public static String getDefaultCompressPath(Context context, String dirName, String srcPath) {
        return ensureCompressDirCreated(context, dirName) + File.separator + System.currentTimeMillis()
                + "_" + new File(srcPath).getName();
    }
}
