/*
 * Holds the relative patches directory path, built with the platform file separator.
 */
package com.cylavik.nc.tinker.config;

import java.io.File;

public final class TinkerPaths {

    public static final class PathConstants {
        public static final String patchDir = File.separator + "newcar" + File.separator + "patches";
    }
}
