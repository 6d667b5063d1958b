package com.mobile.base.network;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A response protocol: the server answers {"code": 0, "message": "...", "data": ...}; the code
 * and message are kept here and the data, as JSON text, goes to parseFromJSONProtocol.
 */
public abstract class BaseProtocol {
    public static final int SUCCESS = 0;
    public static final int ERROR_NETWORK = -1;
    public static final int ERROR_JSON = -2;

    /**
     * The response's code, or ERROR_NETWORK / ERROR_JSON / the HTTP status when there was none.
     */
    public int status;
    protected String errMessage;

    /**
     * @param data the response's "data" as JSON text, "" when it has none
     */
    public abstract boolean parseFromJSONProtocol(String data);

    public String getErrorMessage() {
        return errMessage;
    }

    /**
     * Reads the envelope; true when its code is 0 and the data parsed.
     */
    public boolean parseFromJSON(String response) {
        try {
            JSONObject object = new JSONObject(response);
            status = object.optInt("code");
            errMessage = object.optString("message");
            if (status != SUCCESS) {
                return false;
            }
            Object data = object.opt("data");
            return parseFromJSONProtocol(data == null || data == JSONObject.NULL ? "" : data.toString());
        } catch (JSONException e) {
            status = ERROR_JSON;
            errMessage = e.getMessage();
            return false;
        }
    }

    void setError(int status, String message) {
        this.status = status;
        this.errMessage = message;
    }
}
