/*
 * Bridges the chat SDK callback to the app. Send results are logged, and failures are also tracked
 * with live parameters. Every received chat message, message list or control message goes to the
 * shared MsgDispatcher under this callback's room id.
 */
package com.cylavik.nc.live.modules.live.utils;

import com.cylavik.im.livechat.callback.GZMsgCallBack;
import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.nc.core.util.TrackingUtils;
import com.cylavik.nc.live.helper.LiveHelper;
import com.cylavik.nc.track.PageType;
import com.cylavik.nc.video.live.tx.dispatch.MsgDispatcher;

import java.util.List;
import java.util.Map;

import tech.cylavik.component.log.GLog;

public class LiveMsgCallback implements GZMsgCallBack {
  private String roomId;

  public LiveMsgCallback(String roomId) {
    this.roomId = roomId;
  }

  @Override
  public void sendMsgSuccess(ChatMsgEntity chatMsgEntity) {
    GLog.d("GZLiveMsgCallback", "post message successfully!");
  }

  @Override
  public void sendMsgFail(int errCode, String errMsg) {
    GLog.e("GZLiveMsgCallback", "post message failed: " + errMsg);

    // The error params built from the code and message are extended by LiveHelper before the
    // failure event is tracked.
    Map<String, String> params = TrackingUtils.errorParams(errCode, errMsg);
    params = LiveHelper.putLiveParams(params);
    TrackingUtils.trackWithParams(PageType.LIVE.getPageType(), "直播间SDK发送消息失败", params);
  }

  @Override
  public void receiveMsgList(List<ChatMsgEntity> list) {
    // setChatId is set on the shared singleton before every send, not once, so each delivery goes
    // out under this roomId.
    MsgDispatcher.getInstance()
        .setChatId(roomId)
        .sendChatMsgList(list);
  }

  @Override
  public void receiveOneMsg(ChatMsgEntity chatMsgEntity) {
    MsgDispatcher.getInstance()
        .setChatId(roomId)
        .sendChatMsg(chatMsgEntity);
  }

  @Override
  public void receiveCtrlMsg(ChatMsgEntity chatMsgEntity) {
    MsgDispatcher.getInstance()
        .setChatId(roomId)
        .sendCtrlMsg(chatMsgEntity);
  }
}
