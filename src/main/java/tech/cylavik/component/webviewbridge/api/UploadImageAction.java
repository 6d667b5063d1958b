package tech.cylavik.component.webviewbridge.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The page's "uploadImage" call: the subclass picks the images and uploads them, then answers
 * with one of the objects below ({"urls": [...]}, or a code and message on cancel or failure).
 */
public abstract class UploadImageAction extends AsyncBaseJsAction {

    @Override
    public String getActionName() {
        return "uploadImage";
    }

    @Override
    public boolean checkParams(Object params) {
        return true;
    }

    public static JSONObject getSuccessJsonObject(String url) {
        JSONObject object = new JSONObject();
        try {
            object.put("urls", new JSONArray().put(url));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }

    public static JSONObject getCancelJsonObject() {
        return codeObject("-32001", "取消上传");
    }

    public static JSONObject getErrorJsonObject() {
        return codeObject("-32002", "上传失败");
    }

    private static JSONObject codeObject(String code, String message) {
        JSONObject object = new JSONObject();
        try {
            object.put("code", code);
            object.put("message", message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return object;
    }
}
