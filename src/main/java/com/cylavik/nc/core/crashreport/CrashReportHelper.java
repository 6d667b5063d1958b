package com.cylavik.nc.core.crashreport;

/**
 * The name under which part of the app reaches {@link com.cylavik.nc.core.crash.CrashReportHelper}:
 * the same helper, whose static methods it inherits.
 */
public class CrashReportHelper extends com.cylavik.nc.core.crash.CrashReportHelper {
}
