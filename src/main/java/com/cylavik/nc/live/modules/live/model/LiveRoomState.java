/*
 * Mutable record of the current room's status, room key, live model and entered-room data; reset
 * sets status to 0 and the rest to null.
 */
package com.cylavik.nc.live.modules.live.model;

import com.cylavik.im.model.remote.bean.EnterLiveRoom;
import com.cylavik.nc.live.network.model.LiveModel;

public class LiveRoomState {

    public int status;
    public String roomKey;
    public LiveModel liveModel;
    public EnterLiveRoom enterRoom;

    public void reset() {
        status = 0;
        roomKey = null;
        liveModel = null;
        enterRoom = null;
    }

}
