/*
 * Builds the room-entry notice. Mode 1 with a non-empty first param gives that param followed by
 * 进入了直播间, e.g. format(1, "A"). Every other case returns "".
 */
package com.cylavik.nc.video.live.tx.impl;

import android.text.TextUtils;

import com.cylavik.nc.video.live.tx.api.TextFormatter;

public class EnterRoomTextFormatter implements TextFormatter {
    @Override
    public String format(int mode, String... params) {
        if (params == null || params.length == 0) {
            return "";
        }
        if (TextUtils.isEmpty(params[0])) {
            return "";
        }
        switch (mode) {
            case 1: {
                return params[0] + "进入了直播间";
            }
            default:
                return "";
        }
    }
}
