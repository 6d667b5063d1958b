package com.cylavik.im.dealersdk.remote.download.protocal;

/**
 * How a file download stands.
 */
public interface Response {

    enum State {
        /** Going on (or done, at 100 percent). */
        OK,
        /** The url is not a file's. */
        BAD_URL,
        /** The server or the connection failed. */
        REQUEST_FAILED,
        /** The server didn't answer in time. */
        TIME_OUT,
        /** Stopped by the user. */
        CANCELED
    }

    State getResponseState();
}
