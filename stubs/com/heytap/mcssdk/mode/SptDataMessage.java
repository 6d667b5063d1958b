package com.heytap.mcssdk.mode;

/**
 * Stand-in for the OPPO (heytap) push SDK (not served by any registry); push is not rebuilt here.
 * c() answers the message's content.
 */
public class SptDataMessage {
    private String content;

    public String c() {
        return content;
    }
}
