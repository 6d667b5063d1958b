package tech.cylavik.com.message_center;

import tech.cylavik.com.message_center.model.MessageGroupModel;

/**
 * The user's newest message group.
 */
public interface OnFirstMessageCallBack {
    /**
     * @param model null when the user has no messages
     */
    void onSuccess(MessageGroupModel model);

    void onFail();
}
