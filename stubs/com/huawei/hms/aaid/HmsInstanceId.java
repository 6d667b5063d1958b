package com.huawei.hms.aaid;

import android.content.Context;

/**
 * Stand-in for the Huawei HMS push SDK (not served by any registry); push is not rebuilt here.
 * No token is ever issued: getToken answers null.
 */
public class HmsInstanceId {
    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) {
        return null;
    }
}
