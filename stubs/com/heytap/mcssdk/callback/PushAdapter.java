package com.heytap.mcssdk.callback;

/**
 * Stand-in for the OPPO (heytap) push SDK (not served by any registry); push is not rebuilt here.
 */
public class PushAdapter {
    public void onRegister(int code, String registerID) {
    }
}
