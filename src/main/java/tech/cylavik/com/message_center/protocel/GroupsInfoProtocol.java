/*
 * Builds a lookup from group title to group id out of the "messages" array of a server response.
 */
package tech.cylavik.com.message_center.protocel;

import android.text.TextUtils;

import com.mobile.base.network.BaseProtocol;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GroupsInfoProtocol extends BaseProtocol {

    /**
     * Keyed by title. A repeated title keeps the group_id of its last array element, and entries
     * from earlier parses are not removed.
     */
    public Map<String, String> groupInfos = new HashMap<String, String>();

    @Override
    public boolean parseFromJSONProtocol(String response) {
        // A null or empty response counts as success and leaves the map unchanged.
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.optJSONArray("messages");
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject info = jsonArray.optJSONObject(i);
                        groupInfos.put(info.optString("title"), info.optString("group_id"));
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }
}
