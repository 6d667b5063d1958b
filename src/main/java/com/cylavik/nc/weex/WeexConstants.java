/*
 * Weex cache directory name and its absolute path, computed at class load; the path ends in a
 * separator so file names append directly.
 */
package com.cylavik.nc.weex;

import com.cylavik.nc.core.util.FileUtil;

import java.io.File;

/**
 * weex常量 <br>
 */

public class WeexConstants {
    public static final String WEEX_DIR_NAME = ".newcar" + File.separator + "weex";
    public static final String WEEX_DIR_PATH = FileUtil.getCacheDir(WEEX_DIR_NAME).getAbsolutePath() + File.separator;
}
