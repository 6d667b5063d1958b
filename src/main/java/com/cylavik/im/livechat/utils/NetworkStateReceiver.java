package com.cylavik.im.livechat.utils;

/**
 * The older live chat's name of the IM library's network receiver.
 */
public class NetworkStateReceiver extends com.cylavik.im.imsdk.utils.NetworkStateReceiver {
}
