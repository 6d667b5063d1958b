package com.igexin.sdk.message;

/**
 * Stand-in for the Getui push SDK (not served by any registry); push is not rebuilt here.
 */
public class GTNotificationMessage {
}
