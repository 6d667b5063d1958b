/*
 * Decides how a custom chat message is drawn. The message content is parsed as JSON, its
 * "customContent" field is parsed again as a second JSON string, and the "customCardType" found
 * there selects a list view type and a row presenter. getItemViewType and getCustomMsgPresenter
 * parse the content on their own. Any type that is not recognised, or content that fails to parse,
 * falls back to -1 or to ChatUnSupportPresenter.
 */
package com.cylavik.nc.im.adapter;

import android.text.TextUtils;

import com.cylavik.im.dealersdk.adapter.MessageAdapter;
import com.cylavik.im.dealersdk.chatrow.presenter.BaseChatRowPresenter;
import com.cylavik.im.dealersdk.chatrow.presenter.ChatUnSupportPresenter;
import com.cylavik.im.dealersdk.listener.ICustomMsgAdapter;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.utils.Log;
import com.cylavik.nc.im.view.CustomIMRatingCardPresenter;
import com.cylavik.nc.im.view.CustomServiceNotAvailableCardPresenter;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomMsgAdapter implements ICustomMsgAdapter {

    /**
     * View type ids for the three recognised card types. getViewTypeCount reports 3 to match them.
     */
    public static int ratingViewType = 1001;
    public static int unavailableViewType = 1002;
    public static int noticeViewType = 1003;
    private MessageAdapter messageAdapter;

    @Override
    public void setMessageAdapter(MessageAdapter messageAdapter) {
        this.messageAdapter = messageAdapter;
    }

    @Override
    public int getItemViewType(ChatMsgEntity message) {
        try {
            JSONObject jsonObj = new JSONObject(message.getContent());
            // "customContent" holds JSON encoded as a string, so it is parsed a second time.
            // getString throws JSONException if the key is absent, and the catch below then
            // returns -1.
            JSONObject customContentObj = new JSONObject(jsonObj.getString("customContent"));
            // optString gives an empty string when the key is absent, which takes the -1 branch.
            String customCardType = customContentObj.optString("customCardType");
            if (TextUtils.isEmpty(customCardType)) {
                return -1;
            }
            // Example: customCardType "1050" returns unavailableViewType, 1002.
            switch (customCardType) {
                case "1049":
                    return ratingViewType;
                case "1050":
                    return unavailableViewType;
                case "1051":
                    return noticeViewType;
                default:
                    return -1;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public BaseChatRowPresenter getCustomMsgPresenter(ChatMsgEntity chatMsgEntity) {
        try {
            // Null-safe logging. The parse on the next line still fails on a null entity, and that
            // failure is caught below.
            Log.d("CustomMsgAdapter", "message :" + (chatMsgEntity == null ? "" : chatMsgEntity.toString()));
            JSONObject jsonObj = new JSONObject(chatMsgEntity.getContent());
            JSONObject customContentObj = new JSONObject(jsonObj.getString("customContent"));
            String cardCode = customContentObj.optString("cardCode");
            String customCardType = customContentObj.optString("customCardType");
            // Unlike getItemViewType, a presenter is chosen only when cardCode is
            // "car_custom_card". A message with a known card type but another cardCode gets a
            // custom view type and an unsupported presenter.
            switch (cardCode) {
                case "car_custom_card":
                    break;
                default:
                    return new ChatUnSupportPresenter();
            }
            if (TextUtils.isEmpty(customCardType)) {
                return new ChatUnSupportPresenter();
            }
            switch (customCardType) {
                case "1049":
                    return new CustomIMRatingCardPresenter();
                case "1050":
                    // Card types "1050" and "1051" share one presenter class and differ only in
                    // the constructor argument, 0 or 1.
                    return new CustomServiceNotAvailableCardPresenter(0);
                case "1051":
                    return new CustomServiceNotAvailableCardPresenter(1);
                default:
                    return new ChatUnSupportPresenter();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ChatUnSupportPresenter();
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

}
