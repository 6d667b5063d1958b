package com.cylavik.im.model.comm.longlink;

import com.cylavik.im.model.comm.KickoutListener;
import com.cylavik.im.parser.MessageParser;
import com.tencent.mars.xlog.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The server's kick-out push (command 1003): a JSON body {"code":..,"msg":".."} handed to the
 * listener.
 */
public class KickoutMessageParser implements MessageParser {
    public static final int CMD_KICKOUT = 1003;
    private static final String TAG = "KickoutMessageParser";

    private final KickoutListener listener;

    public KickoutMessageParser(KickoutListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCmdId() {
        return CMD_KICKOUT;
    }

    @Override
    public boolean parseData(byte[] data) {
        if (data == null) {
            return false;
        }
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            if (listener != null) {
                listener.kickout(json.optInt("code"), json.optString("msg"));
            }
            return true;
        } catch (JSONException e) {
            Log.printErrStackTrace(TAG, e, "bad kickout push");
            return false;
        }
    }
}
