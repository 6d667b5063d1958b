package com.cylavik.im.livechat.bean;

/**
 * The body of a message that someone left the room: the same as coming in, its control text and
 * the room's count.
 */
public class ExitSceneBean extends com.cylavik.im.imsdk.bean.EnterSceneBean {
}
