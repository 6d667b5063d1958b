package tech.cylavik.com.message_center;

import android.content.Context;

/**
 * The app's own opening of a clicked message's detail link.
 */
public interface OnMessageDetailClickListener {
    void onMessageDetailClick(Context context, String url);
}
