package com.cylavik.im.model.remote.bean;

/**
 * An answer of the live server (IVideoLookBusinessService) that the app reads nothing of.
 */
public class LiveRoomStatusResultBean {
}
