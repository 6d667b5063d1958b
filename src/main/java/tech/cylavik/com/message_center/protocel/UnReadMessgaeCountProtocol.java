/*
 * Reads the unread-message count from a response as a string, together with the inherited status
 * and error message.
 */
package tech.cylavik.com.message_center.protocel;

import android.text.TextUtils;

import com.mobile.base.network.BaseProtocol;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 未读消息数协议
 *
 */
public class UnReadMessgaeCountProtocol extends BaseProtocol {

    /**
     * Starts at "0", but after a successful parse a missing key turns it into an empty string.
     */
    public String message_count = "0";
    public int code;
    public String message;
    @Override
    public boolean parseFromJSONProtocol(String response) {
        // Empty or null input returns true and keeps "0".
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                code = status;
                message = this.getErrorMessage();
                message_count = jsonObject.optString("message_count");
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }
}
