/*
 * Holds a temporary key pair and its expiry, mapped from snake_case JSON fields; toString
 * serializes the object back to JSON.
 */
package com.torsavex.awesome.file.download.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

public class TempToken {

    @JSONField(name = "access_key")
    public String mAccessKey;

    @JSONField(name = "expired_at")
    public long mExpiredAt;

    @JSONField(name = "secret_key")
    public String mSecretKey;

    @Override
    public String toString() {
        return JSON.toJSONString(this);
    }
}
