/*
 * Parses the token-request reply into a response code and message, the upload channel, the upload
 * URL, the download domain and the bucket, plus one Token for each entry of the signs array, kept
 * in array order. Missing keys take the optJSON defaults: 0 for numbers and an empty string for
 * text.
 */
package tech.cylavik.component.uploadimage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class GetTokensProtocol {

    /**
     * Channel values compared against channel to choose the multipart form layout in the upload
     * request.
     */
    public static final int CHANNEL_KS = 1;
    public static final int CHANNEL_QN = 2;

    public int code;
    public String message;

    public int channel;
    public String uploadUrl;
    public String bucket;

    /**
     * Starts as an empty list, so callers can read it even when data or signs is absent; parsing
     * again appends to it rather than replacing it.
     */
    public List<Token> tokens = new ArrayList<>();
    public String downLoadUrl;

    public void parseFromJSONObject(JSONObject jsonObject) {
        code = jsonObject.optInt("code");
        message = jsonObject.optString("message");

        JSONObject dataObject = jsonObject.optJSONObject("data");
        // Without a data object only code and message are set, and the other fields keep their
        // earlier values.
        if (dataObject == null) {
            return;
        }

        channel = dataObject.optInt("channel");
        uploadUrl = dataObject.optString("upload_url");
        downLoadUrl = dataObject.optString("download_domain");
        bucket = dataObject.optString("bucket");

        JSONArray jsonArray = dataObject.optJSONArray("signs");
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject tempObject = jsonArray.optJSONObject(i);
                Token token = new Token();
                token.parseFromJSONObject(tempObject);
                tokens.add(token);
            }
        }
    }
}
