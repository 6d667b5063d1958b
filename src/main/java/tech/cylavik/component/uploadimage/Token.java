/*
 * Holds the upload credentials and download links for one file from the token reply: the KS
 * channel sends key, KSSAccessKeyId, Policy, Signature and acl, while the QN channel sends token
 * and key.
 */
package tech.cylavik.component.uploadimage;

import org.json.JSONObject;

public class Token {

    public String policy;
    public String signature;
    public String kssId;
    public String key;
    public String acl;
    public String token;
    public String fileName;
    public String downUrl;
    public String downUrlHttps;

    /**
     * Keys are case-sensitive, and any absent key becomes an empty string.
     */
    public void parseFromJSONObject(JSONObject jsonObject) {
        policy = jsonObject.optString("Policy");
        signature = jsonObject.optString("Signature");
        kssId = jsonObject.optString("KSSAccessKeyId");
        key = jsonObject.optString("key");
        acl = jsonObject.optString("acl");
        fileName = jsonObject.optString("file_name");
        downUrl = jsonObject.optString("down_url");
        downUrlHttps = jsonObject.optString("down_url_https");
        token = jsonObject.optString("token");
    }
}
