package tech.cylavik.com.message_center;

import android.content.Context;
import android.os.Bundle;

/**
 * Hands the parameters of a clicked message's detail back to the app.
 */
public interface OnMessageDetailClickCallBack {
    void onMessageDetailClick(Context context, Bundle bundle);
}
