/*
 * Holds the relative patch directory path, built with the platform file separator.
 */
package com.cylavik.nc.tinker.config;

import java.io.File;

public final class TinkerConstant {

    public static final class Patch {
        public static  final String patchDirectory = File.separator + "newcar" + File.separator + "patches";

    }
}
