/*
 * Returns the string for refresh error type 3 or 1 through StringUtils.getString4, and null for
 * any other type, so callers must handle null.
 */
package com.cylavik.nc.home.utils;

import com.cylavik.nc.home.R;

import common.core.utils.StringUtils;

public class RefreshErrorMessages {
    public static String getErrorMessage(int errorType) {
        String message = null;
        if (errorType == 3) {
            message = StringUtils.getString4(R.string.nc_home_refresh_net_err_log);
        } else if (errorType == 1) {
            message = StringUtils.getString4(R.string.nc_home_refresh_data_err_log);
        }
        return message;
    }
}
