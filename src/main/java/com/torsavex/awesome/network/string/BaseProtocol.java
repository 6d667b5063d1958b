package com.torsavex.awesome.network.string;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 协议基类
 *
 */
public abstract class BaseProtocol {

    /**
     * 0是正常，-2表示解析错误
     */
    public int status;

    /**
     * 错误信息
     */
    public String errMessage;

    /**
     * 服务器端返回的原始响应数据
     */
    public JSONObject rawResponse;

    /**
     * 获取错误信息
     *
     * @return 错误信息
     */
    public String getErrorMessage() {
        return errMessage;
    }

    /**
     * parse from json data
     *
     * @param string json data
     * @return true if success，false if fail
     */
    public boolean parseFromJSON(String string) {
        // Only malformed JSON is caught. It sets status -2, the exception message, and an empty
        // rawResponse instead of the old one.
        try {
            this.rawResponse = new JSONObject(string);
            // optInt and optString do not throw on a missing key: a missing code reads as 0, which
            // counts as success.
            this.status = rawResponse.optInt("code");
            this.errMessage = rawResponse.optString("message");
            // A non-zero status returns false, with status and errMessage taken from the response.
            if (this.status == 0) {
                JSONObject data = rawResponse.optJSONObject("data");
                // A missing or non-object data still returns true. Only parseFromJSONObject is
                // skipped.
                if (data != null) {
                    parseFromJSONObject(data);
                }
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            this.status = -2;
            this.errMessage = e.getMessage();
            this.rawResponse = new JSONObject();
        }
        return false;
    }

    /**
     * parse from data JSONObject
     *
     * @param object data jsonobject
     */
    public abstract void parseFromJSONObject(JSONObject object);
}
