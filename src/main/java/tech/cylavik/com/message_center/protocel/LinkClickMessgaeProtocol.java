/*
 * Records the inherited status, the error message and the raw response text after a link-click
 * request.
 */
package tech.cylavik.com.message_center.protocel;

import android.text.TextUtils;

import com.mobile.base.network.BaseProtocol;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息链接点击协议
 *
 */
public class LinkClickMessgaeProtocol extends BaseProtocol {

    public String data;
    public int code;
    public String message;

    @Override
    public boolean parseFromJSONProtocol(String response) {
        if (!TextUtils.isEmpty(response)) {
            try {
                // Non-JSON text makes this constructor throw before any field is set, so code,
                // message and data keep their defaults and the method returns false.
                JSONObject jsonObject = new JSONObject(response);
                code = status;
                message = this.getErrorMessage();
                data = response;
            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }
}
