/*
 * Turns the "messages" array of a server response into MessageGroupModel objects appended to
 * mModels. Each element is turned back into text and handed to the model's own parser.
 */
package tech.cylavik.com.message_center.protocel;

import android.text.TextUtils;

import com.mobile.base.network.BaseProtocol;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.com.message_center.model.MessageGroupModel;

/**
 * 消息分组数据协议
 *
 */
public class MessageGroupProtocol extends BaseProtocol {

    /**
     * Serves as a loop temporary and is null again once parsing finishes.
     */
    public MessageGroupModel mModel;

    /**
     * Grows across calls; nothing here clears it, so parsing twice appends the second batch after
     * the first.
     */
    public ArrayList<MessageGroupModel> mModels = new ArrayList<MessageGroupModel>();

    @Override
    public boolean parseFromJSONProtocol(String response) {
        if (!TextUtils.isEmpty(response)) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                JSONArray jsonArray = jsonObject.optJSONArray("messages");
                if (jsonArray != null && jsonArray.length() > 0) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject dataMap = jsonArray.optJSONObject(i);
                        mModel = new MessageGroupModel();
                        // The element is turned back into text because the model parses from a
                        // String, not from a JSONObject.
                        mModel.parseFromJSON(dataMap.toString());
                        mModels.add(mModel);
                        mModel = null;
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
