package tech.cylavik.com.message_center;

import android.content.Context;
import android.os.Bundle;

/**
 * Hands the parameters of a clicked message's link back to the app.
 */
public interface OnBundleCallBack {
    void onBundleCallBack(Context context, Bundle bundle);
}
