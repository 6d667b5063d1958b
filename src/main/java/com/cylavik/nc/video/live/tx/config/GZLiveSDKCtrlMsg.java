/*
 * Builds the room prompt text for a control message. Type 1 with a non-empty first argument yields
 * that argument followed by the entered-room suffix; everything else yields an empty string.
 */
package com.cylavik.nc.video.live.tx.config;

import android.text.TextUtils;

import com.cylavik.nc.video.live.tx.contract.LiveCtrlMsg;

public class GZLiveSDKCtrlMsg implements LiveCtrlMsg {
    @Override
    public String buildMessage(int type, String... args) {
        // Arguments after the first are ignored.
        if (args == null || args.length == 0 || TextUtils.isEmpty(args[0])) {
            return "";
        }
        if (type == 1) {
            return args[0] + "进入了直播间";
        }
        return "";
    }
}
