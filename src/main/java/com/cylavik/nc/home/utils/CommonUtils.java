/*
 * Maps a refresh error code to a localized message: 3 gives the network-error text, 1 the
 * data-error text, and any other code, 0 included, gives null.
 */
package com.cylavik.nc.home.utils;

import com.cylavik.nc.home.R;

import common.core.utils.TextUtil;

public class CommonUtils {

    /**
     * 根据刷新数据的错误码返回具体的错误消息
     *
     * @param code 错误码
     * @return 错误消息，无对应错误码时返回 null
     */
    public static String getRefreshErrorMessage(int code) {
        if (code == 3) {
            return TextUtil.getString4(R.string.nc_home_refresh_net_err_log);
        } else if (code == 1) {
            return TextUtil.getString4(R.string.nc_home_refresh_data_err_log);
        }
        return null;
    }

}
