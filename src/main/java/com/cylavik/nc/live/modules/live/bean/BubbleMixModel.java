/*
 * Pairs a live model with a chat message so both travel as one value.
 */
package com.cylavik.nc.live.modules.live.bean;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.nc.live.network.model.LiveModel;

public class BubbleMixModel {
    public BubbleMixModel(LiveModel liveModel, ChatMsgEntity chatMsg) {
        this.liveModel = liveModel;
        this.chatMsg = chatMsg;
    }

    public LiveModel liveModel;
    public ChatMsgEntity chatMsg;
}
