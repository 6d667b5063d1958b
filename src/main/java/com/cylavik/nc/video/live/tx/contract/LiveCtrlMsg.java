package com.cylavik.nc.video.live.tx.contract;

/**
 * 直播间控制消息
 *
 */
public interface LiveCtrlMsg {

    /**
     * 按消息类型拼接直播间提示文案
     */
    String buildMessage(int type, String... args);

}
