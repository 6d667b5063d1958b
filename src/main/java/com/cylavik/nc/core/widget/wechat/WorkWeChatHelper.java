package com.cylavik.nc.core.widget.wechat;

import com.cylavik.nc.core.widget.wechat.model.WorkWeChatFloatModel;

/**
 * Whether the work WeChat float is offered: once a saler card has been handed to the float.
 */
public final class WorkWeChatHelper {

    private WorkWeChatHelper() {
    }

    public static boolean isEnabled() {
        return WorkWeChatFloatModel.getCard() != null;
    }
}
