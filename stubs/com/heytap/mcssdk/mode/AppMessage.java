package com.heytap.mcssdk.mode;

/**
 * Stand-in for the OPPO (heytap) push SDK (not served by any registry); push is not rebuilt here.
 */
public class AppMessage {
}
