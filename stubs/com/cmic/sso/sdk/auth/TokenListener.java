/*
 * Stand-in for TokenListener of China Mobile's one-key sign-in SDK (not served): gets a call's
 * result ("resultCode", "desc", and "token" on success).
 */
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(int code, JSONObject json);
}
