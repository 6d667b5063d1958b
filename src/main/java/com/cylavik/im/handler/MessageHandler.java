package com.cylavik.im.handler;

import com.cylavik.im.wrapper.remote.PushMessage;

/**
 * 消息处理器的模板
 */
public abstract class MessageHandler {

    /**
     * 在该方法为消息处理的具体执行方法
     *
     * @return 如果消息被处理, 则返回true ; 否则返回false
     */
    public abstract boolean handle(PushMessage transfer);

}
