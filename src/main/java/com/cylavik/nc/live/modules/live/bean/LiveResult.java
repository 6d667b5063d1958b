/*
 * Mutable holder for a code, message, live model and room entry; clear resets code to 0 and the
 * others to null.
 */
package com.cylavik.nc.live.modules.live.bean;

import com.cylavik.im.model.remote.bean.EnterLiveRoom;
import com.cylavik.nc.live.network.model.LiveModel;

public class LiveResult {

    public int code;

    public String message;

    public LiveModel model;

    public EnterLiveRoom enterRoom;

    public void clear() {
        code = 0;
        message = null;
        model = null;
        enterRoom = null;
    }
}
