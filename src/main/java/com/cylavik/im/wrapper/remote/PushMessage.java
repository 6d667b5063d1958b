package com.cylavik.im.wrapper.remote;

/**
 * One push from the long link: its command id and body. The body is reachable as data and, for
 * ParserManager, as buffer.
 */
public class PushMessage {
    public final int cmdId;
    public final byte[] data;
    public final byte[] buffer;

    public PushMessage(int cmdId, byte[] data) {
        this.cmdId = cmdId;
        this.data = data;
        this.buffer = data;
    }
}
