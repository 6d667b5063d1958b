/*
 * Stand-in for JyActivityUtils of the one-key sign-in SDK (missing): opens its sign-in page,
 * JianYanOneKeyLoginActivity, with the extras that the page reads.
 */
package com.ralvevan.jianyansdk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ralvevan.jianyansdk.activity.JianYanOneKeyLoginActivity;

public class JyActivityUtils {
    public static void startShanYanOneKeyActivity(Context context, String appid, String appkey, String accessCode,
            String number, String pubKey, String reqKey, String reqId, int outTime) {
        Intent intent = new Intent(context, JianYanOneKeyLoginActivity.class)
                .putExtra("appid", appid)
                .putExtra("appkey", appkey)
                .putExtra("accessCode", accessCode)
                .putExtra("number", number)
                .putExtra("pubKey", pubKey)
                .putExtra("reqKey", reqKey)
                .putExtra("reqId", reqId)
                .putExtra("outTime", outTime);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
