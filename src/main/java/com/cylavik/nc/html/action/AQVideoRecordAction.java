/*
 * Bridges a web page's "openAQVideo" call to the video-recording manager. checkParams reads four
 * required strings from the params into fields. asyncExecute relies on those fields: it registers
 * a callback on the manager singleton, sets the recording page's theme colour and starts
 * recording. The manager's later success or error answers the page with a JSON result built by
 * errorResult or successResult.
 */
package com.cylavik.nc.html.action;

import android.app.Activity;
import android.text.TextUtils;

import org.json.JSONObject;

import tech.cylavik.com.aqvideo2record.AQVideoRecordCallback;
import tech.cylavik.com.aqvideo2record.AQVideoRecordManager;
import tech.cylavik.com.aqvideo2record.AQVideoRecordModel;
import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.api.AsyncBaseJsAction;

public class AQVideoRecordAction extends AsyncBaseJsAction {
    private String token;
    private String host;
    private String applyId;
    private String baseUrl;

    @Override
    public void asyncExecute(final Activity activity, final WVJBWebViewClient.WVJBResponseCallback callback) {
        // The callback is set before start() so that the outcome of this recording reaches this
        // request's response callback.
        AQVideoRecordManager.getInstance().setCallback(new AQVideoRecordCallback() {
            @Override
            public void onError(String msg) {
                callback.callback(errorResult(msg));
            }

            @Override
            public void onSuccess(AQVideoRecordModel aqVideoRecordModel) {

                callback.callback(successResult(aqVideoRecordModel.getFileSize(), aqVideoRecordModel.getUrl()));
            }
        });

        // 设置录制页面主题色
        AQVideoRecordManager.themeColor = "#FF7414";

        // The token, apply id, host and base URL come from the most recent successful checkParams
        // call.
        AQVideoRecordManager.getInstance().start(activity, token, applyId, host, baseUrl, true);
    }

    @Override
    public boolean checkParams(Object params) {
        try {

            // params is parsed through toString(), so either a JSONObject or a JSON string works.
            // Null or malformed text throws, is caught below, and the method returns false.
            JSONObject jsonObject = new JSONObject(params.toString());

            token = jsonObject.optString("token", "");
            host = jsonObject.optString("host", "");
            applyId = jsonObject.optString("apply_id", "");
            baseUrl = jsonObject.optString("base_url", "");

            // All four keys must be present and non-empty. A missing key reads as "" through the
            // default, which rejects the call.
            if (TextUtils.isEmpty(token)
                    || TextUtils.isEmpty(host)
                    || TextUtils.isEmpty(applyId)
                    || TextUtils.isEmpty(baseUrl)) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * The failure reply is {"code": -1, "message": msg}, where msg is the manager's error message.
     */
    private JSONObject errorResult(String msg) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("code", -1);
            jsonObject.put("message", msg);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject;
    }


    /**
     * 视频录制成功 - 回调提供的视频地址及文件大小
     */
    private JSONObject successResult(long fileSize, String url) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The success reply uses code 0, e.g. {"code": 0, "url": url, "fileSize": 1024}.
            jsonObject.put("code", 0);
            jsonObject.put("url", url);
            jsonObject.put("fileSize", fileSize);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    @Override
    public String getActionName() {
        return "openAQVideo";
    }

}
