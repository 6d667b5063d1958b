package com.cylavik.im.imsdk.utils;

/**
 * Constants of the chat's files.
 */
public class Constants {

    /** Where a file message's download stands: not started, partly done, or done. */
    public enum FileState {
        START,
        ING,
        FINISH
    }
}
