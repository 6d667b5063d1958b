package com.cylavik.im.model.comm;

/**
 * Told that the server ended this device's session (code and reason).
 */
public interface KickoutListener {
    void kickout(int code, String msg);
}
