/*
 * Parses a push payload as JSON, marks it with from_push true and hands it to
 * DirectManager.openApi. Empty or unparseable payloads are reported through SentryTrackManager
 * under push, carrying the raw text.
 */
package com.cylavik.nc.arouter.api;

import android.text.TextUtils;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.sentry.SentryTrackManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import tech.cylavik.component.log.GLog;

public class PushController {

    /**
     * handle pushview
     *
     * @param pushView push
     */
    public void dispatchPush(String pushView) {
        // An empty payload is reported with an empty message and never reaches openApi.
        if(TextUtils.isEmpty(pushView)) {
            /*push消息为空，上报异常*/
            reportPushError("");
            return;
        }
        JSONObject pushJson = null;
        try {
            pushJson = new JSONObject(pushView);
            pushJson.put("from_push", true);
        } catch (Exception e) {
            e.printStackTrace();
            GLog.fatal("PushController", e.toString());
            /*push消息异常，上报异常*/
            reportPushError(pushView);
        }
        // Also reached after a parse failure, in which case pushJson is null.
        DirectManager.getInstance().openApi(pushJson);
    }

    /**
     * Push数据异常上报
     * @param message Push消息
     */
    private void reportPushError(String message) {
        // The raw message goes under the extra key pushmessage.
        Map<String, String> ex = new HashMap<>();
        ex.put("pushmessage", message);
        SentryTrackManager.captureErrorWithExtras("push", "Push数据异常", ex);
    }

}
