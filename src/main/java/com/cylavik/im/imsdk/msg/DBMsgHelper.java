package com.cylavik.im.imsdk.msg;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Numbers the messages made on this device until the server numbers them: each gets an id below
 * zero, a new one each time, so that it can't be taken for a server's id.
 */
public class DBMsgHelper {
    private static final DBMsgHelper INSTANCE = new DBMsgHelper();
    private final AtomicLong nextLocalId = new AtomicLong(-System.currentTimeMillis());

    public static DBMsgHelper getInstance() {
        return INSTANCE;
    }

    /** A temporary server id for a new message of the conversation. */
    public long getMsgServerId(long convId) {
        return nextLocalId.decrementAndGet();
    }
}
