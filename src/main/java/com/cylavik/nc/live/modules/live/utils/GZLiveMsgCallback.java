/*
 * Receives IM message events for one live room and forwards each received message, message list or
 * control message to LiveMsgDispatcherManager, tagged with the room's scene id. Send results are
 * only logged, and a failed send is also reported to Sentry with the live room's parameters.
 */
package com.cylavik.nc.live.modules.live.utils;

import com.cylavik.im.imsdk.callback.live.GZMsgCallBack;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.nc.core.util.SentryHelper;
import com.cylavik.nc.live.utils.LiveUtils;
import com.cylavik.nc.track.PageType;
import com.cylavik.nc.video.live.tx.dispatcher.LiveMsgDispatcherManager;

import java.util.List;
import java.util.Map;

import tech.cylavik.component.log.GLog;

/**
 * Description：IM消息回调
 */
public class GZLiveMsgCallback implements GZMsgCallBack {
    private String sceneId;

    public GZLiveMsgCallback(String sceneId) {
        this.sceneId = sceneId;
    }

    @Override
    public void sendMsgSuccess(ChatMsgEntity chatMsgEntity) {
        GLog.d("GZLiveMsgCallback", "post message successfully!");
    }

    @Override
    public void sendMsgFail(int errorCode, String msg) {
        GLog.e("GZLiveMsgCallback", "post message failed: " + msg);

        Map<String, String> params = SentryHelper.buildErrorMap(errorCode, msg);
        // appendLiveParams returns the map used for the report, so its result replaces params.
        params = LiveUtils.appendLiveParams(params);
        SentryHelper.trackEventWithExtras(PageType.LIVE.getPageType(),
                "直播间SDK发送消息失败", params);
    }

    @Override
    public void receiveMsgList(List<ChatMsgEntity> chatMsgEntityList) {
        // setChatId returns the dispatcher, and the id is set again on every dispatch, so each
        // message goes out under this callback's scene id.
        LiveMsgDispatcherManager.getInstance().setChatId(sceneId).dispatchChatMsgList(chatMsgEntityList);
    }

    @Override
    public void receiveOneMsg(ChatMsgEntity chatMsgEntity) {
        LiveMsgDispatcherManager.getInstance().setChatId(sceneId).dispatchChatMsg(chatMsgEntity);
    }

    @Override
    public void receiveCtrlMsg(ChatMsgEntity chatMsgEntity) {
        GLog.d("GZLiveMsgCallback", "receiveCtrlMsg -> " + chatMsgEntity.getMsgType() +
                "," + chatMsgEntity.getContent());

        LiveMsgDispatcherManager.getInstance().setChatId(sceneId).dispatchCtrlMsg(chatMsgEntity);
    }
}
