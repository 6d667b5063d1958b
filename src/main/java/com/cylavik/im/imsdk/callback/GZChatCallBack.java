package com.cylavik.im.imsdk.callback;

import com.cylavik.im.model.entity.greenEntity.GroupEntity;

/**
 * Told the group chat that the server made (or found) for a business scene, or why it could not.
 */
public interface GZChatCallBack {
    void onSuccess(GroupEntity groupEntity);

    void onFail(int code, String msg);
}
