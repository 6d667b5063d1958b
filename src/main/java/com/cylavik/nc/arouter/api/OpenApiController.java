/*
 * Runs at most one open-api command per instance: each open method builds a BaseRequest, gets its
 * command from DefaultCommandFactory and runs it. Later calls are rejected and reported through
 * SentryTrackManager.
 */
package com.cylavik.nc.arouter.api;

import com.cylavik.nc.core.sentry.SentryTrackManager;

import org.json.JSONObject;

import tech.cylavik.component.log.GLog;

public class OpenApiController {
    private static final String LOG_TAG = "OpenApiController";

    private boolean executed;

    public OpenApiController() {
        executed = false;
    }

    public void openByAction(String action, String params) {
        GLog.f(LOG_TAG, "isExecuted=" + executed + "; open--" + params);

        // The params string goes in as the URL and action as the title, so the action is parsed
        // from params.
        BaseRequest request = new BaseRequest(params, action);
        dispatch(request);
    }

    public void openByActionWithCallBack(String action, String params, OpenApiCallBack callBack) {
        GLog.f(LOG_TAG, "isExecuted=" + executed + "; open--" + params);

        BaseRequest request = new BaseRequest(params, action, callBack);
        dispatch(request);
    }

    public void openByJson(org.json.JSONObject jo) {
        GLog.f(LOG_TAG, "isExecuted=" + executed + "; open--" + jo.toString());

        BaseRequest request = new BaseRequest(jo);
        dispatch(request);
    }

    private void dispatch(BaseRequest request) {
        DefaultCommandFactory factory = new DefaultCommandFactory();
        BaseCommand command = factory.createCommand(request);
        if (executed || command == null) {
            SentryTrackManager.captureError("openapi", "openApi为执行状态或命令为空");
            return;
        }

        command.runCommand();
        // Set even when runCommand returned early on a null request or invalid params; stays false
        // if it throws.
        executed = true;
    }
}
