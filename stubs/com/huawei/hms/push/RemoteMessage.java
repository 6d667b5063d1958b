package com.huawei.hms.push;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Huawei HMS push SDK (not served by any registry); push is not rebuilt here.
 * A data message and its key-value payload.
 */
public class RemoteMessage {
    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data == null ? new HashMap<String, String>() : data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
