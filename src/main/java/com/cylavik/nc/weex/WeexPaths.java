/*
 * Works out once where weex files are cached: a nested relative directory name and its absolute
 * path.
 */
package com.cylavik.nc.weex;

import com.cylavik.nc.core.util.FileUtils;

import java.io.File;

public class WeexPaths {
    public static final String WEEX_DIR_NAME = ".newcar" + File.separator + "weex";
    /**
     * Computed when the class loads; the trailing separator lets callers append a file name
     * directly.
     */
    public static final String WEEX_DIR_PATH = FileUtils.getCacheDir(WEEX_DIR_NAME).getAbsolutePath() + File.separator;
}
