/*
 * Holds one message group's fields, filled by parseFromJSON from the text of a JSON object;
 * MessageGroupProtocol creates one of these for each element of the "messages" array.
 */
package tech.cylavik.com.message_center.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分组消息展示模型
 *
 */
public class MessageGroupModel {
    public String message_id;
    public String user_id;
    public String is_read;
    public String created_at;
    public String message_body;
    public String app_id;
    public String group_id;
    public String title;
    /**
     * This is the only numeric field; optInt gives 0 when the key is missing or cannot be read as
     * a number.
     */
    public int unread_count;
    public String group_icon;


    /**
     * Returns false only when the text is not a JSON object. A missing key gives an empty string,
     * not null.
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
            group_icon = jsonObject.optString("group_icon");
            unread_count = jsonObject.optInt("unread_count");

            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }
}
