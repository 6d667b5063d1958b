/*
 * Holds one message-list entry, filled from the text of a JSON object by parseFromJSON.
 * MessageListProtocol builds one for each array element, and hasMessageLink tells callers whether
 * the entry carries a link.
 */
package tech.cylavik.com.message_center.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息列表展示模型
 *
 */
public class MessagelistModel {
    public String message_id;
    public String user_id;
    public String is_read;
    public String created_at;
    public String message_body;
    public String app_id;
    public String group_id;
    public String title;
    public String message_link;

    /**
     * True only when message_link is non-null and non-empty. After a parse, a missing key leaves
     * "", so this returns false.
     */
    public boolean hasMessageLink() {
        return !TextUtils.isEmpty(message_link);
    }


    /**
     * Returns false only on malformed JSON. The constructor then throws before any field is
     * assigned, so all fields keep their previous values.
     */
    public boolean parseFromJSON(String response) {

        try {

            JSONObject jsonObject = new JSONObject(response);

            message_id = jsonObject.optString("message_id");
            user_id = jsonObject.optString("user_id");
            is_read = jsonObject.optString("is_read");
            created_at = jsonObject.optString("created_at");
            message_body = jsonObject.optString("message_body");
            app_id = jsonObject.optString("app_id");
            title = jsonObject.optString("title");
            group_id = jsonObject.optString("group_id");
            message_link = jsonObject.optString("message_link");

            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
}
