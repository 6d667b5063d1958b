package com.cylavik.nc.flutter.channel.method;

import androidx.appcompat.app.AppCompatActivity;

import com.cylavik.nc.bizcore.messagecenter.MessageCenterManager;
import com.cylavik.nc.flutter.channel.IChannelMethod;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

/**
 * 获取消息中心的未读消息数
 */
public class GetUnReadMessageCountChannelMethod implements IChannelMethod {
    @Override
    public void handle(MethodCall call, MethodChannel.Result result, AppCompatActivity activity) {
        //返回消息中心未读消息总数
        MessageCenterManager.getInstance().getRepository().fetchUnreadCount();
        // Read straight after fetchUnreadCount(); the reply is whatever total the manager holds once that
        // call returns.
        result.success(MessageCenterManager.getInstance().getTotalUnReadCount());
    }
}
