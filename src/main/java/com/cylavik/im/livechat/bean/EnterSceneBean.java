package com.cylavik.im.livechat.bean;

/**
 * The older live chat's name of the body of a message that someone came into the room: its
 * control text and the room's count.
 */
public class EnterSceneBean extends com.cylavik.im.imsdk.bean.EnterSceneBean {
}
