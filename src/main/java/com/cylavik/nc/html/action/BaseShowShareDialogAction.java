/*
 * Base for the "showShareDialog" bridge call. checkParams copies share fields from a JSONObject
 * into a fresh ShareData snapshot. asyncExecute stores the page callback and asks the subclass to
 * show its dialog on the UI thread, and the subclass reports the outcome through sendResult.
 * Subclasses read shareData, which is filled only after checkParams succeeds.
 */
package com.cylavik.nc.html.action;

import android.app.Activity;

import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.webviewbridge.WVJBWebViewClient;
import tech.cylavik.component.webviewbridge.api.AsyncBaseJsAction;

public abstract class BaseShowShareDialogAction extends AsyncBaseJsAction {

    protected ShareData shareData;
    private String title;
    private String content;
    private String url;
    private String img;
    private boolean captureScreen;
    private int miniType;
    private String miniUserName;
    private String miniPath;
    protected WVJBWebViewClient.WVJBResponseCallback callback;

    @Override
    public boolean checkParams(Object params) {
        // Only an already-parsed JSONObject is accepted; a JSON string is rejected.
        if (!(params instanceof JSONObject)) {
            return false;
        }
        JSONObject paramObj = (JSONObject) params;
        title = paramObj.optString("title");
        content = paramObj.optString("content");
        url = paramObj.optString("url");
        img = paramObj.optString("img");
        captureScreen = paramObj.optBoolean("captureScreen");
        // miniType arrives as a string. "" or non-numeric text fails parsing, the exception is
        // swallowed, and miniType keeps its previous value (0 on a fresh instance).
        String miniTypeString = paramObj.optString("miniType");
        try {
            miniType = Integer.parseInt(miniTypeString);
        } catch (Exception e) {
            e.printStackTrace();
        }
        miniUserName = paramObj.optString("miniUserName");
        miniPath = paramObj.optString("miniPath");
        // This must run after every field is read, because ShareData copies the current field
        // values.
        fillShareData();
        return true;
    }

    @Override
    public void asyncExecute(final Activity activity, WVJBWebViewClient.WVJBResponseCallback callback) {
        if (activity == null) {
            // Without an activity no dialog is shown and the callback is never answered.
            return;
        }

        this.callback = callback;
        // Dialogs must be shown on the main thread, so showDialog is posted there.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showDialog(activity);
            }
        });
    }

    public abstract void showDialog(Activity activity);

    /**
     * Each call replaces the previous shareData object. The method is protected so subclasses can
     * change what goes into it.
     */
    protected void fillShareData() {
        shareData = new ShareData();
        shareData.title = title;
        shareData.img = img;
        shareData.url = url;
        shareData.content = content;
        shareData.captureScreen = captureScreen;
        shareData.miniType = miniType;
        shareData.miniUserName = miniUserName;
        shareData.miniPath = miniPath;
    }

    public class ShareData {
        public String title;
        public String content;
        public String url;
        public String img;
        public boolean captureScreen;
        public int miniType;
        public String miniUserName;
        public String miniPath;

        protected ShareData() {
        }
    }

    /**
     * Replies {"isSuccess": success} through the callback saved by asyncExecute. Before
     * asyncExecute runs, callback is null and nothing is sent.
     */
    public void sendResult(boolean success) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("isSuccess", success);
            if (callback != null) {
                callback.callback(obj);
            }
        } catch (JSONException e) {
        }

    }

    @Override
    public String getActionName() {
        return "showShareDialog";
    }
}
