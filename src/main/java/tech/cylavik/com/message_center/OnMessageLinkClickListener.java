package tech.cylavik.com.message_center;

import android.content.Context;

/**
 * The app's own opening of a link in a message.
 */
public interface OnMessageLinkClickListener {
    void onMessageLinkClick(Context context, String url);
}
