/*
 * Base for protocols that parse a raw JSON reply holding a code, a message and a data object;
 * subclasses fill their own fields from data in parseFromJSONObject.
 */
package tech.cylavik.component.network.string;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 协议的基类
 */

public abstract class BaseProtocol {
    public int status;
    public String errMessage;
    public JSONObject rawResponse;

    public abstract void parseFromJSONObject(JSONObject data);

    public String getErrorMessage() {
        return errMessage;
    }

    public boolean parseFromJSON(String response) {
        try {
            rawResponse = new JSONObject(response);

            status = rawResponse.optInt("code");
            errMessage = rawResponse.optString("message");
            // Only code 0 counts as success, and a missing code reads as 0 through optInt. A
            // missing data object still returns true without calling the subclass.
            if (status == 0) {
                JSONObject data = rawResponse.optJSONObject("data");
                if (data != null) {
                    parseFromJSONObject(data);
                }
            } else {
                return false;
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            status = -2;
            errMessage = e.getMessage();
            rawResponse = new JSONObject();
        }
        return false;
    }
}
