/*
 * Pairs a LiveModel with a ChatMsgEntity; the constructor stores both as given.
 */
package com.cylavik.nc.live.modules.live.model;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.nc.live.network.model.LiveModel;

public class LiveMessageWrapper {

    public LiveMessageWrapper(LiveModel liveModel, ChatMsgEntity chatMsg) {
        this.liveModel = liveModel;
        this.chatMsg = chatMsg;
    }

    public LiveModel liveModel;
    public ChatMsgEntity chatMsg;

}
