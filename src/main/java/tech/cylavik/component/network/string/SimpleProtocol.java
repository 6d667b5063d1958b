/*
 * Protocol that keeps only the code, message and raw JSON, ignoring data.
 */
package tech.cylavik.component.network.string;

import org.json.JSONObject;

/**
 * 简单的协议，直接有回调 ResponseBody
 */
public class SimpleProtocol extends BaseProtocol {
    @Override
    public void parseFromJSONObject(JSONObject data) {
    }
}
