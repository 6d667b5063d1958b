package tech.cylavik.com.message_center;

/**
 * The number of the user's unread messages.
 */
public interface OnUnReadMessageCallBack {
    void onSuccess(int count);

    void onFail();
}
