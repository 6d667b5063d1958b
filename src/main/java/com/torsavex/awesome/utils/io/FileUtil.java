package com.torsavex.awesome.utils.io;

public final class FileUtil {

    private FileUtil() {
    }

    /**
     * Collapses repeated separators, e.g. "/a//b///" gives "/a/b/".
     */
    public static String formatFilePath(String path) {
        return path == null ? null : path.replaceAll("/{2,}", "/");
    }
}
