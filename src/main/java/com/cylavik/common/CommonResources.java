package com.cylavik.common;

/**
 * The common module's resource ids under the names that its callers read them by, one nested class
 * per kind. Each field is the id of this module's R, so it always matches the resource table.
 */
public final class CommonResources {

    private CommonResources() {
    }

    public static final class StringIds {
        public static final int nc_common_net_error = R.string.nc_common_net_error;
    }
}
