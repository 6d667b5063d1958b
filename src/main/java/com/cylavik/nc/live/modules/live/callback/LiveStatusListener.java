/*
 * Callback that receives a live status code together with its LiveStatusUpdate payload.
 */
package com.cylavik.nc.live.modules.live.callback;

import com.cylavik.nc.live.modules.live.model.LiveStatusUpdate;

public interface LiveStatusListener {

    void onLiveStatusChanged(int status, LiveStatusUpdate update);

}
