package com.cylavik.im.imsdk.callback;

import android.app.Activity;

import com.cylavik.im.model.entity.greenEntity.ConversationEntity;
import com.cylavik.im.model.entity.greenEntity.GroupEntity;

/**
 * The app's own handling of a tap on the conversation list, in place of opening the SDK's chat.
 */
public interface IConvListClickListener {
    void onNewConvClick(Activity activity, ConversationEntity conv, GroupEntity group);

    void onOldConvClick(Activity activity, ConversationEntity conv);
}
