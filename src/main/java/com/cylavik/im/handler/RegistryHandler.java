/*
 * Hands every push message to the shared ParserRegistry and reports the registry's dispatch result
 * as whether the message was handled.
 */
package com.cylavik.im.handler;

import com.cylavik.im.parser.ParserRegistry;
import com.cylavik.im.wrapper.remote.PushMessage;

/**
 * 将消息交给ParserRegistry中注册的解析器处理
 */

public class RegistryHandler extends MessageHandler {


    public static String TAG = RegistryHandler.class.getSimpleName();

    @Override
    public boolean handle(PushMessage transfer) {
        return ParserRegistry.getInstance().dispatch(transfer);
    }
}
