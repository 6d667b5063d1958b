/*
 * Parses the server's version-check JSON into an UpgradeInfo by copying six fields into a string
 * map, with booleans stored as "true" or "false". A missing or mistyped field makes the org.json
 * getter throw. Parsing then stops, the info is built from the fields copied so far with an empty
 * JSON string, and false is returned. Empty input counts as success and yields an info over an
 * empty map.
 */
package tech.cylavik.component.upgrade;

import android.text.TextUtils;

import com.mobile.base.network.BaseProtocol;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class UpgradeProtocol extends BaseProtocol {

    protected static final String KEY_NEED_UPDATE = "is_needs_update";
    protected static final String KEY_UPDATE_VERSION = "update_version";
    protected static final String KEY_UPDATE_TEXT = "update_text";
    protected static final String KEY_FORCE_UPDATE = "force_update";
    protected static final String KEY_DOWNLOAD_URL = "download_url";
    protected static final String KEY_FILE_SIZE = "file_size";

    private UpgradeInfo mUpgradeInfo;
    /**
     * Filled in place during parsing and passed to UpgradeInfo; a second parse on the same
     * instance writes into the same map.
     */
    private Map<String, String> mUpdateValues = new HashMap<>();

    @Override
    public boolean parseFromJSONProtocol(String json) {
        try {
            if (TextUtils.isEmpty(json)) {
                mUpgradeInfo = new UpgradeInfo(mUpdateValues, "");
            } else {
                JSONObject object = new JSONObject(json);
                mUpdateValues.put(KEY_NEED_UPDATE, object.getBoolean(KEY_NEED_UPDATE) + "");
                mUpdateValues.put(KEY_UPDATE_VERSION, object.getString(KEY_UPDATE_VERSION));
                mUpdateValues.put(KEY_UPDATE_TEXT, object.getString(KEY_UPDATE_TEXT));
                mUpdateValues.put(KEY_FORCE_UPDATE, object.getBoolean(KEY_FORCE_UPDATE) + "");
                mUpdateValues.put(KEY_DOWNLOAD_URL, object.getString(KEY_DOWNLOAD_URL));
                mUpdateValues.put(KEY_FILE_SIZE, object.getString(KEY_FILE_SIZE));
                mUpgradeInfo = new UpgradeInfo(mUpdateValues, json);
            }
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mUpgradeInfo = new UpgradeInfo(mUpdateValues, "");
        return false;
    }

    /**
     * Returns null until parseFromJSONProtocol has run.
     */
    public UpgradeInfo getUpgradeInfo() {
        return mUpgradeInfo;
    }

}
