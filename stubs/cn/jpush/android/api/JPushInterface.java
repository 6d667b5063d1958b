package cn.jpush.android.api;

import android.content.Context;

/**
 * Stand-in for the JPush SDK (its Android client is not served by any registry); push is not
 * rebuilt here. No registration id is ever assigned: getRegistrationID answers "".
 */
public class JPushInterface {
    public static String getRegistrationID(Context context) {
        return "";
    }
}
